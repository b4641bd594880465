/*
 * Runs Google Play subscription billing for the premium screen: buying one subscription product,
 * restoring existing subscriptions, and moving the user on afterwards. A purchase passes through
 * chained callbacks. PurchaseConnectionListener queries the product once connected,
 * LaunchBillingFlowListener opens the Play purchase sheet, and onPurchasesUpdated receives the
 * result. AcknowledgeListener then acknowledges the purchase and writes GO_PREMIUM, and
 * navigateAfterBilling leaves the screen according to proFrom. A restore goes instead through
 * startBillingConnection and RestoreConnectionListener. Listeners that are given a
 * BillingSubscription work through its context, proFrom and billingClient, plus the static
 * preferences editor.
 */
package com.teldevan.photo.suit.editor.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.collect.ImmutableList;
import com.teldevan.photo.suit.editor.activities.EditActivity;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.Result;
import com.teldevan.photo.suit.editor.activities.SelectedImage;
import com.teldevan.photo.suit.editor.activities.TryStyle;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.List;


public class BillingSubscription implements PurchasesUpdatedListener {

    /**
     * Static, so every instance writes through the editor made by the most recently constructed
     * BillingSubscription; each write in this class is followed by apply().
     */
    public static SharedPreferences.Editor prefsEditor;

    /**
     * Must be an Activity whenever navigation or a purchase flow runs, since navigateAfterBilling
     * and LaunchBillingFlowListener cast it; PremiumScreen.initiateBilling resets it before each
     * purchase.
     */
    public Context context;
    /**
     * Route key handed to navigateAfterBilling after a purchase; null sends the user to
     * MainActivity.
     */
    public String proFrom;
    /** Run once the restore's purchase query has answered and GO_PREMIUM holds its finding. */
    public Runnable afterRestore;

    /**
     * Only stores the context and recreates the shared editor; no billing connection exists until
     * startBillingConnection or PremiumScreen.initiateBilling builds billingClient.
     */
    public BillingSubscription(Context context) {
        this.context = context;

        // This is the same Photo_Suit_S_Pref file that PremiumScreen's restore callback reads
        // GO_PREMIUM from.
        prefsEditor = context.getSharedPreferences("Photo_Suit_S_Pref", Context.MODE_PRIVATE).edit();
    }

    //region Subscription Purchase Billing Methods and Listeners
    public BillingClient billingClient;


    /**
     * Leaves the current screen after billing, picking the target from the from key; context must
     * be an Activity and billingClient non-null, because every path casts or dereferences them.
     * Keys that return to a caller set RESULT_OK, keys that open a new screen start it and finish,
     * and any other key or a null key opens MainActivity. The billing connection is ended
     * afterwards if it is still connected.
     */
    public static void navigateAfterBilling(Context context, String from, BillingClient billingClient) {
        if (from != null) {
            switch (from) {
                case "TryStyle":
                    Intent intent6 = new Intent(context, TryStyle.class);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent6);
                    ((Activity) context).finish();


                    break;
                // Only sets RESULT_OK here; unlike the other result cases this one does not call
                // finish.
                case "EditActivity":
                    Intent intent3 = new Intent(context, EditActivity.class);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent3);
                    break;

                // Reopens TryStyle with the image picked in CommonMethods; when the shared
                // instance or its selectedImageUrl is null, nothing is started and the current
                // screen stays open.
                case "AdapterClass":
                    CommonMethods commonMethods = CommonMethods.instance;

                    if (commonMethods != null) {

                        if (commonMethods.selectedImageUrl != null) {

                            Intent intent5 = new Intent(context, TryStyle.class)
                                    .putExtra("from",
                                            "AdapterClass")
                                    .putExtra("selected_image_url",
                                            commonMethods.selectedImageUrl);
                            context.startActivity(intent5);
                            ((Activity) context).finish();
                        }

                    }
                    break;
                // Same hand-off as PremiumScreen's back press for this key: Result is opened with
                // from set to Process.
                case "fromFCMService":
                    Intent intent = new Intent(context, Result.class).putExtra("from",
                            "Process");
                    context.startActivity(intent);
                    ((Activity) context).finish();
                    break;

                case "ResultScreen":
                    Intent intent2 = new Intent(context, Result.class);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent2);
                    ((Activity) context).finish();
                    break;

