package com.teldevan.photo.suit.editor.iap;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.common.collect.ImmutableList;

import java.util.List;

class BillingSubscription$2 implements ProductDetailsResponseListener {
    public final BillingSubscription subscription;

    public BillingSubscription$2(BillingSubscription billingSubscription) {
        this.subscription = billingSubscription;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult,
            List<ProductDetails> list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (ProductDetails productDetails : list) {
                String productId = productDetails.getProductId();
                BillingSubscription billingSubscription = this.subscription;

                String offerToken = productDetails.getSubscriptionOfferDetails().get(
                        0).getOfferToken();

                ImmutableList productDetailsList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                                productDetails).setOfferToken(offerToken).build());
                BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                        productDetailsList).build();
                BillingResult launchBillingResult = billingSubscription.billingClient.launchBillingFlow(
                        (Activity) billingSubscription.context, params);
            }
        }
    }
}
