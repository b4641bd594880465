package com.teldevan.photo.suit.editor.activities;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the launch-language interstitial kept in onLaunchInterstitialLanguage.
 */
class LaunchLanguageInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Splash splash;
    public final String adUnitId;

    public LaunchLanguageInterstitialLoadCallback(Splash splash, String adUnitId) {
        this.splash = splash;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Splash.InterstitialOnLaunch = true;

        if (splash.mFirebaseAnaytics != null) {
            splash.bundle.putString("content_type", "interstitial_on_launch_lang_failed");
            splash.mFirebaseAnaytics.logEvent("interstitial_on_launch_lang_failed", splash.bundle);
        }

        Splash.onLaunchInterstitialLanguage = null;


    }


    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        Splash.InterstitialOnLaunch = true;
        Splash.onLaunchInterstitialLanguage = interstitialAd;
        if (splash.mFirebaseAnaytics != null) {
            splash.bundle.putString("content_type", "interstitial_on_launch_lang_loaded");
            splash.mFirebaseAnaytics.logEvent("interstitial_on_launch_lang_loaded", splash.bundle);
        }

        interstitialAd.setFullScreenContentCallback(new LaunchLanguageInterstitialContentCallback(this));


    }
}
