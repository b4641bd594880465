package com.teldevan.photo.suit.editor;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

/**
 * Ad-load failure listener: the error is only converted to a string, and nothing is shown.
 */
class ProImageAdapterNativeAdView$4 extends AdListener {
    public ProImageAdapterNativeAdView$4() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Objects.toString(loadAdError);
    }
}
