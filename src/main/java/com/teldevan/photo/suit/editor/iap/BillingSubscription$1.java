package com.teldevan.photo.suit.editor.iap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import unnamed.TextHelper;

class BillingSubscription$1 implements BillingClientStateListener {
    public final  String productId;
    public final BillingSubscription subscription;

    public BillingSubscription$1(BillingSubscription billingSubscription, String str) {
        this.subscription = billingSubscription;
        this.productId = str;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.subscription.billingClient.endConnection();
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            System.out.println(TextHelper.newStringBuilder("PhotoSuitIAP :").append(this.productId).toString());
            System.out.println(TextHelper.newStringBuilder("produtID :").append(this.productId).toString());

            if (billingResult.getResponseCode() == 0) {
                BillingSubscription billingSubscription = this.subscription;
                String str = this.productId;
                billingSubscription.billingClient.queryProductDetailsAsync(
                        QueryProductDetailsParams.newBuilder().setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(str).setProductType(
                                                BillingClient.SkuType.SUBS).build())).build(),
                        new BillingSubscription$2(
                                billingSubscription));
            }
        }
    }
}
