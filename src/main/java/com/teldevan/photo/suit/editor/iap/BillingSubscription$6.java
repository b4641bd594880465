package com.teldevan.photo.suit.editor.iap;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class BillingSubscription$6 implements PurchasesResponseListener {

    @Override
    public final void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
            @NonNull List<Purchase> list) {
        if (billingResult.getResponseCode() == 0) {
            for (Purchase purchase : list) {

                if (purchase.getPurchaseState() == 1) {
                    if (!purchase.isAcknowledged()) {
                        throw new NullPointerException();
                    }

                }
            }

        }
    }

}
