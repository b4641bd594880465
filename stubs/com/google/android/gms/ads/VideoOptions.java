// Stand-in for the Google Mobile Ads SDK: how a native ad's video plays.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted;

        @NonNull
        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        @NonNull
        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
