// Stand-in for the Google Mobile Ads SDK: the size of a banner, in dp.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class AdSize {
    /** Height in dp of the standard banner, which an anchored banner here always has. */
    private static final int BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @NonNull
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(@NonNull Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }
}
