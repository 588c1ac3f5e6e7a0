/*
 * Binds CameraActivity's view fields by ID from a root view and attaches debounced click listeners
 * that call the flash and camera-switch handlers. The two clickable views are kept in fields so
 * unbind can detach their listeners and null every bound reference.
 */
package net.lanrovel.cameraflirt.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.camerafragment.widgets.CameraSwitchView;
import com.github.florent37.camerafragment.widgets.FlashSwitchView;
import com.github.florent37.camerafragment.widgets.RecordButton;

import net.lanrovel.cameraflirt.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  /**
   * The two views with click listeners, held so unbind can remove those listeners.
   */
  private View view7f080060;
  private View view7f080073;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the activity window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.flash_switch_view, "field 'flashSwitchView' and method 'onFlashSwitchClicked'");
    target.flashSwitchView = Utils.castView(view, R.id.flash_switch_view, "field 'flashSwitchView'", FlashSwitchView.class);
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlashSwitchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.front_back_camera_switcher, "field 'cameraSwitchView' and method 'onSwitchCameraClicked'");
    target.cameraSwitchView = Utils.castView(view, R.id.front_back_camera_switcher, "field 'cameraSwitchView'", CameraSwitchView.class);
    view7f080073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchCameraClicked();
      }
    });
    // The record button gets no click listener here; its click handling is set elsewhere in the
    // activity.
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.record_button, "field 'recordButton'", RecordButton.class);
    target.mRecordPanel = Utils.findRequiredViewAsType(source, R.id.record_panel, "field 'mRecordPanel'", RelativeLayout.class);
    target.mCameraLayout = Utils.findRequiredViewAsType(source, R.id.cameraLayout, "field 'mCameraLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashSwitchView = null;
    target.cameraSwitchView = null;
    target.recordButton = null;
    target.mRecordPanel = null;
    target.mCameraLayout = null;

    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
  }
}
