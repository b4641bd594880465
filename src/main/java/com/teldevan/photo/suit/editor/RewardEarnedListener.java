/*
 * Handles a rewarded-ad grant by reading the reward's amount and type and building a full-screen
 * content callback. On dismissal, that callback clears MainActivity's stored rewarded ad and, when
 * a MainActivity instance exists, asks it to load and store a new one.
 */
package com.teldevan.photo.suit.editor;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.teldevan.photo.suit.editor.activities.MainActivity;

class RewardEarnedListener implements OnUserEarnedRewardListener {

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {


                        // The null check skips both the clearing and the reload when no
                        // MainActivity instance is stored.
                        if (MainActivity.mainActivity != null) {
                            // Clearing the stored ad first means it is not reused before the
                            // reload stores a fresh one.
                            MainActivity.rewardedAdloaded = null;
                            MainActivity.mainActivity.loadAndStoreTheRewardAd();
                        }

                        throw null;

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        throw null;

                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                };

        throw null;

    }
}
