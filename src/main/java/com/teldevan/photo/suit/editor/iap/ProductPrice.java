/*
 * Looks up display prices for subscription products through the Play Billing client and stores
 * them for later reading. queryProductPrices builds a new client, connects, and once setup reports
 * OK sends one details query per product id, each with its own ProductPriceListener. Each listener
 * reads the first pricing phase of the first offer and writes the formatted price into the shared
 * ProductPrice.instance, whichever object started the query. Results arrive asynchronously, so
 * weeklyPrice and yearlyPrice stay null until their query succeeds. A monthly price is only
 * logged, and other ids are ignored.
 */
package com.teldevan.photo.suit.editor.iap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;


public class ProductPrice implements
    PurchasesUpdatedListener {
    /**
     * Replaced by every call to queryProductPrices. The disconnect handler and the query loop both
     * read the client through this field.
     */
    public BillingClient billingClient;

    /**
     * Holds the store's formatted price text for display. It is null until a successful
     * "weekly_subscription" query writes it.
     */
    public String weeklyPrice;
    /**
     * Holds the formatted price text of "yearly_subscription". It is null until that query
     * succeeds.
     */
    public String yearlyPrice;

    /**
     * Response listeners write prices only into this shared object, so callers should read prices
     * from here.
     */
    public static ProductPrice instance = new ProductPrice();

    public ProductPrice() {
    }

    public ProductPrice(int i) {
    }

    /**
     * Each id in arrayList is queried as a subscription (SUBS). The prices appear later, in the
     * listener callbacks, not when this method returns.
     */
    public final void queryProductPrices(Context context, ArrayList<String> arrayList) {
        BillingClient build = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build();
        this.billingClient = build;
        // Queries go out only after the setup callback. Calling queryProductDetailsAsync before
        // setup finishes would have no ready connection.
        build.startConnection(new BillingClientStateListener() {
            @Override
            public final void onBillingServiceDisconnected() {
                // On a disconnect the connection is ended and not retried, so queries not yet sent
                // are dropped.
                ProductPrice.this.billingClient.endConnection();
            }

            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                // If setup fails, no query is sent and the stored prices keep their previous
                // values.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Sends one request per id rather than one batched list. Each response then
                    // belongs to exactly one id, which its listener carries.
                    for (String productId : arrayList) {
                        ImmutableList<QueryProductDetailsParams.Product> productList;
                        productList = ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());

                        QueryProductDetailsParams params;
                        params = QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();

                        billingClient.queryProductDetailsAsync(params, new ProductPriceListener(productId));
                    }
                }
            }
        });
    }

    /**
     * Purchase updates delivered to this client are not acted on. The client is used here only to
     * read prices.
     */
    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
    }

    /**
     * Remembers the single id its query asked for, so the switch routes the response by that id
     * rather than by the returned details.
     */
    static class ProductPriceListener implements ProductDetailsResponseListener {
        public final String productId;

        public ProductPriceListener(String productId) {
            this.productId = productId;
        }

        @Override
        public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
            // A failed query, or a null or empty list, leaves the stored price unchanged.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || list == null || list.isEmpty()) return;

            String productId = this.productId;

            // Only the weekly and yearly ids store a price. The monthly id is logged, and any
            // other id falls through to default with no effect.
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
                    System.out.println("Price Splash " + this.productId + formattedPrice);
                    // For example, an id list holding only "weekly_subscription" sets weeklyPrice
                    // alone, and yearlyPrice keeps its earlier value.
                    ProductPrice.instance.weeklyPrice = formattedPrice;
                    break;
                }
                case "yearly_subscription": {
                    // Reads the price the same way as the weekly case: first offer, first phase.
                    String formattedPrice = list.get(0)
                            .getSubscriptionOfferDetails()
                            .get(0)
                            .getPricingPhases()
                            .getPricingPhaseList()
                            .get(0)
                            .getFormattedPrice();
                    System.out.println("Price Splash " + this.productId + formattedPrice);
                    ProductPrice.instance.yearlyPrice = formattedPrice;
                    break;
                }
                // The monthly price is printed but kept in no field, so nothing can read it
                // afterwards.
                case "monthly_subscription": {
                    String formattedPrice = list.get(0)
                            .getSubscriptionOfferDetails()
                            .get(0)
                            .getPricingPhases()
                            .getPricingPhaseList()
                            .get(0)
                            .getFormattedPrice();
                    System.out.println("Price Splash " + this.productId + formattedPrice);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
