/* Stand-in for the Play billing library 1.x; see BillingClient. */
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {

    private List<String> mSkusList;
    /**
     * Never read in this stub, unlike the Play billing library, which queries that product type.
     */
    private String mType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return mSkusList;
    }

    public static class Builder {
        private final SkuDetailsParams mParams = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            mParams.mSkusList = skusList;
            return this;
        }

        public Builder setType(String type) {
            mParams.mType = type;
            return this;
        }

        public SkuDetailsParams build() {
            return mParams;
        }
    }
}
