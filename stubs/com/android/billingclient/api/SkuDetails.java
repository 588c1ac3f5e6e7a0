/* Stand-in for the Play billing library 1.x; see BillingClient. */
package com.android.billingclient.api;

public class SkuDetails {

    private final String mSku;

    SkuDetails(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }
}
