package com.teldevan.photo.suit.editor;

import com.bumptech.glide.Glide;

/**
 * Loads the style image from its URL and the loading animation into one image row.
 */
class ProImageAdapterNativeAdView$1 implements Runnable {
    public final ProImageAdapterNativeAdView.ImageViewHolder val$imageViewHolder;

    public ProImageAdapterNativeAdView$1(ProImageAdapterNativeAdView.ImageViewHolder imageViewHolder, String str) {
        val$imageViewHolder = imageViewHolder;
        val$url = str;
    }

    public final String val$url;

    public void run() {
        Glide.with(val$imageViewHolder.itemView.getContext()).load(val$url).into(val$imageViewHolder.image);
        Glide.with(val$imageViewHolder.itemView.getContext()).load(R.drawable.processing_image_loading).into(val$imageViewHolder.loadingGif);
    }
}
