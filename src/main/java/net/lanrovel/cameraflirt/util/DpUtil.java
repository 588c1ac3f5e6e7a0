/*
 * Scales by the display density and rounds, so 10 dp at density 1.5 gives 15 px.
 */
package net.lanrovel.cameraflirt.util;

import android.content.Context;

public class DpUtil {

    private DpUtil() {}

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
