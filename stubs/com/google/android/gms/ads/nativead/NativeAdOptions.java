// Stand-in for the Google Mobile Ads SDK: the options of a native ad load.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    /**
     * Stored but never read in this stub, unlike the SDK, which applies these options to native ad
     * video.
     */
    @Nullable
    private final VideoOptions videoOptions;

    private NativeAdOptions(@Nullable VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class Builder {
        private VideoOptions videoOptions;

        @NonNull
        public Builder setVideoOptions(@NonNull VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions);
        }
    }
}
