package com.teldevan.photo.suit.editor;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.TryStyle;

/**
 * Reward listener that opens the selected style in TryStyle once the rewarded ad closes or fails
 * to show.
 */
class ProImageAdapterNativeAdView$8 implements OnUserEarnedRewardListener {
    public final ProImageAdapterNativeAdView adapter;
    public final RewardedAd rewardedAd;
    public final String selectedUrl;

    public ProImageAdapterNativeAdView$8(ProImageAdapterNativeAdView proImageAdapterNativeAdView, RewardedAd rewardedAd, String str) {
        this.adapter = proImageAdapterNativeAdView;
        this.rewardedAd = rewardedAd;
        this.selectedUrl = str;
    }

    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        rewardItem.getAmount();
        rewardItem.getType();
        // The callback is set only after the reward is earned. Before that point, dismissing the
        // ad does not open the style.
        this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdClicked() {
            }

            public void onAdDismissedFullScreenContent() {
                // Dropping the stored ad before requesting a new one keeps a used ad from being
                // shown again.
                if (MainActivity.mainActivity != null) {
                    MainActivity.rewardedAdloaded = null;
                    MainActivity.mainActivity.loadAndStoreTheRewardAd();
                }
                Intent intent = new Intent(adapter.context, TryStyle.class);
                intent.putExtra("selected_image_url", selectedUrl);
                intent.putExtra("selected_image_url_Filter", selectedUrl);
                ((Activity) adapter.context).startActivity(intent);
            }

            // Failing to show still opens the style, because the reward was already earned.
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Intent intent = new Intent(adapter.context, TryStyle.class);
                intent.putExtra("selected_image_url", selectedUrl);
                intent.putExtra("selected_image_url_Filter", selectedUrl);
                ((Activity) adapter.context).startActivity(intent);
            }

            public void onAdImpression() {
            }

            public void onAdShowedFullScreenContent() {
            }
        });

    }
}
