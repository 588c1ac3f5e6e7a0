/*
 * Binds SettingsActivity's toolbar and six buttons to the inflated views and routes every button
 * click to onSettingsButtonClick. The constructor fails fast when a required id is missing, stores
 * each view in the target's field, and keeps a private reference to each button. unbind uses those
 * references to detach the listeners after clearing the fields. unbind can run only once, and a
 * second call throws.
 */
package net.lanrovel.cameraflirt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null state marks the binding as released.
   */
  private SettingsActivity target;

  /**
   * Private copies of the six button views. unbind needs them because the activity's fields are
   * nulled before the listeners are removed.
   */
  private View view2131230781;

  private View view2131230780;

  private View view2131230871;

  private View view2131230879;

  private View view2131230728;

  private View view2131230888;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the decor view, so the ids must be present in the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar gets a field only. SettingsActivity handles its up arrow through
    // onOptionsItemSelected, not through a bound listener.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarActionbar, "field 'mToolbar'", Toolbar.class);
    // If the layout lacks the id, findRequiredView throws and names the field and method from this
    // description. castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.changeThankYouButton, "field 'mChangeThankYouButton' and method 'onSettingsButtonClick'");
    target.mChangeThankYouButton = Utils.castView(view, R.id.changeThankYouButton, "field 'mChangeThankYouButton'", Button.class);
    view2131230781 = view;
    // Every button gets its own debouncing listener but the same handler, which tells the buttons
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeCancelButton, "field 'mChangeCancelButton' and method 'onSettingsButtonClick'");
    target.mChangeCancelButton = Utils.castView(view, R.id.changeCancelButton, "field 'mChangeCancelButton'", Button.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneFlirtButton, "field 'mPhoneFlirtButton' and method 'onSettingsButtonClick'");
    target.mPhoneFlirtButton = Utils.castView(view, R.id.phoneFlirtButton, "field 'mPhoneFlirtButton'", Button.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profileFlirtButton, "field 'mProfileFlirtButton' and method 'onSettingsButtonClick'");
    target.mProfileFlirtButton = Utils.castView(view, R.id.profileFlirtButton, "field 'mProfileFlirtButton'", Button.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionFlirtButton, "field 'mActionFlirtButton' and method 'onSettingsButtonClick'");
    target.mActionFlirtButton = Utils.castView(view, R.id.actionFlirtButton, "field 'mActionFlirtButton'", Button.class);
    view2131230728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.requestFeatureButton, "field 'mRequestFeatureButton' and method 'onSettingsButtonClick'");
    target.mRequestFeatureButton = Utils.castView(view, R.id.requestFeatureButton, "field 'mRequestFeatureButton'", Button.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Stops a second unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the views, so code in SettingsActivity must
    // not use them after this.
    target.mToolbar = null;
    target.mChangeThankYouButton = null;
    target.mChangeCancelButton = null;
    target.mPhoneFlirtButton = null;
    target.mProfileFlirtButton = null;
    target.mActionFlirtButton = null;
    target.mRequestFeatureButton = null;

    // Listeners are detached through the private references, since the target fields are already
    // null at this point.
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230728.setOnClickListener(null);
    view2131230728 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
  }
}
