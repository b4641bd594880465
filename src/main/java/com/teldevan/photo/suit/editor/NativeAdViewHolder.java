/*
 * Row holder for a native ad that finds the NativeAdView with id unified and registers its child
 * views as the ad's asset views. Media, headline, body, call to action, icon, price, stars, store
 * and advertiser are mapped once per inflated row. The ad SDK can then fill these views when an ad
 * is later set on the holder's ad view.
 */
package com.teldevan.photo.suit.editor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    /**
     * This holder's own ad view, which its ad row fills.
     */
    public NativeAdView nativeAdView;


    public NativeAdViewHolder(View view) {
        super(view);
        NativeAdView adView = view.findViewById(R.id.unified);
        nativeAdView = adView;


        // The media view must be registered on the ad view for the SDK to render video or main
        // images there.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    }
}
