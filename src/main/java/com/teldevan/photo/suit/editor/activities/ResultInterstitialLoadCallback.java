package com.teldevan.photo.suit.editor.activities;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the result interstitial kept in onResultInterstitialLoad. adUnitId is used again
 * for the reload after the ad is closed.
 */
class ResultInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Splash splash;
    public final String adUnitId;

    public ResultInterstitialLoadCallback(Splash splash, String adUnitId) {
        this.splash = splash;
        this.adUnitId = adUnitId;
    }

    @Override

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        if (splash.mFirebaseAnaytics != null) {
            splash.bundle.putString("content_type", "interstitial_for_result_failed");
            splash.mFirebaseAnaytics.logEvent("interstitial_for_result_failed", splash.bundle);
        }


        Splash.onResultInterstitialLoad = null;


    }


    @Override

    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

        if (splash.mFirebaseAnaytics != null) {
            splash.bundle.putString("content_type", "interstitial_for_result_loaded");
            splash.mFirebaseAnaytics.logEvent("interstitial_for_result_loaded", splash.bundle);
        }
        Splash.onResultInterstitialLoad = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new ResultInterstitialContentCallback(this));


    }
}
