/*
 * Hosts a camera fragment that captures one photo, records the capture date in shared preferences,
 * vibrates, and hands the saved file path to the result screen before finishing.
 * initCameraFragment, called from onBind, builds the fragment and wires three listeners. State
 * callbacks update the flash and camera-switch icons, and once the camera reaches photo state they
 * post a delayed automatic shot. The result listener handles the arriving photo, and the controls
 * listener locks or unlocks the widgets. A shot can also come from the volume keys or the record
 * button, and mPhotoTaken makes only the first photo count. Orientation changes rotate the switch
 * icons, and new rotations are dropped while one is still playing.
 */
package net.lanrovel.cameraflirt.camera;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.camerafragment.CameraFragment;
import com.github.florent37.camerafragment.configuration.Configuration;
import com.github.florent37.camerafragment.listeners.CameraFragmentControlsAdapter;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;
import com.github.florent37.camerafragment.listeners.CameraFragmentStateAdapter;
import com.github.florent37.camerafragment.widgets.CameraSwitchView;
import com.github.florent37.camerafragment.widgets.FlashSwitchView;
import com.github.florent37.camerafragment.widgets.RecordButton;

import net.lanrovel.cameraflirt.R;
import net.lanrovel.cameraflirt.activity.BaseActivity;
import net.lanrovel.cameraflirt.activity.FlirtResultActivity;
import net.lanrovel.cameraflirt.constant.Constants;
import net.lanrovel.cameraflirt.util.DateUtil;
import net.lanrovel.cameraflirt.util.DpUtil;

public class CameraActivity extends BaseActivity {

  @BindView(R.id.record_panel)
  RelativeLayout mRecordPanel;

  @BindView(R.id.cameraLayout)
  RelativeLayout mCameraLayout;

  @BindView(R.id.flash_switch_view)
  FlashSwitchView flashSwitchView;

  @BindView(R.id.front_back_camera_switcher)
  CameraSwitchView cameraSwitchView;

  @BindView(R.id.record_button)
  RecordButton recordButton;

  /**
   * Tag under which the fragment replaces the R.id.content container.
   */
  public static final String FRAGMENT_TAG = "camera";

  private CameraFragment mCameraFragment;

  /**
   * The current control rotation. Each orientation change plays a new set.
   */
  private AnimatorSet mSet;

  /**
   * Milliseconds to wait before the controls start growing, then how long the growth lasts.
   */
  public static final int CAMERA_CONTROLS_START_DELAY = 1200;
  public static final int CAMERA_CONTROLS_DURATION = 400;

  /**
   * Rotation angles used to wrap across the 0/360 boundary.
   */
  public static final int DEGREES_270 = 270;
  public static final int DEGREES_360 = 360;
  public static final int ROTATION_ANIMATION_DURATION = 150;

  /**
   * Angle the icons were last rotated to. It starts at 0 and is compared against each new angle in
   * rotateControls.
   */
  private int mLastKnownDegrees;

  /**
   * Keeps the delayed automatic shot from capturing again, and any later photo from opening another
   * result screen, once a photo has arrived.
   */
  private boolean mPhotoTaken = false;

  /**
   * True from the start to the end of a rotation set; while it is true, rotateControls ignores new
   * angles.
   */
  private boolean mIsAnimating;

  /**
   * File name for the capture, saved in the cache directory.
   */
  public static final String PHOTO_0 = "photo0";

  /**
   * Kept in a field so that setResultListener and every takePhotoOrCaptureVideo call share the
   * same instance.
   */
  private CameraFragmentResultListener mCameraFragmentResultListener;

  /**
   * The pending automatic shot and its handler, kept so that onPhotoTaken and onDestroy can cancel
   * it.
   */
  private Runnable mPhotoRunnable;

  private Handler mTakePhotoHandler;

