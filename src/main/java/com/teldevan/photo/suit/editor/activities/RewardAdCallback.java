/*
 * Reacts to the rewarded ad's full-screen events for a Result screen, which it reaches through the
 * RewardEarnedListener passed in. On a failed show or a dismissal it clears MainActivity's stored
 * ad and requests another one. It then either saves through Result.saveImage when saveAfterReward
 * is set, or marks the watermark removed and hides the watermark controls.
 */
package com.teldevan.photo.suit.editor.activities;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

/**
 * Acts on Result after a rewarded ad. It is attached before the ad is shown; a dismissal acts
 * only once the reward has been earned.
 */
class RewardAdCallback extends FullScreenContentCallback {
    public final RewardEarnedListener listener;

    public RewardAdCallback(RewardEarnedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show spends the ad too, so it is cleared and a new one requested.
        if (MainActivity.mainActivity != null) {
            MainActivity.rewardedAdloaded = null;
            MainActivity.mainActivity.loadAndStoreTheRewardAd();
        }
        // A failed show runs the follow-up at once, with no reward check.
        if (listener.saveAfterReward) {
            listener.result.saveImage();
        } else {
            if (CommonMethods.instance != null) {
                CommonMethods.instance.watermarkRemoved = true;
            }
            listener.result.complete_lay.setDrawingCacheEnabled(true);
            listener.result.watermark_close_icon.setVisibility(View.GONE);
            listener.result.watermark_close.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad cannot be shown again once dismissed, so it is replaced before the reward is
        // checked.
        if (MainActivity.mainActivity != null) {
            MainActivity.rewardedAdloaded = null;
            MainActivity.mainActivity.loadAndStoreTheRewardAd();
        }
        if (!listener.rewardEarned) {
            return;
        }
        if (listener.saveAfterReward) {
            listener.result.saveImage();
        } else {
            if (CommonMethods.instance != null) {
                CommonMethods.instance.watermarkRemoved = true;
            }
            // Only this dismissal path sets waterMarkADWatched; after a failed show the watermark
            // button can still reopen the removal dialog.
            listener.result.waterMarkADWatched = true;
            listener.result.complete_lay.setDrawingCacheEnabled(true);
            listener.result.watermark_close_icon.setVisibility(View.GONE);
            listener.result.watermark_close.setVisibility(View.GONE);
        }
    }
}
