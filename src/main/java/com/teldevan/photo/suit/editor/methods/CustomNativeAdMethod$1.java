package com.teldevan.photo.suit.editor.methods;

import com.google.android.gms.ads.nativead.NativeAd;

class CustomNativeAdMethod$1 implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        throw null;
    }
}
