// Stand-in for the Google Mobile Ads SDK: told when the user earns a rewarded ad's reward.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(@NonNull RewardItem rewardItem);
}
