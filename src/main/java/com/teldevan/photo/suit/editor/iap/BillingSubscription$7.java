package com.teldevan.photo.suit.editor.iap;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

class BillingSubscription$7 implements BillingClientStateListener {

    @Override
    public final void onBillingServiceDisconnected(){
        throw new NullPointerException();
    }

    @Override
    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build();
            throw new NullPointerException();
        }
    }
}
