package com.teldevan.photo.suit.editor.activities;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the style-selection interstitial, which the editor shows before background
 * removal. adUnitId is used again for the reload after the ad is closed.
 */
class LaunchInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Splash splash;
    public final String adUnitId;

    public LaunchInterstitialLoadCallback(Splash splash, String adUnitId) {
        this.splash = splash;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Splash.InterstitialOnStyle = true;


        if (splash.mFirebaseAnaytics != null) {
            splash.bundle.putString("content_type", "interstitial_style_selection_failed");
            splash.mFirebaseAnaytics.logEvent("interstitial_style_selection_failed", splash.bundle);
        }


        // On failure, any ad left from an earlier load is dropped so callers never
        // show a stale one.
        Splash.onLaunchInterstitialLoad = null;


    }


    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        Splash.InterstitialOnStyle = true;
        Splash.onLaunchInterstitialLoad = interstitialAd;
        if (splash.mFirebaseAnaytics != null) {
            splash.bundle.putString("content_type", "interstitial_style_selection_loaded");
            splash.mFirebaseAnaytics.logEvent("interstitial_style_selection_loaded", splash.bundle);
        }


        interstitialAd.setFullScreenContentCallback(new LaunchInterstitialContentCallback(this));


    }
}
