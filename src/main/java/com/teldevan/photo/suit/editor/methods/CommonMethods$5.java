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
import com.teldevan.photo.suit.editor.activities.MainActivity;

/**
 * Success callback for loadNativeAdForHome. It matches CommonMethods$3 except that it inflates
 * native_home instead of native_dummy.
 */
class CommonMethods$5 implements NativeAd.OnNativeAdLoadedListener {

    public final CommonMethods methods;

    public final Context context;

    public final FrameLayout layout;

    public final ImageView imageView;

    /**
     * Receives a MainActivity but keeps it as a plain Context, since only getSystemService is
     * used.
     */
    public CommonMethods$5(CommonMethods methods, MainActivity context, final FrameLayout layout, final ImageView imageView) {
        this.methods = methods;

        this.context = context; this.layout = layout; this.imageView = imageView;

    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        System.out.println("Native Loaded Now   :YES");

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null parent drops the root's layout_* attributes; addView below applies FrameLayout
        // defaults.
        @SuppressLint("InflateParams")
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_home, null);
        CommonMethods.populateNativeAdView(unifiedNativeAd, adView);

        // Earlier children are cleared so the container holds exactly one ad view.
        layout.removeAllViews();
        layout.addView(adView);
        layout.setBackground(null);
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);

    }
}
