/*
 * Holds the app's shared constants in nested static classes: preference file names and keys,
 * intent extra keys, integer request and type codes, site URLs and flirt count limits. The outer
 * class only groups them and cannot be created from outside.
 */
package net.lanrovel.cameraflirt.constant;

public class Constants {

    public static final String PHOTO_FILE_PATH = "file_path";

    /**
     * The private constructor blocks instances; every member is a static constant reached through
     * the class name.
     */
    private Constants() {}

    public static class Settings {
        public static final String SETTINGS_KEY = "settings_key";

        /**
         * These five codes are the distinct values 101 to 105, so a switch over them never has two
         * matching cases.
         */
        public static final int CHANGE_THANK_YOU = 101;
        public static final int CHANGE_CANCEL = 102;
        public static final int PHONE_FLIRT = 103;
        public static final int PROFILE_FLIRT = 104;
        public static final int ACTION_FLIRT = 105;

        public static final String CHANGE_INTENT = "change_intent";
        public static final String THANK_YOU_VALUE_ROW_ONE_VALUE = "thank_you_value_row_one";
        public static final String THANK_YOU_VALUE_ROW_TWO_VALUE = "thank_you_value_row_two";
        public static final String CANCEL_VALUE = "settings_cancel_value";
        public static final String PHONE_FLIRT_VALUE = "phone_flirt_value";
        public static final String PROFILE_FLIRT_TEXT = "profile_flirt_text";
        public static final String ACTION_FLIRT_VALUE = "action_flirt_value";
    }

    public static class Orientation {
        public static final int LANDSCAPE = 2;
    }

    public static class ProApp {
        public static final String PRO_FREE_PREFS = "pro_fre_prefs";
        public static final String PRO_KEY = "pro_key";
    }

    public static class ProfileType {
        /**
         * PROFILE_SHARED_PREFERENCES and PROFILE_VALUE hold the same text, "profile_key", so using
         * one as a preference file name and the other as a key gives identical strings.
         */
        public static final String PROFILE_SHARED_PREFERENCES = "profile_key";
        public static final String PROFILE_VALUE = "profile_key";
        public static final String FLIRT_ACTION_KEY = "flirt_action_key";
        public static final String SNAPCHAT = "Snapchat";
        public static final String FACEBOOK = "Facebook";
        public static final String VKONTAKTE = "Vkontakte";
    }

    public static class Url {
        /**
         * Both parts are literals, so the compiler joins them into one constant string.
         */
        public static final String REQUEST_NEW_FEATURE_SITE = "https://photo-meet" +
                ".example/request-new-feature/";
        public static final String CAMERA_FLIRT_APP_SITE = "http://www.photo-meet.example";
    }

    public static class FlirtLimit {
        public static final int INITIAL_FREE_SIZE = 10;
        public static final int FREE_PER_DAY = 2;
    }

    public static class Date {
        public static final String DATE_PREFS = "date_prefs";
        public static final String DATE_KEY = "date_key";

        public static final String LIMIT = "limit";
        public static final String LIMIT_VALUE = "limit_value";
    }

    public static class Permission {
        /**
         * These request codes (2001, 2005 to 2007) do not overlap the 101 to 105 or 1001 to 1003
         * codes in this class.
         */
        public static final int PERMISSION_ACCESS_LOCATION = 2001;
        public static final int PERMISSION_CAMERA_REQUEST_CODE = 2005;
        public static final int PERMISSION_STORAGE_REQUEST_CODE = 2006;
        public static final int PERMISSION_VIBRATE_REQUEST_CODE = 2007;
    }

    public static class FlirtType {
        /**
         * FLIRT_TYPE is a key name, while the three codes below it are the values 1001 to 1003.
         */
        public static final String FLIRT_TYPE = "flirt_type";
        public static final int FLIRT_ONE = 1001;
        public static final int FLIRT_TWO = 1002;
        public static final int FLIRT_THREE = 1003;
    }
}
