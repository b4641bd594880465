package com.teldevan.photo.suit.editor.activities;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

/**
 * Load callback of the result interstitial kept in onResultInterstitialLoad. context is the ad unit
 * id, used again for the reload after the ad is closed.
 */
class ResultInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Splash splash;
    public final String context;

    public ResultInterstitialLoadCallback(Splash splash, String context) {
        this.splash = splash;
        this.context = context;
    }

    @Override

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        if (splash.mFirebaseAnaytics != null) {
            splash.bundle.putString("content_type", "interstitial_for_result_failed");
            splash.mFirebaseAnaytics.logEvent("interstitial_for_result_failed", splash.bundle);
        }
        String error = Objects.toString(loadAdError);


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
