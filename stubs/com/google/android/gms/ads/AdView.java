// Stand-in for the Google Mobile Ads SDK: a banner view. There is no ad to serve, so each load
// answers no fill through the AdListener, on the main looper as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    @Nullable
    private AdListener adListener;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener is the one set when the answer comes, which may be after this call. */
    public void loadAd(@NonNull AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill"));
            }
        });
    }
}
