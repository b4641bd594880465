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

    public RewardEarnedListener(Result result, RewardedAd rewardedAd, boolean saveImgHd) {
        this.result = result;
        this.ad = rewardedAd;
        this.saveAfterReward = saveImgHd;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        rewardItem.getAmount();
        rewardItem.getType();
        // The full-screen callback is attached only once the reward is earned, so closing the ad
        // early triggers none of the follow-ups.
        ad.setFullScreenContentCallback(new RewardAdCallback(RewardEarnedListener.this));

    }
}
