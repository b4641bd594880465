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
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teldevan.photo.suit.editor.activities.EditActivity;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.Result;
import com.teldevan.photo.suit.editor.activities.SelectedImage;
import com.teldevan.photo.suit.editor.activities.TryStyle;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.List;

public class BillingSubscription implements PurchasesUpdatedListener {

    public static SharedPreferences.Editor prefsEditor;

    public Context context;
    public String proFrom;
    /** Run once the restore's purchase query has answered and GO_PREMIUM holds its finding. */
    public Runnable afterRestore;

    public BillingSubscription(Context context) {
        this.context = context;

        prefsEditor = context.getSharedPreferences("Photo_Suit_S_Pref", Context.MODE_PRIVATE).edit();
    }

    //region Subscription Purchase Billing Methods and Listeners
    public BillingClient billingClient;


    public static void navigateAfterBilling(Context context, String from, BillingClient billingClient) {
        if (from != null) {
            switch (from) {
                case "TryStyle":
                    Intent intent6 = new Intent(context, TryStyle.class);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent6);
                    ((Activity) context).finish();


                    break;
                case "EditActivity":
                    Intent intent3 = new Intent(context, EditActivity.class);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent3);
                    break;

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
                                            super.onLoadFailed(errorDrawable);

                                            ((Activity) context).finish();
                                            String erroNass = errorDrawable + "";


                                        }
                                    });

                        }
                    }
                    break;

                default:
                    Intent intent1 = new Intent(context, MainActivity.class);
                    context.startActivity(intent1);
                    ((Activity) context).finish();
                    break;
            }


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

    public final void startBillingConnection(Context context) {
        BillingClient client =
                BillingClient.newBuilder(context)
                        .enablePendingPurchases()
                        .setListener(
                                (billingResult, list) -> {
                                })
                        .build();
        billingClient = client;

        client.startConnection(new BillingSubscription$5(this));
    }

    @Override
    public final void onPurchasesUpdated(
            BillingResult billingResult, @Nullable List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                new BillingSubscription$3(this, purchase));
                    } else {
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

}
