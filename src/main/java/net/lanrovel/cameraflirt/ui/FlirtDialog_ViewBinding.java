/*
 * Connects FlirtDialog's four annotated fields to views in its inflated layout and routes the two
 * button clicks to its handlers. The constructor looks up each view by id, fails with the quoted
 * field description if a view is missing or has the wrong type, and keeps the two clickable views.
 * unbind later uses those views to detach their listeners, clears the target's fields, and can run
 * only once.
 */
package net.lanrovel.cameraflirt.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

public class FlirtDialog_ViewBinding implements Unbinder {
  private FlirtDialog target;

  /**
   * Holds the cancel button so unbind can remove its click listener.
   */
  private View view2131230762;

  /**
   * Holds the OK button for the same reason.
   */
  private View view2131230767;

  @UiThread
  public FlirtDialog_ViewBinding(final FlirtDialog target, View source) {
    this.target = target;

    View view;
    target.mFlirtQuestion = Utils.findRequiredViewAsType(source, R.id.flirtQuestionText, "field 'mFlirtQuestion'", TextView.class);
    target.mAnswerEditText = Utils.findRequiredViewAsType(source, R.id.targetAnswerEditText, "field 'mAnswerEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonCancel, "field 'mCancelButton' and method 'onCancelClicked'");
    target.mCancelButton = Utils.castView(view, R.id.buttonCancel, "field 'mCancelButton'", Button.class);
    view2131230762 = view;
    // The debouncing listener makes a rapid double tap reach onCancelClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonOk, "field 'mOkButton' and method 'onOkClicked'");
    target.mOkButton = Utils.castView(view, R.id.buttonOk, "field 'mOkButton'", Button.class);
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlirtDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlirtQuestion = null;
    target.mAnswerEditText = null;
    target.mCancelButton = null;
    target.mOkButton = null;

    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
  }
}
