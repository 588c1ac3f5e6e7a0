/*
 * Checks the upgrade path from HomeActivity. While the app is free, the third flirt button opens
 * BecomeProActivity. Tapping buy there shows no toast, leaves the app free and keeps the button
 * visible. Only Screens.buyPro switches HomeActivity to the pro logo, white button text and a
 * hidden flirtThreeLogo, after which the same button opens CameraActivity with type 1003.
 */
package net.lanrovel.cameraflirt;

import static net.lanrovel.cameraflirt.Screens.app;
import static net.lanrovel.cameraflirt.Screens.centerColor;
import static net.lanrovel.cameraflirt.Screens.centerColorOf;
import static net.lanrovel.cameraflirt.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.lanrovel.cameraflirt.activity.BecomeProActivity;
import net.lanrovel.cameraflirt.activity.HomeActivity;
import net.lanrovel.cameraflirt.camera.CameraActivity;

@RunWith(RobolectricTestRunner.class)
public class BecomeProTest {

    @Test
    public void buyingWithTheStoreStandInStaysFreeUntilAPurchaseArrives() throws Exception {
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = (HomeActivity) Screens.launch();
        tap(home, R.id.flirtThreeButton);
        BecomeProActivity becomePro = Screens.startNext(home);
        tap(becomePro, R.id.buyButton);

        assertNull(ShadowToast.getLatestToast());
        assertTrue(becomePro.isFreeVersion());
        assertEquals(View.VISIBLE, becomePro.findViewById(R.id.buyButton).getVisibility());
        // A newly launched HomeActivity reads the same preference, so it must also still be free.
        assertTrue(((HomeActivity) Screens.launch()).isFreeVersion());

        Screens.buyPro(home);
        // The logo is compared by its center pixel color, not by drawable identity.
        assertEquals(centerColorOf(R.drawable.camera_logo_pro), centerColor(home.findViewById(R.id.freeProImage)));
        assertEquals(app().getColor(android.R.color.white),
                ((Button) home.findViewById(R.id.flirtThreeButton)).getCurrentTextColor());
        assertEquals(View.GONE, home.findViewById(R.id.flirtThreeLogo).getVisibility());

        // Once pro, the third button goes straight to the camera instead of the upgrade screen.
        tap(home, R.id.flirtThreeButton);
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(1003, camera.getIntExtra("flirt_type", 0));
    }
}
