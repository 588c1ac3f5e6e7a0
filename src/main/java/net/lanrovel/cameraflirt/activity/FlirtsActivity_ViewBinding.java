/*
 * Sets FlirtsActivity's RecyclerView field from the inflated layout and clears it on unbind. The
 * target is dropped first, so a second unbind throws.
 */
package net.lanrovel.cameraflirt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

/**
 * Binds FlirtsActivity's list. unbind() clears it and throws if called twice.
 */
public class FlirtsActivity_ViewBinding implements Unbinder {
  private FlirtsActivity target;

  @UiThread
  public FlirtsActivity_ViewBinding(FlirtsActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no flirtsRecyclerView or that view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.flirtsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlirtsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
