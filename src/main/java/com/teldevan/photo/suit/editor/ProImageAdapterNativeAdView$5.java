package com.teldevan.photo.suit.editor;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

/**
 * Attaches a loaded native ad to its row's ad view and fills its fields.
 */
class ProImageAdapterNativeAdView$5 implements NativeAd.OnNativeAdLoadedListener {
    public final RecyclerView.ViewHolder val$holder;

    public ProImageAdapterNativeAdView$5(NativeAdViewHolder nativeAdViewHolder, RecyclerView.ViewHolder viewHolder) {
        val$holder = viewHolder;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdViewHolder adHolder = (NativeAdViewHolder) this.val$holder;
        adHolder.nativeAdView.setNativeAd(nativeAd);
        CommonMethods.populateNativeAdView(nativeAd, adHolder.nativeAdView);
    }
}
