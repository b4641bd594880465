package com.teldevan.photo.suit.editor.methods;

import com.google.android.gms.ads.VideoController;

/**
 * End-of-video callback that adds nothing beyond the default handling.
 */
class CustomNativeAdMethod$3 extends VideoController.VideoLifecycleCallbacks {

    public CustomNativeAdMethod$3() {}

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
