/*
 * Handles the reply to a purchases query and writes the result as the "GO_PREMIUM" flag, through
 * the shared editor kept in BillingSubscription.prefsEditor. If any returned purchase is in the
 * PURCHASED state, the flag becomes true; otherwise it becomes false. After either outcome, the
 * subscription's billing client is ended if it is in connection state 2. A reply that is not OK
 * changes neither the flag nor the connection. The editor must be set before a reply arrives, and
 * the listener passed in must be a RestoreConnectionListener.
 */
package com.teldevan.photo.suit.editor.iap;

import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;


public final class PurchaseRestoreListener implements PurchasesResponseListener {
    /**
     * Gives access to the owning subscription, whose billing client is ended after the flag is
     * written.
     */
    public final BillingClientStateListener listener;

    public PurchaseRestoreListener(BillingClientStateListener billingClientStateListener) {
        this.listener = billingClientStateListener;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // The listener passed in must be a RestoreConnectionListener, as it is cast here before any
        // other step.
        BillingSubscription.RestoreConnectionListener restoreListener = (BillingSubscription.RestoreConnectionListener) this.listener;
        // Dereferences the cast listener, so a null listener fails here before any preference is
        // written.
        restoreListener.getClass();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Only PURCHASED counts. A reply holding only pending purchases takes the branch that
            // clears the flag.
            if (hasCompletedPurchase(list)) {
                // apply() commits the edit in memory at once and writes it to disk in the
                // background. A read right after this sees the new value.
                BillingSubscription.prefsEditor.putBoolean("GO_PREMIUM", true);
                SharedPreferences.Editor subEditor = BillingSubscription.prefsEditor;
                subEditor.apply();

                System.out.println("Restore----Sucesss");
                System.out.println("IAP:Restore" + list);
                StringBuilder sizeMessage = new StringBuilder("IAP:Restore");
                // In this branch the list cannot be null, because hasCompletedPurchase returned
                // true.
                int size = list.size();
                System.out.println(sizeMessage.append(size).toString());
                // Ends the connection only in connection state 2. In any other state the client is
                // left as it is.
                if (restoreListener.subscription.billingClient.getConnectionState() == 2) {
                    restoreListener.subscription.billingClient.endConnection();
                }
                return;
            }
            // Reached for an empty list as well, so a flag stored earlier as true is reset to
            // false.
            BillingSubscription.prefsEditor.putBoolean("GO_PREMIUM", false);
            SharedPreferences.Editor subEditor = BillingSubscription.prefsEditor;
            subEditor.apply();
            System.out.println("Restore----Sucesss NO Record Found");
            System.out.println("IAP:Restore" + list);
            StringBuilder sizeMessage = new StringBuilder("IAP:Restore");
            int size = list.size();
            System.out.println(sizeMessage.append(size).toString());
            // Only this branch catches exceptions from ending the connection. They are printed and
            // the method returns normally.
            try {
                if (restoreListener.subscription.billingClient.getConnectionState() == 2) {
                    restoreListener.subscription.billingClient.endConnection();
                }
                return;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            // For a reply that is not OK, the stored flag and the connection are left unchanged.
            return;
        }
    }

    /**
     * The list is raw, so elements that are not Purchase objects are skipped. A null or empty list
     * gives false. For example, a list of one pending purchase and one purchased purchase gives
     * true.
     */
    private static boolean hasCompletedPurchase(List list) {
        if (list == null) {
            return false;
        }
        for (Object obj : list) {
            if (obj instanceof Purchase
                    && ((Purchase) obj).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }
}
