package com.teldevan.photo.suit.editor;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.teldevan.photo.suit.editor.activities.MainActivity;

class ProImageAdapterView$6 implements OnUserEarnedRewardListener {
    public ProImageAdapterView$6() {
        throw null;
    }

    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        rewardItem.getAmount();
        rewardItem.getType();
        new FullScreenContentCallback() {
            public void onAdClicked() {
            }

            public void onAdDismissedFullScreenContent() {
                // Clears the stored rewarded ad and requests a new one before leaving, so a used
                // ad is not shown again.
                if (MainActivity.mainActivity != null) {
                    MainActivity.rewardedAdloaded = null;
                    MainActivity.mainActivity.loadAndStoreTheRewardAd();
                }
                throw null;
            }

            public void onAdFailedToShowFullScreenContent(AdError adError) {
                throw null;
            }

            public void onAdImpression() {
            }

            public void onAdShowedFullScreenContent() {
            }
        };
        throw null;
    }
}
