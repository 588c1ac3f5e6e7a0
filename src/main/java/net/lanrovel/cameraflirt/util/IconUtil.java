/*
 * Maps a stored profile name to the drawable id of its icon. The Facebook icon is used for any
 * other name.
 */
package net.lanrovel.cameraflirt.util;

import net.lanrovel.cameraflirt.R;

public class IconUtil {

    private IconUtil(){}

    public static int getProfileIconId(String profileType) {
        // Unmatched names fall back here, and the match is case-sensitive, so "facebook" also gets
        // the Facebook icon.
        int itemId = R.drawable.icon_facebook;
        // Switching on a null string throws NullPointerException.
        switch (profileType) {
            case "Facebook":
                itemId = R.drawable.icon_facebook;
                break;
            case "Snapchat":
                itemId = R.drawable.icon_snapchat;
                break;
            case "Vkontakte":
                itemId = R.drawable.icon_vkontakte;
                break;
        }
        return itemId;
    }
}
