package com.teldevan.photo.suit.editor.activities;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

/**
 * Load callback of the app interstitial kept in onCreationsLangInterstitialLoad. adUnitId is used
 * again for the reload after the ad is closed.
 */
class AppInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Splash splash;
    public final String adUnitId;

    public AppInterstitialLoadCallback(Splash splash, String adUnitId) {
        this.splash = splash;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {


        if (splash.mFirebaseAnaytics != null) {
            splash.bundle.putString("content_type", "interstitial_cre_lan_style_failed");
            splash.mFirebaseAnaytics.logEvent("interstitial_cre_lan_style_failed", splash.bundle);
        }

        // A MainActivity recreate waiting on this ad is run here when the ad cannot
        // load, so it is not lost. pendingRecreate is cleared first so the recreate
        // happens once.
        if (CommonMethods.instance != null && CommonMethods.instance.pendingRecreate && MainActivity.getInstance() != null) {

            CommonMethods.instance.pendingRecreate = false;

            MainActivity.getInstance().recreateTheActivity();

        }


        Splash.onCreationsLangInterstitialLoad = null;


    }


    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        if (splash.mFirebaseAnaytics != null) {
            splash.bundle.putString("content_type", "interstitial_cre_lan_style_loaded");
            splash.mFirebaseAnaytics.logEvent("interstitial_cre_lan_style_loaded", splash.bundle);

        }
        Splash.onCreationsLangInterstitialLoad = interstitialAd;

        interstitialAd.setFullScreenContentCallback(new AppInterstitialContentCallback(this));


    }
}
