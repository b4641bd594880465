// Stand-in for the Google Mobile Ads SDK: an interstitial ad. Loads succeed for any non-empty
// unit id.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
                            @NonNull InterstitialAdLoadCallback callback) {
        answer(adUnitId, callback, new InterstitialAd(adUnitId));
    }

    public void show(@NonNull Activity activity) {
        showFullScreen(activity, null);
    }
}
