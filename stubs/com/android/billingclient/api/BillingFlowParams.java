// Stand-in for Play Billing (not served at a usable version): the products a billing flow sells.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the products a billing flow sells, copying the list at each builder step, and keeps only
 * each product's details.
 */
public final class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

        private Builder() {
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList.clear();
            this.productDetailsParamsList.addAll(productDetailsParamsList);
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(new ArrayList<>(productDetailsParamsList));
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;

            private Builder() {
            }

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            /** Every offer of a product sells it here, so the offer chosen is not kept. */
            public Builder setOfferToken(String offerToken) {
                return this;
            }

            public ProductDetailsParams build() {
                // No check is made here, so a missing ProductDetails gives params holding null,
                // unlike Play Billing, whose build() throws when the details are not set.
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
