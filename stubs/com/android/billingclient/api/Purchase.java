// Stand-in for Play Billing (not served at a usable version): a purchase, read from the store's
// JSON: {"productId": "...", "purchaseToken": "...", "purchaseState": 1, "acknowledged": false,
// "autoRenewing": true}, where purchaseState holds a Purchase.PurchaseState value.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    final String productId;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;
    private final boolean autoRenewing;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        productId = json.optString("productId");
        purchaseToken = json.optString("purchaseToken");
        purchaseState = json.optInt("purchaseState");
        acknowledged = json.optBoolean("acknowledged");
        autoRenewing = json.optBoolean("autoRenewing");
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
