// Stand-in for Play Billing (not served at a usable version): what a purchases query asks for.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private QueryPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        /** The store here holds subscriptions only, so every query gets all its purchases. */
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
