package com.teldevan.photo.suit.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

// Load callback for the interstitial shown before applying a background
class BackGroundChangeAdapter$6 extends InterstitialAdLoadCallback {
    /**
     * The context is the adapter's context at click time. It is cast to Activity to show the ad.
     */
    public final BackGroundChangeAdapter adapter;
    public final Context context;
    public final String imageUrl;

    public BackGroundChangeAdapter$6(BackGroundChangeAdapter adapter, Context context, String imageUrl) {
        this.adapter = adapter;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A failed load still applies the background, so the click is not lost.
        adapter.loadBackground(imageUrl);

        ProgressDialog dialog = adapter.progressDialog;
        // The dialog was shown only if the activity was not finishing, hence the isShowing check.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        Objects.toString(loadAdError);

        if (adapter.firebaseAnalytics != null) {
            adapter.analayticBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "interstitial_bgchange_loadfailed");
            adapter.firebaseAnalytics.logEvent("interstitial_bgchange_loadfailed", adapter.analayticBundle);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // Logged before the ad is shown.
        if (adapter.firebaseAnalytics != null) {
            adapter.analayticBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "interstitial_bgchange_loaded");
            adapter.firebaseAnalytics.logEvent("interstitial_bgchange_loaded", adapter.analayticBundle);
        }

        // The ad is shown as soon as it loads. The progress dialog stays up until
        // BackGroundChangeAdapter$6$1 dismisses it.
        interstitialAd.setFullScreenContentCallback(new BackGroundChangeAdapter$6$1(this));

        interstitialAd.show((Activity) context);
    }
}
