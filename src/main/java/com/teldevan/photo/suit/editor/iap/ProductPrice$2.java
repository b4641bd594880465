package com.teldevan.photo.suit.editor.iap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import unnamed.TextHelper;

/**
 * Handles the details response for one product id and reads the formatted price of that product's
 * first offer.
 */
class ProductPrice$2 implements ProductDetailsResponseListener {
    public final String productId;

    public ProductPrice$2(String productId) {
        this.productId = productId;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // A failed query, or a null or empty list, leaves the stored price unchanged.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                || list == null || list.isEmpty()) return;

        String productId = this.productId;

        // Only the weekly and yearly ids are stored. The monthly price is only logged, and any
        // other id is ignored.
        switch (productId) {
            case "weekly_subscription": {
                // Expects one offer and one pricing phase on the product. It takes the
                // first phase in the offer's list, which is not necessarily the recurring price.
                String formattedPrice = list.get(0)
                        .getSubscriptionOfferDetails()
                        .get(0)
                        .getPricingPhases()
                        .getPricingPhaseList()
                        .get(0)
                        .getFormattedPrice();
                System.out.println(TextHelper.newBuilder("Price Splash ").append(this.productId).append(formattedPrice).toString());
                ProductPrice.instance.weeklyPrice = formattedPrice;
                break;
            }
            case "yearly_subscription": {
                String formattedPrice = list.get(0)
                        .getSubscriptionOfferDetails()
                        .get(0)
                        .getPricingPhases()
                        .getPricingPhaseList()
                        .get(0)
                        .getFormattedPrice();
                System.out.println(TextHelper.newBuilder("Price Splash ").append(this.productId).append(formattedPrice).toString());
                ProductPrice.instance.yearlyPrice = formattedPrice;
                break;
            }
            // Logged only; no field receives the monthly price.
            case "monthly_subscription": {
                String formattedPrice = list.get(0)
                        .getSubscriptionOfferDetails()
                        .get(0)
                        .getPricingPhases()
                        .getPricingPhaseList()
                        .get(0)
                        .getFormattedPrice();
                System.out.println(TextHelper.newBuilder("Price Splash ").append(this.productId).append(formattedPrice).toString());
                break;
            }
            default:
                break;
        }
    }
}
