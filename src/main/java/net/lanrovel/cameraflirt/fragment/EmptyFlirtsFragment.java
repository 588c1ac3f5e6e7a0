/*
 * Screen shown when there are no flirts. It fills three step labels from HTML string resources and
 * offers a rate button that opens the app's store listing when a handler exists.
 */
package net.lanrovel.cameraflirt.fragment;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.lanrovel.cameraflirt.R;

public class EmptyFlirtsFragment extends BaseFragment {

    @BindView(R.id.stepThree)
    TextView mStepThree;

    @BindView(R.id.stepOne)
    TextView mStepOne;

    @BindView(R.id.stepTwo)
    TextView mStepTwo;

    public static EmptyFlirtsFragment newInstance() {
        // The argument bundle is empty.
        Bundle args = new Bundle();
        EmptyFlirtsFragment fragment = new EmptyFlirtsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onBind(View rootView) {
        super.onBind(rootView);


        // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N).
        // Older releases fall back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mStepOne.setText(Html.fromHtml(this.getString(R.string._1_open_a_flirt_in_the_app), Html.FROM_HTML_MODE_COMPACT));
            mStepTwo.setText(Html.fromHtml(this.getString(R.string._2_ask_the_person_you_like), Html.FROM_HTML_MODE_COMPACT));
            mStepThree.setText(Html.fromHtml(this.getString(R.string._3_hand_him_her_the_phone), Html.FROM_HTML_MODE_COMPACT));
        } else {
            mStepOne.setText(Html.fromHtml(this.getString(R.string._1_open_a_flirt_in_the_app)));
            mStepTwo.setText(Html.fromHtml(this.getString(R.string._2_ask_the_person_you_like)));
            mStepThree.setText(Html.fromHtml(this.getString(R.string._3_hand_him_her_the_phone)));
        }
    }

    @OnClick(R.id.buttonRate)
    void onRateClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                this.getActivity().getPackageName()));

        // queryIntentActivities returns an empty list when nothing handles the market scheme.
        // Starting only when an activity exists avoids ActivityNotFoundException on such devices.
        List<ResolveInfo> list = this.getActivity().getPackageManager().queryIntentActivities(intent, 0);

        if (list.size() > 0) {
            startActivity(intent);
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_no_flirts;
    }
}
