/*
 * Handles the full-screen events of an interstitial whose dismissal leads into the edit screen's
 * background removal. Closing the ad and failing to show it both call startRemovingBackground on
 * the current EditActivity when one exists, so that step runs whether or not the ad appears.
 * Closing also asks the splash to load a new interstitial for the same ad unit, while a show
 * failure clears Splash.onLaunchInterstitialLoad instead. Showing and failing each log an
 * analytics event.
 */
package com.teldevan.photo.suit.editor.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class LaunchInterstitialContentCallback extends FullScreenContentCallback {
    public final LaunchInterstitialLoadCallback loadCallback;

    public LaunchInterstitialContentCallback(LaunchInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (EditActivity.getInstance() != null) {
            EditActivity.getInstance().startRemovingBackground();
        }
        loadCallback.splash.loadInterstitial(loadCallback.adUnitId);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Splash.onLaunchInterstitialLoad = null;
        if (EditActivity.getInstance() != null) {
            EditActivity.getInstance().startRemovingBackground();
        }
        if (loadCallback.splash.mFirebaseAnaytics != null) {
            loadCallback.splash.bundle.putString("content_type", "interstitial_style_selection_failto_show");
            loadCallback.splash.mFirebaseAnaytics.logEvent("interstitial_style_selection_failto_show", loadCallback.splash.bundle);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (loadCallback.splash.mFirebaseAnaytics != null) {
            loadCallback.splash.bundle.putString("content_type", "interstitial_style_selection_shown");
            loadCallback.splash.mFirebaseAnaytics.logEvent("interstitial_style_selection_shown", loadCallback.splash.bundle);
        }
    }
}
