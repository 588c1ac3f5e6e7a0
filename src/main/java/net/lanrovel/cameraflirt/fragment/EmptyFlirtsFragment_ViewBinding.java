/*
 * ButterKnife binding for EmptyFlirtsFragment. The constructor finds the three text views and the
 * rate button in the inflated view and routes button clicks to onRateClicked. unbind clears all of
 * it, and can be called only once.
 */
package net.lanrovel.cameraflirt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanrovel.cameraflirt.R;

public class EmptyFlirtsFragment_ViewBinding implements Unbinder {
    private EmptyFlirtsFragment target;

    /**
     * Keeps the button so unbind can remove its click listener.
     */
    private View view2131230769;

    @UiThread
    public EmptyFlirtsFragment_ViewBinding(final EmptyFlirtsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming
        // the field in the message.
        target.mStepThree = Utils.findRequiredViewAsType(source, R.id.stepThree, "field 'mStepThree'", TextView.class);
        target.mStepOne = Utils.findRequiredViewAsType(source, R.id.stepOne, "field 'mStepOne'", TextView.class);
        target.mStepTwo = Utils.findRequiredViewAsType(source, R.id.stepTwo, "field 'mStepTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buttonRate, "method 'onRateClicked'");
        view2131230769 = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so
        // onRateClicked does not fire twice for one tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRateClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyFlirtsFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStepThree = null;
        target.mStepOne = null;
        target.mStepTwo = null;

        // Removing the listener drops its reference to the fragment held by the anonymous class.
        view2131230769.setOnClickListener(null);
        view2131230769 = null;
    }
}
