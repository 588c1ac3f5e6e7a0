/*
 * Stand-in for the Play billing library 1.x, which no registry here serves: a store where nothing
 * is bought. It connects, knows every product asked for, owns no purchase, and its purchase flow
 * ends unpaid. Answers come on the main thread, as the billing service's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public @interface FeatureType {
        String IN_APP_ITEMS_ON_VR = "inAppItemsOnVr";
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener mPurchasesListener;
    private boolean mConnected;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        mPurchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener listener) {
        mConnected = true;
        mHandler.post(() -> listener.onBillingSetupFinished(BillingResponse.OK));
    }

    public void endConnection() {
        mConnected = false;
    }

    private int connectionResponse() {
        return mConnected ? BillingResponse.OK : BillingResponse.SERVICE_DISCONNECTED;
    }

    public int isFeatureSupported(String feature) {
        return connectionResponse();
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<Purchase>());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku));
        }
        final int response = connectionResponse();
        mHandler.post(() -> listener.onSkuDetailsResponse(response, details));
    }

    /**
     * Opens no payment screen: the flow ends as if the user left it without paying.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!mConnected) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        mHandler.post(() -> mPurchasesListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
        return BillingResponse.OK;
    }

    public static class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }
}
