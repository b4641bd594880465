// Stand-in for the Google Mobile Ads SDK: a rewarded ad. Loads succeed for any non-empty unit id;
// each show earns one reward of amount 1 and type "reward".
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
                            @NonNull RewardedAdLoadCallback callback) {
        answer(adUnitId, callback, new RewardedAd(adUnitId));
    }

    /** The reward comes while the ad is shown, before it is dismissed. */
    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener) {
        showFullScreen(activity, () -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
    }
}
