package com.teldevan.photo.suit.editor.methods;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

/**
 * Preload failure listener. It clears the shared preNativeAdLoaded flag but leaves any stored
 * nativeAd in place.
 */
class CommonMethods$8 extends AdListener {

    public CommonMethods$8() {}

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        CommonMethods.instance.preNativeAdLoaded = false;
        System.out.println("Pre Load Native Loaded Now   :NO");
        System.out.println("Pre Load Native Loaded Now   :" + loadAdError);
        Objects.toString(loadAdError);
    }
}
