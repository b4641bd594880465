/*
 * Tracks the full-screen events of an interstitial whose load callback holds the splash screen.
 * Closing the ad does nothing, so no follow-up screen and no reload start from here. A show
 * failure clears Splash.onLaunchInterstitialLanguage and logs an event, and a successful show logs
 * its own event.
 */
package com.teldevan.photo.suit.editor.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class LaunchLanguageInterstitialContentCallback extends FullScreenContentCallback {
    public final LaunchLanguageInterstitialLoadCallback loadCallback;

    public LaunchLanguageInterstitialContentCallback(LaunchLanguageInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Splash.onLaunchInterstitialLanguage = null;
        // The splash's bundle is shared and reused, so putString overwrites content_type before
        // each event is logged.
        if (loadCallback.splash.mFirebaseAnaytics != null) {
            loadCallback.splash.bundle.putString("content_type", "interstitial_on_launch_lang_fail_to_show");
            loadCallback.splash.mFirebaseAnaytics.logEvent("interstitial_on_launch_lang_fail_to_show", loadCallback.splash.bundle);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (loadCallback.splash.mFirebaseAnaytics != null) {
            loadCallback.splash.bundle.putString("content_type", "interstitial_on_launch_lang_shown");
            loadCallback.splash.mFirebaseAnaytics.logEvent("interstitial_on_launch_lang_shown", loadCallback.splash.bundle);
        }
    }
}