                case "PreviewScreen":
                    Intent intent4 = new Intent(context, SelectedImage.class);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent4);
                    ((Activity) context).finish();
                    break;

                // The image loads asynchronously, so the code after the switch ends the billing
                // connection before the bitmap arrives, and finish happens inside the callbacks
                // instead. As with AdapterClass, a missing instance or URL leaves the screen open.
                case "backgroundChanger":
                    CommonMethods backgroundMethods = CommonMethods.instance;
                    if (backgroundMethods != null) {
                        String backgroundUrl = backgroundMethods.selectedImageUrl;
                        if (backgroundUrl != null) {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(backgroundUrl)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(
                                                @NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                                            if (resource != null) {
                                                // On success the bitmap is applied to the open
                                                // EditActivity, if there is one, and the screen
                                                // closes either way.
                                                if (EditActivity.getInstance() != null) {

                                                    EditActivity.getInstance().appyBackground(
                                                            resource);
                                                }

                                                ((Activity) context).finish();
                                            }
                                        }

                                        @Override
                                        public void onLoadCleared(
                                                @Nullable Drawable placeholder) {
                                        }

                                        @Override
                                        public void onLoadFailed(
                                                @Nullable Drawable errorDrawable) {
                                            // A failed load still closes the screen; no background
                                            // is applied.
                                            super.onLoadFailed(errorDrawable);

                                            ((Activity) context).finish();


                                        }
                                    });

                        }
                    }
                    break;

                // Any key not matched above falls back to MainActivity.
                default:
                    Intent intent1 = new Intent(context, MainActivity.class);
                    context.startActivity(intent1);
                    ((Activity) context).finish();
                    break;
            }


            // The state is checked first because the connection may already have been ended, for
            // example by a disconnect listener; endConnection runs only while CONNECTED.
            if (billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
                billingClient.endConnection();
            }

        } else {
            context.startActivity(new Intent(context, MainActivity.class));
            ((Activity) context).finish();

            if (billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
                billingClient.endConnection();
            }
        }
    }

    /**
     * Starts a connection used for restoring purchases: a fresh client replaces billingClient, its
     * purchase listener does nothing, and RestoreConnectionListener takes over once setup
     * finishes. Set afterRestore before calling this, because the query callback reads it when the
     * answer arrives.
     */
    public final void startBillingConnection(Context context) {
        BillingClient client =
                BillingClient.newBuilder(context)
                        .enablePendingPurchases()
                        .setListener(
                                (billingResult, list) -> {
                                })
                        .build();
        // Stored before startConnection because RestoreConnectionListener reaches the client
        // through this field, not through the local variable.
        billingClient = client;

        client.startConnection(new RestoreConnectionListener(this));
    }

    /**
     * Receives purchase results for clients built with this object as listener, as in
     * PremiumScreen.initiateBilling. Only an OK code with a non-null list acts, and each PURCHASED
     * purchase triggers its own acknowledgement or navigation. Pending purchases and every other
     * response code, including a user cancel, change nothing and leave the screen open.
     */
    @Override
    public final void onPurchasesUpdated(
            BillingResult billingResult, @Nullable List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    // Play refunds subscriptions that are never acknowledged; the listener carries
                    // the purchase so its state can be checked when the answer comes.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                new AcknowledgeListener(this, purchase));
                    } else {
                        // Already acknowledged, so the acknowledgement step is skipped and
                        // GO_PREMIUM is not written on this path.
                        navigateAfterBilling(context, proFrom, billingClient);
                    }
                }
            }


        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

        } else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {

        } else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {

        } else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.NETWORK_ERROR) {

        } else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.DEVELOPER_ERROR) {

        } else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {

        } else {
        }

    }

    /**
     * Connection listener for a purchase: once setup returns OK it asks for the details of
     * productId as a subscription and passes them to LaunchBillingFlowListener. A lost service
     * connection ends the client instead of retrying.
     */
    static class PurchaseConnectionListener implements BillingClientStateListener {
        public final  String productId;
        public final BillingSubscription subscription;

        public PurchaseConnectionListener(BillingSubscription billingSubscription, String productId) {
            this.subscription = billingSubscription;
            this.productId = productId;
        }

        @Override
        public final void onBillingServiceDisconnected() {
            this.subscription.billingClient.endConnection();
        }

        @Override
        public final void onBillingSetupFinished(BillingResult billingResult) {
            // 0 is BillingResponseCode.OK; for any other setup result nothing is queried and no
            // purchase sheet appears.
            if (billingResult.getResponseCode() == 0) {
                System.out.println("PhotoSuitIAP :" + this.productId);
                System.out.println("produtID :" + this.productId);

                if (billingResult.getResponseCode() == 0) {
                    BillingSubscription billingSubscription = this.subscription;
                    billingSubscription.billingClient.queryProductDetailsAsync(
                            QueryProductDetailsParams.newBuilder().setProductList(
                                    ImmutableList.of(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId(this.productId).setProductType(
                                                    BillingClient.SkuType.SUBS).build())).build(),
                            new LaunchBillingFlowListener(
                                    billingSubscription));
                }
            }
        }
    }

    /**
     * For each returned product, launches the Play purchase sheet with that product's first
     * subscription offer; the outcome is delivered to onPurchasesUpdated on the client's listener.
     * The launch needs an Activity, so subscription.context must be one.
     */
    static class LaunchBillingFlowListener implements ProductDetailsResponseListener {
        public final BillingSubscription subscription;

        public LaunchBillingFlowListener(BillingSubscription billingSubscription) {
            this.subscription = billingSubscription;
        }

        @Override
        public final void onProductDetailsResponse(BillingResult billingResult,
                List<ProductDetails> list) {
            if (billingResult.getResponseCode() == 0 && list != null) {
                for (ProductDetails productDetails : list) {
                    String productId = productDetails.getProductId();
                    BillingSubscription billingSubscription = this.subscription;

                    // When a subscription lists several offers, for example a base plan and a
                    // trial, only the first entry's token is used.
                    String offerToken = productDetails.getSubscriptionOfferDetails().get(
                            0).getOfferToken();

                    ImmutableList productDetailsList = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                                    productDetails).setOfferToken(offerToken).build());
                    BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            productDetailsList).build();
                    billingSubscription.billingClient.launchBillingFlow(
                            (Activity) billingSubscription.context, params);
                }
            }
        }
    }

    /**
     * Handles the acknowledgement answer for one purchase. On OK, a purchase in state 1
     * (PURCHASED) grants premium, resets the remote ad flags and navigates, whether or not it
     * auto-renews, while a purchase in any other state is left alone. On failure it still
     * navigates, then stores GO_PREMIUM as false and ends the connection if it is still open.
     */
    static class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
        public final BillingSubscription subscription;
        public final Purchase purchase;

        public AcknowledgeListener(BillingSubscription billingSubscription, Purchase purchase) {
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

    /**
     * Connection listener of BillingSubscription.startBillingConnection: once connected it queries the
     * subscriptions, and PurchaseRestoreListener records the answer and ends the connection; then
     * afterRestore, if set, reports it.
     */
    static class RestoreConnectionListener implements BillingClientStateListener {
        public final BillingSubscription subscription;

        public RestoreConnectionListener(BillingSubscription billingSubscription) {
            this.subscription = billingSubscription;
        }

        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

            // Only an OK setup queries purchases; for any other code neither
            // PurchaseRestoreListener nor afterRestore runs, so the restore tap gets no response.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


                QueryPurchasesParams queryPurchasesParams =
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.SkuType.SUBS)
                                .build();

                // Order matters: PurchaseRestoreListener handles the answer before afterRestore
                // runs.
                subscription.billingClient.queryPurchasesAsync(queryPurchasesParams, (result, purchases) -> {
                    new PurchaseRestoreListener(this).onQueryPurchasesResponse(result, purchases);
                    if (subscription.afterRestore != null) {
                        subscription.afterRestore.run();
                    }
                });


            }
        }

        /**
         * Ends the client rather than reconnecting.
         */
        @Override
        public void onBillingServiceDisconnected() {
            subscription.billingClient.endConnection();
        }
    }

    static class PurchasesQueryListener implements PurchasesResponseListener {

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

    static class PurchasesQueryConnectionListener implements BillingClientStateListener {

        @Override
        public final void onBillingServiceDisconnected(){
            throw new NullPointerException();
        }

        @Override
        public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == 0) {
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build();
                throw new NullPointerException();
            }
        }
    }
}
