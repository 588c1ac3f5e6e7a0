/*
 * Stand-in for the Play billing library 1.x; see BillingClient. The store makes none: only a
 * test's own call creates one.
 */
package com.android.billingclient.api;

import java.util.List;

public class Purchase {

    private final String mSku;

    public Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }

    public static class PurchasesResult {
        private final List<Purchase> mPurchases;

        PurchasesResult(List<Purchase> purchases) {
            mPurchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return mPurchases;
        }
    }
}
