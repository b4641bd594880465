/*
 * Empty handler for the ads SDK initialization callback: the status is discarded and nothing runs
 * when initialization completes.
 */
package com.teldevan.photo.suit.editor.activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class NoOpInitCompleteListener implements OnInitializationCompleteListener {
    public NoOpInitCompleteListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
