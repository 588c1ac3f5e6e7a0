/*
 * Wraps a Play Billing client to sell one in-app upgrade, recording ownership as pro_key in the
 * pro_fre_prefs preferences. The constructor starts the connection; a successful setup fetches the
 * upgrade's sku asynchronously and tells the listener. A lost connection is retried after one
 * second. initBillingFlow launches a purchase only after setup and the sku lookup have succeeded,
 * and granted purchases end in handlePurchase.
 */
package net.lanrovel.cameraflirt.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

import net.lanrovel.cameraflirt.R;

public class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {

    private static final String PREMIUM_UPGRADE = "premium_upgrade";
    private static final int ONE_SECOND = 1000;
    private Context mContext;
    private BillingClient mBillingClient;
    private CameraFlirtProListener mListener;
    private Handler mHandler;
    private Runnable mRetryRunnable;
    private String mSku;
    private boolean mIsBillingSetup;

    public BillingManager(Context context, CameraFlirtProListener listener) {
        mBillingClient = BillingClient.newBuilder(context).setListener(this).build();
        mListener = listener;
        mContext = context;
        mBillingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        // Any other code leaves mIsBillingSetup false and notifies nobody, so a purchase attempt
        // only shows the check-connection message.
        if (responseCode == BillingClient.BillingResponse.OK) {
            mIsBillingSetup = true;
            onBillingFinished();
            // The listener hears of setup before the asynchronous sku query returns, so mSku may
            // still be null here.
            mListener.onBillingSetupComplete();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Each disconnect replaces both fields, so removeCallbacks can cancel only the latest
        // retry. new Handler() binds to the looper of the thread running this callback.
        mHandler = new Handler();
        mRetryRunnable = new Runnable() {
            @Override
            public void run() {
                mBillingClient.startConnection(BillingManager.this);
            }
        };

        mHandler.postDelayed(mRetryRunnable, ONE_SECOND);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        // Every purchase in the list goes to handlePurchase, whatever its sku. A non-OK code or a
        // null list changes nothing.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    public void checkProPurchased() {
        // Grants the upgrade only for a premium_upgrade sku, compared ignoring case; a null
        // purchase list is skipped.
        Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);

        if (purchasesResult.getPurchasesList() != null) {
            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                if (purchase.getSku().equalsIgnoreCase(PREMIUM_UPGRADE)) {
                    handlePurchase(purchase);
                }
            }
        }
    }

    public void initBillingFlow(Activity activity) {
        // There are three outcomes: an unsupported feature shows one message, a missing setup or
        // sku shows the connection message, and otherwise the purchase screen launches, with its
        // result arriving in onPurchasesUpdated.
        int responseCode = mBillingClient.isFeatureSupported(BillingClient.FeatureType.IN_APP_ITEMS_ON_VR);
        if (responseCode == BillingClient.BillingResponse.OK) {
            if (mIsBillingSetup && mSku != null) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSku(mSku)
                        .setType(BillingClient.SkuType.INAPP)
                        .build();

                responseCode = mBillingClient.launchBillingFlow(activity, flowParams);
                // An already-owned item is granted here with the same preference write as
                // handlePurchase, but the listener is called first; other launch codes are
                // ignored.
                if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
                    mListener.onPremiumPurchased();
                    SharedPreferences prefs = mContext.getSharedPreferences("pro_fre_prefs", Context.MODE_PRIVATE);
                    prefs.edit().putBoolean("pro_key", true).apply();
                    Toast.makeText(mContext, R.string.item_owned, Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(mContext, R.string.message_check_connection, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, R.string.message_feature_not_supported, Toast.LENGTH_LONG).show();
        }

    }

    public void removeCallbacks() {
        if (mBillingClient != null) {
            mBillingClient.endConnection();
        }

        if (mHandler != null && mRetryRunnable != null) {
            mHandler.removeCallbacks(mRetryRunnable);
        }
    }


    private void handlePurchase(Purchase purchase) {
        SharedPreferences prefs = mContext.getSharedPreferences("pro_fre_prefs", Context.MODE_PRIVATE);
        // apply() writes asynchronously while the listener is told immediately, so the flag may
        // reach storage after onPremiumPurchased runs.
        prefs.edit().putBoolean("pro_key", true).apply();

        mListener.onPremiumPurchased();
    }

    /**
     * Requests details for exactly one sku and keeps the first result's sku. A failed or empty
     * response leaves mSku null, and initBillingFlow keeps refusing.
     */
    private void onBillingFinished() {
        List<String> skuList = new ArrayList<>();
        skuList.add(PREMIUM_UPGRADE);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null
                        && !skuDetailsList.isEmpty()) {
                    SkuDetails skuDetails = skuDetailsList.get(0);

                    if (skuDetails != null) {
                        mSku = skuDetails.getSku();
                    }
                }
            }
        });
    }

    public interface CameraFlirtProListener {
        void onBillingSetupComplete();

        void onPremiumPurchased();
    }

}