  public static final int DELAY_MILLIS = 350;
  public static final int VIBRATE_MILLISECONDS = 150;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starts as an empty set; rotateControls replaces it on each rotation.
    mSet = new AnimatorSet();
  }

  @Override
  protected void onDestroy() {
    // The handler is null if the camera never reached photo state. Removing the callback stops the
    // automatic shot from firing after destruction.
    if (mTakePhotoHandler != null) {
      mTakePhotoHandler.removeCallbacks(mPhotoRunnable);
    }
    super.onDestroy();
  }

  @Override
  protected void onBind() {
    super.onBind();
    // Stays disabled until a camera-state callback or the end of the enlarge animation enables it.
    recordButton.setEnabled(false);
    initCameraFragment();
  }

  @Override
  protected int layoutResId() {
    return R.layout.activity_camera;
  }

  // The volume keys act as a shutter button.
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    final boolean result;

    // Returning true stops the system from changing the volume. A held key sends repeated key-down
    // events, and each one requests another capture; only the first photo is kept.
    if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
      onRecordButtonClicked();
      result = true;
    } else {
      result = super.onKeyDown(keyCode, event);
    }

    return result;
  }

  @OnClick(R.id.flash_switch_view)
  public void onFlashSwitchClicked() {
    // The icon only changes through the state listener's flash callbacks, not here.
    mCameraFragment.toggleFlashMode();
  }

  @OnClick(R.id.front_back_camera_switcher)
  public void onSwitchCameraClicked() {
    if (mCameraFragment != null) {
      mCameraFragment.switchCameraTypeFrontBack();
    }
  }

  /**
   * Shared by the volume keys, the automatic runnable and the record button. The result arrives in
   * mCameraFragmentResultListener.
   */
  public void onRecordButtonClicked() {
    mCameraFragment.takePhotoOrCaptureVideo(mCameraFragmentResultListener, getCacheDir().getPath(), PHOTO_0);
  }

  public boolean isAnimating() {
    return mIsAnimating;
  }

  public void setAnimating(boolean animating) {
    mIsAnimating = animating;
  }

  private void initCameraFragment() throws SecurityException {
    this.mCameraFragment = CameraFragment.newInstance(new Configuration.Builder()
        .setCamera(7)
        .build());

    mCameraFragmentResultListener = new CameraFragmentResultListener() {

      @Override
      public void onVideoRecorded(String filePath) {

      }

      @Override
      public void onPhotoTaken(byte[] bytes, String filePath) {
        // Repeated captures, for example from a held volume key, end here without effect.
        if (mPhotoTaken) {
          return;
        }

        // Cancels the pending automatic shot so a manual photo is not followed by a second
        // capture.
        if (mTakePhotoHandler != null && mPhotoRunnable != null) {
          mTakePhotoHandler.removeCallbacks(mPhotoRunnable);
        }

        // Set before the side effects, so a photo arriving during them is ignored.
        mPhotoTaken = true;

        persistPhotoDate();

        vibrate();
        startFlirtResultActivity(filePath);
      }
    };

    mCameraFragment.setStateListener(new CameraFragmentStateAdapter() {

      @Override
      public void onCurrentCameraBack() {
        // Both camera callbacks enable the record button as well as updating the switch icon.
        cameraSwitchView.displayBackCamera();
        recordButton.setEnabled(true);
      }

      @Override
      public void onCurrentCameraFront() {
        recordButton.setEnabled(true);
        cameraSwitchView.displayFrontCamera();
      }

      @Override
      public void onFlashAuto() {
        flashSwitchView.displayFlashAuto();
      }

      @Override
      public void onFlashOn() {
        flashSwitchView.displayFlashOn();
      }

      @Override
      public void onFlashOff() {
        flashSwitchView.displayFlashOff();
      }

      @Override
      public void onCameraSetupForPhoto() {
        animateCameraControls();
      }

      @Override
      public void shouldRotateControls(int degrees) {
        rotateControls(degrees);
      }

      // Takes the photo automatically shortly after the camera is ready, unless one was already taken.
      @Override
      public void onRecordStatePhoto() {
        // Each call replaces both the runnable and the handler. The runnable checks mPhotoTaken
        // again because a manual shot may land during the delay.
        mPhotoRunnable = new Runnable() {
          @Override
          public void run() {
            if (!mPhotoTaken) {
              onRecordButtonClicked();
            }
          }
        };

        mTakePhotoHandler = new Handler();
        mTakePhotoHandler.postDelayed(mPhotoRunnable, DELAY_MILLIS);
      }
    });

    mCameraFragment.setResultListener(mCameraFragmentResultListener);

    mCameraFragment.setControlsListener(new CameraFragmentControlsAdapter() {

      @Override
      public void lockControls() {
        cameraSwitchView.setEnabled(false);
        recordButton.setEnabled(false);
        flashSwitchView.setEnabled(false);
      }

      @Override
      public void unLockControls() {
        cameraSwitchView.setEnabled(true);
        flashSwitchView.setEnabled(true);
      }

      @Override
      public void allowCameraSwitching(boolean allow) {
        // GONE also removes the switcher from layout, not just from sight.
        cameraSwitchView.setVisibility(allow ? View.VISIBLE : View.GONE);
      }
    });

    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.content, mCameraFragment, FRAGMENT_TAG)
        .commit();
  }

  private void startFlirtResultActivity(final String filePath) {
    // Forwards the incoming flirt_type extra, defaulting to FLIRT_ONE, alongside the photo path.
    // finish removes this screen from the back stack.
    Intent intent = new Intent(this, FlirtResultActivity.class);
    intent.putExtra("file_path", filePath);
    intent.putExtra("flirt_type", getIntent().getIntExtra("flirt_type", Constants.FlirtType.FLIRT_ONE));
    startActivity(intent);
    finish();
  }

  private void vibrate() {
    final Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    if (v != null) {
      v.vibrate(VIBRATE_MILLISECONDS);
    }
  }

  /**
   * If the stored date matches today, ignoring case, limit_value becomes 2; otherwise it becomes
   * 0. The date is then overwritten with today. For example, the first photo on a new day writes
   * 0, and a second photo that day writes 2.
   */
  private void persistPhotoDate() {

    final SharedPreferences sharedPreferences = getSharedPreferences("date_prefs", Context.MODE_PRIVATE);

    if (sharedPreferences.getString("date_key", "").equalsIgnoreCase(DateUtil.getCurrentDate())) {
      sharedPreferences.edit().putInt("limit_value", 2).apply();
    } else {
      sharedPreferences.edit().putInt("limit_value", 0).apply();
    }

    sharedPreferences.edit().putString("date_key", DateUtil.getCurrentDate()).apply();
  }

  /**
   * After 1200 ms, grows the record panel to 150 dp tall and the record button to 75 dp square
   * over 400 ms. It then enables the button and gives it its click listener.
   */
  private void animateCameraControls() {

    final AnimatorSet set = new AnimatorSet();

    // The start values are the sizes measured when this method runs.
    final ValueAnimator recordPanelHeightAnimator
        = ValueAnimator.ofFloat(mRecordPanel.getMeasuredHeight(), DpUtil.dpToPx(this, 150));

    recordPanelHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        RelativeLayout.LayoutParams params
            = (RelativeLayout.LayoutParams) mRecordPanel.getLayoutParams();

        // The cast truncates, so intermediate heights round down to whole pixels.
        params.height = (int) value;

        mRecordPanel.setLayoutParams(params);
      }
    });

    final ValueAnimator recordButtonSizeAnimator
        = ValueAnimator.ofFloat(recordButton.getMeasuredHeight(), DpUtil.dpToPx(this, 75));

    recordButtonSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {

        float value = (float) animation.getAnimatedValue();
        RelativeLayout.LayoutParams params
            = (RelativeLayout.LayoutParams) recordButton.getLayoutParams();

        params.height = (int) value;
        // Width follows height, so the button stays square.
        params.width = (int) value;

        recordButton.setLayoutParams(params);
      }
    });

    set.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {

      }

      @Override
      public void onAnimationEnd(Animator animator) {

        recordButton.setEnabled(true);
        // This is the only place shown that makes a click on the record button take a photo.
        recordButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onRecordButtonClicked();
          }
        });
      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });

    set.play(recordPanelHeightAnimator).with(recordButtonSizeAnimator);
    set.setDuration(CAMERA_CONTROLS_DURATION);
    set.setStartDelay(CAMERA_CONTROLS_START_DELAY);
    set.start();
  }

  /**
   * Rotates the flash and camera-switch icons from the last known angle to the new one together,
   * taking 150 ms.
   */
  private void rotateControls(int degrees) {

    // Skips requests that repeat the current angle or arrive mid-rotation; a skipped angle is not
    // stored.
    if (mLastKnownDegrees != degrees && !isAnimating()) {

      float from = mLastKnownDegrees;
      float to = degrees;

      boolean isFrom360to270 = false;
      boolean isFrom270to360 = false;

      // Rotations across 0/360 go the short way instead of spinning back around.
      if (mLastKnownDegrees == 0 && degrees > 180) {
        isFrom360to270 = true;
      }

      if (mLastKnownDegrees == DEGREES_270 && degrees == 0) {
        isFrom270to360 = true;
      }

      ObjectAnimator flashSwitchAnimator = ObjectAnimator.ofFloat(flashSwitchView, View.ROTATION, from, to);

      ObjectAnimator cameraSwitchAnimator = ObjectAnimator.ofFloat(cameraSwitchView, View.ROTATION, from, to);

      if (isFrom360to270) {
        flashSwitchAnimator = ObjectAnimator.ofFloat(flashSwitchView, View.ROTATION, DEGREES_360, DEGREES_270);

        cameraSwitchAnimator = ObjectAnimator.ofFloat(cameraSwitchView,
            View.ROTATION, DEGREES_360, DEGREES_270);
      }

      if (isFrom270to360) {
        flashSwitchAnimator = ObjectAnimator.ofFloat(flashSwitchView,
            View.ROTATION, DEGREES_270, DEGREES_360);

        cameraSwitchAnimator = ObjectAnimator.ofFloat(cameraSwitchView,
            View.ROTATION, DEGREES_270, DEGREES_360);
      }

      mSet = new AnimatorSet();
      mSet.setDuration(ROTATION_ANIMATION_DURATION);

      mSet.play(flashSwitchAnimator).with(cameraSwitchAnimator);

      mSet.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
          setAnimating(true);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          setAnimating(false);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
      });

      mSet.start();
      // Stored right after start. Because the wrap cases end at 360, which looks the same as 0,
      // the stored value is still the requested angle.
      mLastKnownDegrees = degrees;
    }
  }
}
