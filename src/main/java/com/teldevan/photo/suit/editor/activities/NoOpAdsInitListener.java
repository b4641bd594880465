/*
 * Accepts the ads initialization-complete notification without reading the status or triggering
 * anything, for callers that must pass a listener.
 */
package com.teldevan.photo.suit.editor.activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class NoOpAdsInitListener implements OnInitializationCompleteListener {
    public NoOpAdsInitListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
