package com.teldevan.photo.suit.editor.iap;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Connection listener of BillingSubscription.startBillingConnection: once connected it queries the
 * subscriptions, and PurchaseRestoreListener records the answer and ends the connection; then
 * afterRestore, if set, reports it.
 */
class BillingSubscription$5 implements BillingClientStateListener {
    public final BillingSubscription this$0;

    public BillingSubscription$5(BillingSubscription billingSubscription) {
        this.this$0 = billingSubscription;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            QueryPurchasesParams queryPurchasesParams =
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.SkuType.SUBS)
                            .build();

            this$0.billingClient.queryPurchasesAsync(queryPurchasesParams, (result, purchases) -> {
                new PurchaseRestoreListener(this).onQueryPurchasesResponse(result, purchases);
                if (this$0.afterRestore != null) {
                    this$0.afterRestore.run();
                }
            });


        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        this$0.billingClient.endConnection();
    }
}
