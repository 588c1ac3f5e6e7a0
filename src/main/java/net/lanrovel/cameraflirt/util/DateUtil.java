package net.lanrovel.cameraflirt.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private DateUtil() {}

    /**
     * Today's date, without the time, so that two calls on the same day give equal text.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date());
    }
}
