/*
 * Shows the two saved thank-you lines over a background chosen for the screen orientation, and
 * closes when onThankYouClicked runs. The lines come from the "settings_key" preferences that
 * SettingsDetailedActivity writes, with the same string-resource defaults it uses.
 */
package net.lanrovel.cameraflirt.activity;

import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import net.lanrovel.cameraflirt.R;

public class ThankYouActivity extends BaseActivity {

    @BindView(R.id.thankYouTextView) TextView mThankYouText;
    @BindView(R.id.thankYouBackground) ImageView mBackground;

    @Override
    protected int layoutResId() {
        return R.layout.activity_thank_you;
    }

    @Override
    protected void onBind() {
        super.onBind();
        SharedPreferences sharedPreferences = getSharedPreferences("settings_key", MODE_PRIVATE);
        String thankyouTextLineOne = sharedPreferences.getString("thank_you_value_row_one",
                                                     getString(R.string.thank_you_default_text_row_one));
        String thankyouTextLineTwo = sharedPreferences.getString("thank_you_value_row_two",
                                                     getString(R.string.thank_you_default_text_row_two));
        // Row one goes above row two; for example, "A" and "B" become "A\nB".
        mThankYouText.setText(thankyouTextLineOne + "\n" + thankyouTextLineTwo);
    }

    @Override
    protected void bindLandscape() {
        super.bindLandscape();
        mBackground.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.land_call_background));
    }

    @Override
    protected void bindPortrait() {
        super.bindPortrait();
        mBackground.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.call_background));
    }

    @SuppressWarnings("unused")
    public void onThankYouClicked(View v) {
        finish();
    }
}
