/* Stand-in for the Play billing library 1.x; see BillingClient. */
package com.android.billingclient.api;

public class BillingFlowParams {

    /**
     * Never read in this stub, unlike the Play billing library, which sells the product they name.
     */
    private String mSku;
    private String mType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams mParams = new BillingFlowParams();

        public Builder setSku(String sku) {
            mParams.mSku = sku;
            return this;
        }

        public Builder setType(String type) {
            mParams.mType = type;
            return this;
        }

        public BillingFlowParams build() {
            return mParams;
        }
    }
}
