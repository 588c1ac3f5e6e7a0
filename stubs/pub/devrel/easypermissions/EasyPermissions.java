/*
 * Small replacement for EasyPermissions 1.x, which was built on the support library; only its 3.x
 * for AndroidX is served. It works on Android's own permission calls.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EasyPermissions {

    private EasyPermissions() {}

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions; the rationale is shown when Android says that the user needs one.
     */
    public static void requestPermissions(final Activity activity, String rationale,
                                          final int requestCode, final String... perms) {
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setPositiveButton(android.R.string.ok, (dialog, which) ->
                                ActivityCompat.requestPermissions(activity, perms, requestCode))
                        .show();
                return;
            }
        }
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /**
     * When every permission of the request was granted, runs each receiver's method annotated with
     * that request code. An empty result is a request that Android dropped, not a grant.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, Object... receivers) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Object receiver : receivers) {
            for (Class<?> cls = receiver.getClass(); cls != null; cls = cls.getSuperclass()) {
                for (Method method : cls.getDeclaredMethods()) {
                    AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                    if (annotation != null && annotation.value() == requestCode) {
                        invoke(receiver, method);
                    }
                }
            }
        }
    }

    private static void invoke(Object receiver, Method method) {
        try {
            method.setAccessible(true);
            method.invoke(receiver);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot run " + method, e);
        }
    }
}
