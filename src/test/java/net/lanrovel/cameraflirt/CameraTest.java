package net.lanrovel.cameraflirt;

import static net.lanrovel.cameraflirt.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.lanrovel.cameraflirt.activity.FlirtResultActivity;
import net.lanrovel.cameraflirt.camera.CameraActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    private CameraActivity mCamera;

    @Before
    public void openCamera() {
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(Screens.app(), CameraActivity.class).putExtra("flirt_type", 1002);
        mCamera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    private int icon(int viewId) {
        return ((ColorDrawable) ((ImageView) mCamera.findViewById(viewId)).getDrawable()).getColor();
    }

    private void assertPhotoOpensResult() {
        Intent result = shadowOf(mCamera).getNextStartedActivity();
        assertEquals(FlirtResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1002, result.getIntExtra("flirt_type", 0));
        assertTrue(new File(result.getStringExtra("file_path")).length() > 0);
        assertTrue(mCamera.isFinishing());
    }

    @Test
    public void flashCyclesAndSwitchFlipsTheCamera() {
        int auto = icon(R.id.flash_switch_view);
        int back = icon(R.id.front_back_camera_switcher);

        tap(mCamera, R.id.flash_switch_view);
        int on = icon(R.id.flash_switch_view);
        tap(mCamera, R.id.flash_switch_view);
        int off = icon(R.id.flash_switch_view);
        tap(mCamera, R.id.flash_switch_view);
        assertEquals(3, new HashSet<>(Arrays.asList(auto, on, off)).size());
        assertEquals(auto, icon(R.id.flash_switch_view));

        tap(mCamera, R.id.front_back_camera_switcher);
        int front = icon(R.id.front_back_camera_switcher);
        assertFalse(back == front);
        tap(mCamera, R.id.front_back_camera_switcher);
        assertEquals(back, icon(R.id.front_back_camera_switcher));
    }

    @Test
    public void volumeKeyTakesThePhoto() {
        shadowOf(mCamera).getNextStartedActivity(); // the camera's own shot
        mCamera.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertPhotoOpensResult();
    }

    /** Starting the camera runs its 350 ms shot and the controls' animation. */
    @Test
    public void takesThePhotoByItselfAndTheRecordButtonWorksAfterTheAnimation() {
        assertPhotoOpensResult();

        tap(mCamera, R.id.record_button);
        assertPhotoOpensResult();
        assertNull(shadowOf(mCamera).getNextStartedActivity());
    }
}
