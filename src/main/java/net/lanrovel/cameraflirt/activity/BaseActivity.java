package net.lanrovel.cameraflirt.activity;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import net.lanrovel.cameraflirt.constant.Constants;

/**
 * Sets layoutResId(), binds the ButterKnife fields, then calls onBind(), the free or pro skin and
 * the portrait or landscape skin, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResId());
        ButterKnife.bind(this);
        onBind();

        if (isFreeVersion()) {
            bindFreeVersion();
        } else {
            bindProVersion();
        }

        if (isPortrait()) {
            bindPortrait();
        } else {
            bindLandscape();
        }
    }

    protected abstract @LayoutRes
    int layoutResId();

    protected void onBind() {
        // optional method to be implemented by subclass
    }

    protected void bindFreeVersion() {
    }

    protected void bindProVersion() {
    }

    protected void bindPortrait() {
    }

    protected void bindLandscape() {
    }

    /**
     * Free until BillingManager has stored a purchase under "pro_key".
     */
    public boolean isFreeVersion() {
        return !getSharedPreferences(Constants.ProApp.PRO_FREE_PREFS, MODE_PRIVATE)
                .getBoolean(Constants.ProApp.PRO_KEY, false);
    }

    public boolean isPortrait() {
        return getResources().getConfiguration().orientation != Constants.Orientation.LANDSCAPE;
    }
}
