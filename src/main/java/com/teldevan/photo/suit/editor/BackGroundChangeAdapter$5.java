package com.teldevan.photo.suit.editor;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.TryStyle;

// Reward listener that applies the background once the rewarded ad closes
class BackGroundChangeAdapter$5 implements OnUserEarnedRewardListener {
    /**
     * Sets the shown ad's full-screen callback when built, before the ad is shown, so a close
     * before the reward or a failure to show reaches it too.
     */
    public final BackGroundChangeAdapter adapter;
    public final RewardedAd rewardedAd;
    public final String imageUrl;
    public boolean rewardEarned;

    public BackGroundChangeAdapter$5(BackGroundChangeAdapter adapter, RewardedAd rewardedAd, String imageUrl) {
        this.adapter = adapter;
        this.rewardedAd = rewardedAd;
        this.imageUrl = imageUrl;

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public final void onAdClicked() {}

            @Override
            public final void onAdDismissedFullScreenContent() {
                if (MainActivity.mainActivity != null) {
                    // Clears the static ad so it is not shown twice, then preloads the next one.
                    MainActivity.rewardedAdloaded = null;
                    MainActivity.mainActivity.loadAndStoreTheRewardAd();
                }

                // Applied after the ad closes, so the edit screen updates when the user returns;
                // an ad closed before the reward applies nothing.
                if (rewardEarned) {
                    adapter.loadBackground(imageUrl);
                }
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show spends the ad too, so it is cleared and a new one requested.
                if (MainActivity.mainActivity != null) {
                    MainActivity.rewardedAdloaded = null;
                    MainActivity.mainActivity.loadAndStoreTheRewardAd();
                }
                Intent intent = new Intent(adapter.context, TryStyle.class);
                intent.putExtra("selected_image_url", imageUrl);
                intent.putExtra("selected_image_url_Filter", imageUrl);
                // If the ad fails to show, the background is still applied.
                adapter.loadBackground(imageUrl);
            }

            @Override
            public final void onAdImpression() {}

            @Override
            public final void onAdShowedFullScreenContent() {}
        });
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        rewardItem.getAmount();
        rewardItem.getType();
        rewardEarned = true;
    }
}
