package com.teldevan.photo.suit.editor.methods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.teldevan.photo.suit.editor.R;

/**
 * Success callback for loadNativeAd. It shows the ad in layout in place of the placeholder image.
 */
class CommonMethods$3 implements NativeAd.OnNativeAdLoadedListener {

    public final CommonMethods methods;

    public final Context context;

    public final FrameLayout layout;

    public final ImageView imageView;

    public CommonMethods$3(CommonMethods methods, Context context, final FrameLayout layout, final ImageView imageView) {
        this.methods = methods;

        this.context = context; this.layout = layout; this.imageView = imageView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        System.out.println("Native Loaded Now   :YES");

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null parent the root's layout_* attributes are dropped; addView below gives it
        // FrameLayout's default match-parent params.
        @SuppressLint("InflateParams")
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_dummy, null);
        CommonMethods.populateNativeAdView(unifiedNativeAd, adView);

        // Previous children, including an earlier ad view, are removed so layout holds one ad.
        layout.removeAllViews();
        layout.addView(adView);
        layout.setBackground(null);
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);

    }
}
