/*
 * Drives the result interstitial's full-screen events. On close it asks the splash to load the
 * next interstitial for the same ad unit, since a shown interstitial cannot be reused. On a show
 * failure it clears Splash.onResultInterstitialLoad without starting a new load. Both a failure
 * and a successful show log an analytics event, each overwriting content_type in the splash's
 * shared bundle before logging.
 */
package com.teldevan.photo.suit.editor.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for the result interstitial. It reaches the splash and ad unit id through
 * its load callback.
 */
class ResultInterstitialContentCallback extends FullScreenContentCallback {
    public final ResultInterstitialLoadCallback loadCallback;

    public ResultInterstitialContentCallback(ResultInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        loadCallback.splash.loadInterstitialForResult(loadCallback.adUnitId);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Splash.onResultInterstitialLoad = null;
        if (loadCallback.splash.mFirebaseAnaytics != null) {
            loadCallback.splash.bundle.putString("content_type", "interstitial_for_result_fail_to_show");
            loadCallback.splash.mFirebaseAnaytics.logEvent("interstitial_for_result_fail_to_show", loadCallback.splash.bundle);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (loadCallback.splash.mFirebaseAnaytics != null) {
            loadCallback.splash.bundle.putString("content_type", "interstitial_for_result_shown");
            loadCallback.splash.mFirebaseAnaytics.logEvent("interstitial_for_result_shown", loadCallback.splash.bundle);
        }
    }
}
