/*
 * Connects BecomeProActivity's buy button to its field and sends the button's clicks to
 * onBuyClicked through a DebouncingOnClickListener. The constructor keeps the found view so that
 * unbind can detach the listener. Unbind clears the target, the field and the view in turn, and a
 * second call throws.
 */
package net.lanrovel.cameraflirt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

/**
 * Binds BecomeProActivity's buy button and its click handler; unbind undoes both.
 */
public class BecomeProActivity_ViewBinding implements Unbinder {
  private BecomeProActivity target;

  private View viewBuyButton;

  @UiThread
  public BecomeProActivity_ViewBinding(final BecomeProActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without buyButton fails here, and the message names both the field
    // and the click method that need it.
    view = Utils.findRequiredView(source, R.id.buyButton, "field 'mBuyButton' and method 'onBuyClicked'");
    target.mBuyButton = Utils.castView(view, R.id.buyButton, "field 'mBuyButton'", Button.class);
    viewBuyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BecomeProActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any repeat call.
    this.target = null;

    target.mBuyButton = null;

    viewBuyButton.setOnClickListener(null);
    viewBuyButton = null;
  }
}
