/*
 * Drives CameraActivity started with flirt type 1002 after the camera and storage permissions are
 * granted. The full setup lifecycle makes the camera take its own first photo and open
 * FlirtResultActivity. The helpers read the control icons' colors and check that a started result
 * carries the type and a non-empty photo file, and that the camera is finishing.
 */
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
        // Each icon state is told apart only by its ColorDrawable color; any other drawable fails
        // the cast.
        return ((ColorDrawable) ((ImageView) mCamera.findViewById(viewId)).getDrawable()).getColor();
    }

    private void assertPhotoOpensResult() {
        Intent result = shadowOf(mCamera).getNextStartedActivity();
        assertEquals(FlirtResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1002, result.getIntExtra("flirt_type", 0));
        // File.length is 0 for a missing file, so this checks both that the photo exists and that
        // it has content.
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
        // Three taps bring the flash back to its first icon and all three icons differ, so the
        // cycle has exactly three states.
        assertEquals(3, new HashSet<>(Arrays.asList(auto, on, off)).size());
        assertEquals(auto, icon(R.id.flash_switch_view));

        tap(mCamera, R.id.front_back_camera_switcher);
        int front = icon(R.id.front_back_camera_switcher);
        assertFalse(back == front);
        tap(mCamera, R.id.front_back_camera_switcher);
        assertEquals(back, icon(R.id.front_back_camera_switcher));
    }

    /** Before the camera's own shot: a held key sends key-downs again, and one photo opens one result. */
    @Test
    public void heldVolumeKeyTakesOnePhoto() {
        // Drains the result queued by setup's own shot, so later checks see only key-driven
        // starts.
        shadowOf(mCamera).getNextStartedActivity(); // the set-up camera's own shot
        // Built with create, start and resume only, so the key events below come before this
        // camera's own shot.
        mCamera = Robolectric.buildActivity(CameraActivity.class, mCamera.getIntent()).create().start().resume().get();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        mCamera.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, down);
        // Repeat count 1 marks the second event as a key repeat, the way a held key sends it.
        mCamera.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.changeTimeRepeat(down, down.getEventTime(), 1));
        assertPhotoOpensResult();
        // The repeat must not take a second photo or open a second result.
        assertNull(shadowOf(mCamera).getNextStartedActivity());
    }

    /** Starting the camera runs its 350 ms shot and the controls' animation; the first photo is the one kept. */
    @Test
    public void takesThePhotoByItselfAndTheRecordButtonWorksAfterTheAnimation() {
        assertPhotoOpensResult();

        // PHOTO_0 must already exist from the first shot; deleting it lets the record tap prove a
        // new write.
        File photo = new File(mCamera.getCacheDir(), CameraActivity.PHOTO_0);
        assertTrue(photo.delete());
        tap(mCamera, R.id.record_button);
        assertTrue(photo.length() > 0);
        // The record button writes a photo again, but only the first photo opens a result.
        assertNull("a second photo opened a second result", shadowOf(mCamera).getNextStartedActivity());
    }
}
