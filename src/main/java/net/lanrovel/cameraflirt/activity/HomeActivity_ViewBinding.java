/*
 * Connects HomeActivity's annotated fields and click methods to the inflated views, and undoes
 * that link. The constructor looks up each required view and stores it in the target's field. For
 * the six clickable views, it installs a debouncing listener that calls the matching handler and
 * keeps its own reference to the view. unbind clears the target fields, then uses those references
 * to remove the listeners, and may run only once per instance.
 */
package net.lanrovel.cameraflirt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeActivity target;

  /**
   * These six references exist so unbind can detach listeners after the activity's fields are
   * cleared. The settings button has no field on the activity at all, so its reference here is the
   * only one kept.
   */
  private View view2131230824;

  private View view2131230830;

  private View view2131230828;

  private View view2131230837;

  private View view2131230832;

  private View view2131230917;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error. All three flirt buttons share onFlirtClicked, which receives the
    // clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.flirtOneButton, "field 'mFlirtOneButton' and method 'onFlirtClicked'");
    target.mFlirtOneButton = Utils.castView(view, R.id.flirtOneButton, "field 'mFlirtOneButton'", Button.class);
    view2131230824 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has moved past an
    // earlier click, so a quick double tap does not launch a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlirtClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flirtTwoButton, "field 'mFlirtTwoButton' and method 'onFlirtClicked'");
    target.mFlirtTwoButton = Utils.castView(view, R.id.flirtTwoButton, "field 'mFlirtTwoButton'", Button.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlirtClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flirtThreeButton, "field 'mFlirtThreeButton' and method 'onFlirtClicked'");
    target.mFlirtThreeButton = Utils.castView(view, R.id.flirtThreeButton, "field 'mFlirtThreeButton'", Button.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlirtClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goToWebButton, "field 'mGoToWebButton' and method 'onGoToWebClicked'");
    target.mGoToWebButton = Utils.castView(view, R.id.goToWebButton, "field 'mGoToWebButton'", LinearLayout.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToWebClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flirtsButton, "field 'mFlirtsButton' and method 'onFlirtsClicked'");
    target.mFlirtsButton = Utils.castView(view, R.id.flirtsButton, "field 'mFlirtsButton'", ImageButton.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlirtsClicked();
      }
    });
    // The activity only restyles these three images, so they get a field and no listener.
    target.mFreeProImage = Utils.findRequiredViewAsType(source, R.id.freeProImage, "field 'mFreeProImage'", ImageView.class);
    target.mFlirtThreeLogo = Utils.findRequiredViewAsType(source, R.id.flirtThreeLogo, "field 'mFlirtThreeLogo'", ImageView.class);
    target.mSocialIcon = Utils.findRequiredViewAsType(source, R.id.socialIcon, "field 'mSocialIcon'", ImageView.class);
    // The settings button is found but not stored on the target. Only this binding keeps the view,
    // for use in unbind.
    view = Utils.findRequiredView(source, R.id.settingsButton, "method 'onSettingsClicked'");
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails here instead of touching nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the views. Any later use of them in
    // HomeActivity will throw a NullPointerException.
    target.mFlirtOneButton = null;
    target.mFlirtTwoButton = null;
    target.mFlirtThreeButton = null;
    target.mGoToWebButton = null;
    target.mFlirtsButton = null;
    target.mFreeProImage = null;
    target.mFlirtThreeLogo = null;
    target.mSocialIcon = null;

    // Listeners are removed through the binding's own references, which still hold the views after
    // the target fields were cleared.
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
  }
}
