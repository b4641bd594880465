package com.teldevan.photo.suit.editor.iap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;

/**
 * Test-only: makes the billing stand-in's store paid. It sells the app's three plans and holds a
 * purchase of the yearly plan, not yet acknowledged. Use with
 * {@code @Config(shadows = PaidStoreShadow.class, instrumentedPackages = "com.android.billingclient.api")}.
 */
@Implements(BillingClient.class)
public class PaidStoreShadow {

    @Implementation
    protected List<Purchase> storePurchases() throws JSONException {
        return Collections.singletonList(new Purchase("{\"productId\": \"yearly_subscription\", \"purchaseToken\": \"token-1\","
                + " \"purchaseState\": 1, \"acknowledged\": false, \"autoRenewing\": true}", "signature"));
    }

    @Implementation
    protected ProductDetails storeProductDetails(String productId, String productType) throws JSONException {
        String price = productId.startsWith("weekly") ? "$1.99" : productId.startsWith("monthly") ? "$4.99" : "$19.99";
        return new ProductDetails("{\"productId\": \"" + productId + "\", \"subscriptionOfferDetails\": [{\"offerToken\": \"offer-"
                + productId + "\", \"pricingPhases\": [{\"formattedPrice\": \"" + price + "\"}]}]}");
    }
}
