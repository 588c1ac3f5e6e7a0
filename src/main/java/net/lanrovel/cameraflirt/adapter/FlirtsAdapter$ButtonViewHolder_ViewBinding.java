/*
 * Copies the three button views of a ButtonViewHolder's row into its fields, and clears them again
 * on unbind. ButterKnife.bind in the holder's constructor creates this binding. A missing id in
 * the inflated layout fails there with an exception that names the field.
 */
package net.lanrovel.cameraflirt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

public class FlirtsAdapter$ButtonViewHolder_ViewBinding implements Unbinder {
  private FlirtsAdapter.ButtonViewHolder target;

  @UiThread
  public FlirtsAdapter$ButtonViewHolder_ViewBinding(FlirtsAdapter.ButtonViewHolder target,
      View source) {
    this.target = target;

    target.clearAllButton = Utils.findRequiredViewAsType(source, R.id.buttonClearAll, "field 'clearAllButton'", Button.class);
    target.clearAllButStarsButton = Utils.findRequiredViewAsType(source, R.id.buttonClearAllButStars, "field 'clearAllButStarsButton'", Button.class);
    target.rateButton = Utils.findRequiredViewAsType(source, R.id.buttonRate, "field 'rateButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlirtsAdapter.ButtonViewHolder target = this.target;
    // unbind may run only once: the target is dropped first, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearAllButton = null;
    target.clearAllButStarsButton = null;
    target.rateButton = null;
  }
}
