package com.teldevan.photo.suit.editor;

import android.app.ProgressDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

// Full screen callback for the interstitial shown before applying a background
class BackGroundChangeAdapter$6$1 extends FullScreenContentCallback {
    /**
     * Reaches the adapter and the click-time url through BackGroundChangeAdapter$6.
     */
    public final BackGroundChangeAdapter$6 owner;

    public BackGroundChangeAdapter$6$1(BackGroundChangeAdapter$6 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The background is applied whether the ad closes or fails to show, and the loading dialog
        // is closed in both cases.
        owner.adapter.loadBackground(owner.imageUrl);
        ProgressDialog dialog = owner.adapter.progressDialog;
        // The dialog may never have been shown if the activity was finishing, hence the isShowing
        // check.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.adapter.loadBackground(owner.imageUrl);
        ProgressDialog dialog = owner.adapter.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (owner.adapter.firebaseAnalytics != null) {
            owner.adapter.analayticBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "interstitial_bg_change_failto_show");
            owner.adapter.firebaseAnalytics.logEvent("interstitial_bgchnage_failto_show", owner.adapter.analayticBundle);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Analytics only. The background is applied on dismissal, not here.
        if (owner.adapter.firebaseAnalytics != null) {
            owner.adapter.analayticBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "interstitial_bgchange_shown");
            owner.adapter.firebaseAnalytics.logEvent("interstitial_bgchange_shown", owner.adapter.analayticBundle);
        }
    }
}
