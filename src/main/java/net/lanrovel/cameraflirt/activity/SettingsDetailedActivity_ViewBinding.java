/*
 * Connects SettingsDetailedActivity's annotated fields and click handlers to the views under a
 * root view, and undoes that in unbind. The constructor looks up each required view by id and
 * casts it into the target's field. On the three profile buttons and on the OK and Cancel buttons
 * it installs listeners that forward to onProfileButtonClicked, onSaveClicked or onResetClicked.
 * The clickable views are also kept in private fields, so unbind can detach their listeners after
 * it has cleared the target's fields.
 */
package net.lanrovel.cameraflirt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

public class SettingsDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private SettingsDetailedActivity target;

  /**
   * Each of these five fields holds a clickable view only so that unbind can remove its listener.
   */
  private View view2131230770;

  private View view2131230771;

  private View view2131230766;

  private View view2131230767;

  private View view2131230762;

  @UiThread
  public SettingsDetailedActivity_ViewBinding(SettingsDetailedActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsDetailedActivity_ViewBinding(final SettingsDetailedActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarActionbar, "field 'mToolbar'", Toolbar.class);
    target.mRowOneEditText = Utils.findRequiredViewAsType(source, R.id.rowOneSettingsEditText, "field 'mRowOneEditText'", EditText.class);
    target.mRowTwoEditText = Utils.findRequiredViewAsType(source, R.id.rowTwoSettingsEditText, "field 'mRowTwoEditText'", EditText.class);
    target.mProfileContainer = Utils.findRequiredViewAsType(source, R.id.profileFlirtContainer, "field 'mProfileContainer'", LinearLayout.class);
    // Fetched first as a plain View because the same view both fills a field and receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.buttonRenRen, "field 'mRenRenButton' and method 'onProfileButtonClicked'");
    target.mRenRenButton = Utils.castView(view, R.id.buttonRenRen, "field 'mRenRenButton'", Button.class);
    view2131230770 = view;
    // The debouncing listener ignores further clicks on such buttons until the main thread has
    // moved past this one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonVkontakte, "field 'mVkontakteButton' and method 'onProfileButtonClicked'");
    target.mVkontakteButton = Utils.castView(view, R.id.buttonVkontakte, "field 'mVkontakteButton'", Button.class);
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFacebook, "field 'mFacebookButton' and method 'onProfileButtonClicked'");
    target.mFacebookButton = Utils.castView(view, R.id.buttonFacebook, "field 'mFacebookButton'", Button.class);
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileButtonClicked(p0);
      }
    });
    target.mActionFlirtContainer = Utils.findRequiredViewAsType(source, R.id.actionFlirtContainer, "field 'mActionFlirtContainer'", LinearLayout.class);
    // OK and Cancel have no fields; they are looked up only to attach the Save and Reset handlers.
    view = Utils.findRequiredView(source, R.id.buttonOk, "method 'onSaveClicked'");
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onResetClicked'");
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsDetailedActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRowOneEditText = null;
    target.mRowTwoEditText = null;
    target.mProfileContainer = null;
    target.mRenRenButton = null;
    target.mVkontakteButton = null;
    target.mFacebookButton = null;
    target.mActionFlirtContainer = null;

    // Removing the listeners stops the buttons from calling back into the activity after release.
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
  }
}
