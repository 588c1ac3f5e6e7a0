/*
 * Looks up the thank-you text view and the background image by id, stores them in
 * ThankYouActivity's fields, and clears them again in unbind. No listeners are attached, so unbind
 * only has to null the two fields.
 */
package net.lanrovel.cameraflirt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

public class ThankYouActivity_ViewBinding implements Unbinder {
  private ThankYouActivity target;

  @UiThread
  public ThankYouActivity_ViewBinding(ThankYouActivity target) {
    // Uses the window decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThankYouActivity_ViewBinding(ThankYouActivity target, View source) {
    this.target = target;

    target.mThankYouText = Utils.findRequiredViewAsType(source, R.id.thankYouTextView, "field 'mThankYouText'", TextView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.thankYouBackground, "field 'mBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThankYouActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThankYouText = null;
    target.mBackground = null;
  }
}
