// Stand-in for the Google Mobile Ads SDK: what the interstitial, rewarded and app-open stand-ins
// share. Loads succeed on the main looper with an ad for the unit id; show() runs the full-screen
// callbacks in the order the SDK does (shown, impression, then dismissed). An ad shows once; a
// second show fails, as the SDK's does.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FullScreenAd {
    private final String adUnitId;
    @Nullable
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    /** Answers a load on the main looper, as the SDK does; an ad needs a unit id. */
    protected static <T> void answer(String adUnitId, AdLoadCallback<T> callback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** Shows the ad: shown and impression at once, the between step, then dismissed; once only. */
    protected void showFullScreen(@NonNull Activity activity, @Nullable Runnable whileShown) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (whileShown != null) {
                whileShown.run();
            }
            FullScreenContentCallback current = fullScreenContentCallback;
            if (current != null) {
                current.onAdDismissedFullScreenContent();
            }
        });
    }
}
