package com.teldevan.photo.suit.editor;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

/**
 * Attaches a loaded native ad to the shared static ad view and fills its fields. The view is
 * shared across all ad rows.
 */
class ProImageAdapterNativeAdView$5 implements NativeAd.OnNativeAdLoadedListener {
    public final RecyclerView.ViewHolder val$holder;

    public ProImageAdapterNativeAdView$5(NativeAdViewHolder nativeAdViewHolder, RecyclerView.ViewHolder viewHolder) {
        val$holder = viewHolder;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdViewHolder.nativeAdView.setNativeAd(nativeAd);
        NativeAdViewHolder adHolder = (NativeAdViewHolder) this.val$holder;
        CommonMethods.populateNativeAdView(nativeAd, NativeAdViewHolder.nativeAdView);
    }
}
