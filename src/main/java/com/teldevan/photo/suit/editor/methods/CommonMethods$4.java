package com.teldevan.photo.suit.editor.methods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

/**
 * Failure listener for loadNativeAd. It hides both the ad container and the placeholder so no
 * empty slot stays on screen.
 */
class CommonMethods$4 extends AdListener {

    public final FrameLayout layout;

    public final ImageView imageView;

    public CommonMethods$4(FrameLayout layout, ImageView imageView) {
        this.layout = layout; this.imageView = imageView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        System.out.println("Native Loaded Now   :NO");
        System.out.println("Native Loaded Now   :" + loadAdError);
        Objects.toString(loadAdError);
        layout.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }
}
