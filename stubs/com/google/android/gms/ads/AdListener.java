// Stand-in for the Google Mobile Ads SDK: the events of a native or banner ad load.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }
}
