/*
 * Reacts to the lifecycle of one full-screen interstitial whose load callback supplies the splash
 * screen and the ad unit id. When the ad closes, it first asks the splash to load a replacement
 * for the same unit. It then consumes up to two one-shot flags on the shared
 * CommonMethods.instance, and each flag recreates MainActivity. When the ad fails to show, it
 * drops the static ad reference held in Splash and, like a successful show, records an analytics
 * event through the splash's shared bundle.
 */
package com.teldevan.photo.suit.editor.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

class AppInterstitialContentCallback extends FullScreenContentCallback {
    public final AppInterstitialLoadCallback loadCallback;

    public AppInterstitialContentCallback(AppInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // A shown interstitial cannot be shown again, so the replacement load starts before any
        // screen is recreated.
        loadCallback.splash.loadInterstitialForApp(loadCallback.adUnitId);
        // recreate the main screen once after an ad shown on back press
        if (CommonMethods.instance != null && CommonMethods.instance.adShowOnBackPress) {
            // The flag is cleared only when a MainActivity instance exists; otherwise it stays set
            // and is acted on at a later dismissal or show failure.
            if (MainActivity.getInstance() != null) {
                CommonMethods.instance.adShowOnBackPress = false;
                MainActivity.getInstance().recreateTheActivity();
            }
        }
        // Same one-shot recreate as in the load-failure branch of AppInterstitialLoadCallback,
        // run once the ad has been shown and closed.
        if (CommonMethods.instance != null && CommonMethods.instance.pendingRecreate && MainActivity.getInstance() != null) {
            CommonMethods.instance.pendingRecreate = false;
            MainActivity.getInstance().recreateTheActivity();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Splash.onCreationsLangInterstitialLoad = null;
        if (CommonMethods.instance != null && CommonMethods.instance.adShowOnBackPress) {
            if (MainActivity.getInstance() != null) {
                CommonMethods.instance.adShowOnBackPress = false;
                MainActivity.getInstance().recreateTheActivity();
            }
        }
        if (loadCallback.splash.mFirebaseAnaytics != null) {
            loadCallback.splash.bundle.putString("content_type", "interstitial_cre_lan_style_fail_to_show");
            loadCallback.splash.mFirebaseAnaytics.logEvent("interstitial_cre_lan_style_fail_to_show", loadCallback.splash.bundle);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (loadCallback.splash.mFirebaseAnaytics != null) {
            loadCallback.splash.bundle.putString("content_type", "interstitial_cre_lan_style_shown");
            loadCallback.splash.mFirebaseAnaytics.logEvent("interstitial_cre_lan_style_shown", loadCallback.splash.bundle);
        }
    }
}
