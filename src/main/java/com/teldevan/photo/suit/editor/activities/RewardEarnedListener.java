package com.teldevan.photo.suit.editor.activities;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Links a shown reward ad back to the Result screen and records whether earning the reward should
 * save or only remove the watermark.
 */
class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final boolean saveAfterReward;
    public final Result result;
    public final RewardedAd ad;
    public boolean rewardEarned;

    public RewardEarnedListener(Result result, RewardedAd rewardedAd, boolean saveImgHd) {
        this.result = result;
        this.ad = rewardedAd;
        this.saveAfterReward = saveImgHd;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // RewardAdCallback, attached before the ad was shown, acts on a dismissal only after this,
        // so closing the ad early triggers none of the follow-ups.
        rewardEarned = true;

    }
}
