// Stand-in for the Google Mobile Ads SDK: the image or video of a native ad.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface MediaContent {
    @NonNull
    VideoController getVideoController();
}
