// Stand-in for the Google Mobile Ads SDK: an app-open ad. Loads succeed for any non-empty unit id.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * The context, request and orientation go unused in this stub, while the SDK loads with them.
     */
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
                            int orientation, @NonNull AppOpenAdLoadCallback callback) {
        answer(adUnitId, callback, new AppOpenAd(adUnitId));
    }

    public void show(@NonNull Activity activity) {
        showFullScreen(activity, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
