package com.teldevan.photo.suit.editor.iap;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

class BillingSubscription$3 implements AcknowledgePurchaseResponseListener {
    public final BillingSubscription subscription;
    public final Purchase purchase;

    public BillingSubscription$3(BillingSubscription billingSubscription, Purchase purchase) {
        this.subscription = billingSubscription;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            BillingSubscription billingSubscription;
            if (this.purchase.getPurchaseState() == 1 && this.purchase.isAutoRenewing()) {
                BillingSubscription.prefsEditor.putBoolean("GO_PREMIUM", true);
                BillingSubscription.prefsEditor.apply();
                CommonMethods.instance.resetRemoteAdFlags();
                billingSubscription = this.subscription;
                BillingSubscription.navigateAfterBilling(billingSubscription.context,
                        billingSubscription.proFrom, billingSubscription.billingClient);
                return;
            }
            if (this.purchase.getPurchaseState() == 1 && !this.purchase.isAutoRenewing()) {
                BillingSubscription.prefsEditor.putBoolean("GO_PREMIUM", true);
                BillingSubscription.prefsEditor.apply();
                CommonMethods.instance.resetRemoteAdFlags();
                billingSubscription = this.subscription;
                BillingSubscription.navigateAfterBilling(billingSubscription.context,
                        billingSubscription.proFrom, billingSubscription.billingClient);
                return;
            }
            if (this.purchase.getPurchaseState() != 1) {
                return;
            }

            BillingSubscription.prefsEditor.putBoolean("GO_PREMIUM", true);
            BillingSubscription.prefsEditor.apply();
            CommonMethods.instance.resetRemoteAdFlags();
            billingSubscription = this.subscription;
            BillingSubscription.navigateAfterBilling(billingSubscription.context,
                    billingSubscription.proFrom, billingSubscription.billingClient);
            if (this.subscription.billingClient.getConnectionState() != 2) {
                return;
            }

        } else {
            BillingSubscription billingSubscription = this.subscription;
            BillingSubscription.navigateAfterBilling(billingSubscription.context, billingSubscription.proFrom, billingSubscription.billingClient);
            BillingSubscription.prefsEditor.putBoolean("GO_PREMIUM", false);
            BillingSubscription.prefsEditor.apply();
            if (this.subscription.billingClient.getConnectionState() != 2) {
                return;
            }
        }
        this.subscription.billingClient.endConnection();
    }
}
