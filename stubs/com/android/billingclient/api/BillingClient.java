// Stand-in for Play Billing (not served at a usable version): a client of a store that sells
// nothing here. It answers unpaid and holds no switch that makes it paid: connections succeed,
// queries find no purchases and no products, a billing flow ends USER_CANCELED and an
// acknowledgement answers OK, each on the main looper. Tests drive the paid path with a Robolectric
// shadow kept in src/test (instrumentedPackages "com.android.billingclient.api") that replaces the
// store's two answers, storePurchases and storeProductDetails, with a Purchase and a ProductDetails
// built from their JSON; a billing flow then ends OK with the store's purchase of the flow's product.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final int DISCONNECTED = 0;
    private static final int CLOSED = 3;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int connectionState = DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            connectionState = ConnectionState.CONNECTED;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        connectionState = CLOSED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult result = connectionResult();
        List<Purchase> purchases = isConnected() ? storePurchases() : Collections.emptyList();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        BillingResult result = connectionResult();
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = isConnected() ? storeProductDetails(product.productId, product.productType) : null;
            if (details != null) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result, found));
    }

    /**
     * Opens the purchase sheet. The flow ends OK with the store's purchases of the flow's products
     * when the store holds any, and USER_CANCELED otherwise: there is no store here to pay in.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isConnected()) {
            return connectionResult();
        }
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            for (Purchase purchase : storePurchases()) {
                if (item.productDetails.getProductId().equals(purchase.productId)) {
                    bought.add(purchase);
                }
            }
        }
        mainHandler.post(() -> {
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.OK), bought);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        BillingResult result = connectionResult();
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** The purchases the store holds for this app (it sells subscriptions only): none here. */
    protected List<Purchase> storePurchases() {
        return Collections.emptyList();
    }

    /** The store's details of one product, or null when it sells no such product: here it sells none. */
    protected ProductDetails storeProductDetails(String productId, String productType) {
        return null;
    }

    private boolean isConnected() {
        return connectionState == ConnectionState.CONNECTED;
    }

    /** OK while connected; SERVICE_DISCONNECTED otherwise. */
    private BillingResult connectionResult() {
        return new BillingResult(isConnected() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public static final class ConnectionState {
        public static final int CONNECTED = 2;

        private ConnectionState() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
