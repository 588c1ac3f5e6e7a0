/*
 * Robolectric tests of the home screen, started from the launcher intent through Screens, that
 * check what its widgets show and which intents, permission requests and toasts a tap produces.
 * The tests that tap read Robolectric's queue of started activities, which hands out each recorded
 * intent once, so a read takes that intent out of later checks. The free-limit tests fill
 * FlirtStorageManager and take whole flirts through Screens.flirt, which runs Home, the camera and
 * the result screen in turn, before asking Home for one more flirt.
 */
package net.lanrovel.cameraflirt;

import static net.lanrovel.cameraflirt.Screens.app;
import static net.lanrovel.cameraflirt.Screens.centerColor;
import static net.lanrovel.cameraflirt.Screens.centerColorOf;
import static net.lanrovel.cameraflirt.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import net.lanrovel.cameraflirt.activity.HomeActivity;
import net.lanrovel.cameraflirt.camera.CameraActivity;
import net.lanrovel.cameraflirt.manager.FlirtStorageManager;
import net.lanrovel.cameraflirt.model.Flirt;
import net.lanrovel.cameraflirt.util.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeInTheFreeSkin() throws Exception {
        Activity home = Screens.launch();

        assertTrue(home instanceof HomeActivity);
        // Drawables are compared by their centre pixel, which tells the placeholder images apart;
        // the Facebook icon is the default profile choice, as SettingsTest also expects.
        assertEquals(centerColorOf(R.drawable.ic_logo_free), centerColor(home.findViewById(R.id.freeProImage)));
        // In the free skin the third flirt button is expected greyed out, with its logo still
        // shown.
        assertEquals(app().getColor(android.R.color.darker_gray),
                ((Button) home.findViewById(R.id.flirtThreeButton)).getCurrentTextColor());
        assertEquals(View.VISIBLE, home.findViewById(R.id.flirtThreeLogo).getVisibility());
        assertEquals(centerColorOf(R.drawable.icon_facebook), centerColor(home.findViewById(R.id.socialIcon)));
    }

    @Test
    public void webButtonOpensTheSite() throws Exception {
        Activity home = Screens.launch();
        tap(home, R.id.goToWebButton);

        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.demo-site.example", browser.getDataString());
    }

    @Test
    public void flirtOneAsksForMissingPermissionsAndOpensTheCameraOnceGranted() throws Exception {
        HomeActivity home = (HomeActivity) Screens.launch();
        tap(home, R.id.flirtOneButton);

        // Home is expected to ask for both permissions in one request, camera first, and the
        // indexes below rely on that order.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
        // Robolectric records the system permission dialog as a started activity; reading it here
        // takes it off the queue, so the null check after the denial sees only new starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());

        // One grant and one denial: a partial grant must not open the camera, since every result
        // has to be granted.
        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertNull(shadowOf(home).getNextStartedActivity());

        // Granted in the shadow as well before the granted result arrives, so any check of the
        // app's permissions made while handling that result also passes.
        Screens.grant(request.requestedPermissions);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // 1001 is the flirt type Home passes for the first button, the same type the limit test
        // stores.
        assertEquals(1001, camera.getIntExtra("flirt_type", 0));
    }

    @Test
    public void freeLimitStopsPhoneAndProfileFlirtsAfterTodaysTwoPhotos() throws Exception {
        // Ten stored flirts of type 1001, all dated 01.01.2000, with numbers 5550 to 5559, so none
        // of them falls on today.
        for (int i = 0; i < 10; i++) {
            FlirtStorageManager.getFlirtStorageManager()
                    .save(new Flirt(new byte[]{1}, 1001, "555" + i, "01.01.2000", "", false, 0));
        }
        // Two flirts taken today through the camera, one per button, are expected to use up the
        // day's free flirts.
        Screens.flirt(R.id.flirtOneButton);
        Screens.flirt(R.id.flirtTwoButton);

        // A fresh Home for each button; each tap must show the toast and start nothing.
        for (int button : new int[]{R.id.flirtOneButton, R.id.flirtTwoButton}) {
            Activity home = Screens.launch();
            tap(home, button);
            assertEquals(app().getString(R.string.message_no_more_free_flirts_available),
                    ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }

        // commit writes synchronously, so the next launch already reads the past date, which the
        // test expects to lift the limit.
        app().getSharedPreferences("date_prefs", 0).edit().putString("date_key", "01.01.2000").commit();
        // Clears the loop's toasts so that only a toast from the tap below could fail the null
        // check.
        ShadowToast.reset();
        Activity home = Screens.launch();
        tap(home, R.id.flirtOneButton);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(CameraActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freeLimitWaitsForTenStoredFlirts() throws Exception {
        // Two flirts today without the ten stored flirts of the other test: the third is still
        // expected to start the camera.
        Screens.flirt(R.id.flirtOneButton);
        Screens.flirt(R.id.flirtOneButton);

        Activity home = Screens.launch();
        tap(home, R.id.flirtOneButton);
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }
}
