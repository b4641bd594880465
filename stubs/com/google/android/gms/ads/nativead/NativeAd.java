// Stand-in for the Google Mobile Ads SDK: a native ad's assets. Native loads never fill here, so
// no NativeAd is ever made; this gives the callers' types only.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract String getBody();

    @Nullable
    public abstract String getCallToAction();

    @Nullable
    public abstract String getPrice();

    @Nullable
    public abstract String getStore();

    @Nullable
    public abstract String getAdvertiser();

    @Nullable
    public abstract Image getIcon();

    @Nullable
    public abstract Double getStarRating();

    @Nullable
    public abstract MediaContent getMediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }

    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();
    }
}
