package com.teldevan.photo.suit.editor.methods;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only logs the failure; no view or flag is changed.
 */
class CustomNativeAdMethod$2 extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        System.out.println("Native Loaded Now   :NO");
    }
}
