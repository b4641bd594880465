package com.teldevan.photo.suit.editor.iap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches subscription prices from Play Billing. The response listener stores the weekly and
 * yearly formatted prices on the shared instance, not on the object that ran the query.
 */
public class ProductPrice implements
    PurchasesUpdatedListener {
    public BillingClient billingClient;

    public String weeklyPrice;
    public String yearlyPrice;

    /**
     * Price listeners always write to this instance, so read prices from here even when another
     * ProductPrice ran the query.
     */
    public static ProductPrice instance = new ProductPrice();

    public ProductPrice() {
    }

    public ProductPrice(int i) {
    }

    /**
     * Builds and connects a new billing client on each call. Once setup reports OK, it sends one
     * details query per id in the list. On any other setup result nothing is queried and the
     * stored prices stay as they were.
     */
    public final void queryProductPrices(Context context, ArrayList<String> arrayList) {
        BillingClient build = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build();
        this.billingClient = build;
        build.startConnection(new BillingClientStateListener() {
            @Override
            public final void onBillingServiceDisconnected() {
                // Ends the connection instead of reconnecting, so refreshing the prices needs
                // another call to this method.
                ProductPrice.this.billingClient.endConnection();
            }

            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ProductPrice productPrice = ProductPrice.this;
                    ArrayList list = arrayList;
                    for (Object obj : list) {
                        ImmutableList<QueryProductDetailsParams.Product> productList;
                        // Each id is queried on its own as a subscription, so every listener knows
                        // which single id its response belongs to.
                        productList = ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId((String) obj)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());

                        QueryProductDetailsParams params;
                        params = QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();

                        productPrice.billingClient.queryProductDetailsAsync(params, new ProductPrice$2((String) obj));
                    }
                }
            }
        });
    }

    /**
     * Purchase updates from this client are ignored.
     */
    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
    }
}
