/*
 * ButterKnife binding for FlirtFragment. It assigns the photo image view on construction and
 * clears it on unbind.
 */
package net.lanrovel.cameraflirt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

public class FlirtFragment_ViewBinding implements Unbinder {
  private FlirtFragment target;

  @UiThread
  public FlirtFragment_ViewBinding(FlirtFragment target, View source) {
    this.target = target;

    // Throws if photoImageView is absent or is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.photoImageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlirtFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
