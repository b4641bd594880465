package com.teldevan.photo.suit.editor.methods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

/**
 * Failure listener for loadNativeAdForHome. It collapses the container and the placeholder and
 * logs with the home tag.
 */
class CommonMethods$6 extends AdListener {

    public final FrameLayout layout;

    public final ImageView imageView;

    public CommonMethods$6(FrameLayout layout, ImageView imageView) {
        this.layout = layout; this.imageView = imageView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        System.out.println("Native Loaded Now loadNativeAdForHome  :NO");
        System.out.println("Native Loaded Now  loadNativeAdForHome :" + loadAdError);
        Objects.toString(loadAdError);
        layout.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }
}
