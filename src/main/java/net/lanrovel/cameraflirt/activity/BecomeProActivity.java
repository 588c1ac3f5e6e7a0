/*
 * Lets a free user buy the pro upgrade. BaseActivity's onCreate picks the free or pro skin from
 * the stored flag before the BillingManager is created here. Setup completion asks the manager to
 * check for an existing purchase, and a reported purchase re-runs bindProVersion to hide the buy
 * button.
 */
package net.lanrovel.cameraflirt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import net.lanrovel.cameraflirt.R;
import net.lanrovel.cameraflirt.billing.BillingManager;

/**
 * Upgrade screen of the free version. Buy starts the purchase; once billing reports one, the
 * screen shows the pro skin.
 */
public class BecomeProActivity extends BaseActivity implements BillingManager.CameraFlirtProListener {

    @BindView(R.id.buyButton)
    Button mBuyButton;

    private BillingManager mBillingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the layout, the bound button and the skin choice all
        // exist before billing can call back.
        mBillingManager = new BillingManager(getApplicationContext(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBillingManager.removeCallbacks();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_become_pro;
    }

    @Override
    protected void bindProVersion() {
        super.bindProVersion();
        mBuyButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.buyButton)
    void onBuyClicked() {
        mBillingManager.initBillingFlow(this);
    }

    @Override
    public void onBillingSetupComplete() {
        mBillingManager.checkProPurchased();
    }

    @Override
    public void onPremiumPurchased() {
        // Also reached from BaseActivity when the app is already pro; in both cases it only hides
        // the buy button.
        bindProVersion();
    }
}
