/*
 * Groups three small static listener classes for native ads: a loaded-ad callback, a failure
 * callback that only prints a log line, and a video lifecycle callback whose onVideoEnd defers to
 * the base class.
 */
package com.teldevan.photo.suit.editor.methods;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds only native-ad listeners that nothing uses; the static block creates one instance at
 * class initialization.
 */
public class  CustomNativeAdMethod{

    static {
        new CustomNativeAdMethod();
    }

    static class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
        @Override
        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
            throw null;
        }
    }

    /**
     * Unlike the failure listeners in CommonMethods, it leaves every view as it is and prints no
     * error detail.
     */
    static class AdFailedListener extends AdListener {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            System.out.println("Native Loaded Now   :NO");
        }
    }

    static class VideoEndCallbacks extends VideoController.VideoLifecycleCallbacks {

        public VideoEndCallbacks() {}

        @Override
        public void onVideoEnd() {
            super.onVideoEnd();
        }
    }
}
