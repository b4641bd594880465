// Stand-in for the Google Mobile Ads SDK: the video of a native ad (none is served here).
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public abstract class VideoController {

    public abstract boolean hasVideoContent();

    public abstract void setVideoLifecycleCallbacks(@Nullable VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
