package net.lanrovel.cameraflirt;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Collections;

import net.lanrovel.cameraflirt.activity.FlirtResultActivity;
import net.lanrovel.cameraflirt.billing.BillingManager;
import net.lanrovel.cameraflirt.camera.CameraActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers that do the host's part: start activities as Android would, and let time pass. */
public final class Screens {

    private Screens() {}

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the manifest's launcher activity, as the launcher does, with the location granted so
     * that Home's location request does not stand before the test's own.
     */
    public static Activity launch() throws ClassNotFoundException {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    /** Starts the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The intent that the activity started last, started as Android would start it. */
    public static <T extends Activity> T startNext(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return start(next);
    }

    /** A tap, and the main thread's turn after it (ButterKnife lets the next tap through then). */
    public static void tap(Activity activity, int viewId) {
        tap(activity.findViewById(viewId));
    }

    public static void tap(View view) {
        view.performClick();
        idle(0);
    }

    /** Home's flirt button, the camera's own shot, and the result screen with its dialog. */
    public static FlirtResultActivity flirt(int buttonId) throws ClassNotFoundException {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = launch();
        tap(home, buttonId);
        CameraActivity camera = startNext(home);
        idle(CameraActivity.DELAY_MILLIS);
        return startNext(camera);
    }

    /** Hands a purchase to BillingManager, as Play billing would after a payment. */
    public static void buyPro(BillingManager.CameraFlirtProListener listener) {
        new BillingManager(app(), listener).onPurchasesUpdated(BillingClient.BillingResponse.OK,
                Collections.singletonList(new Purchase("premium_upgrade")));
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** The colour at the middle of a picture, which tells the placeholders apart. */
    public static int centerColor(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    public static int centerColor(ImageView view) {
        return centerColor(view.getDrawable());
    }

    public static int centerColorOf(int drawableId) {
        return centerColor(app().getDrawable(drawableId));
    }
}
