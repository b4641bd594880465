package com.teldevan.photo.suit.editor;

import android.view.View;

/**
 * Click listener for rows that ignore clicks.
 */
class ProImageAdapterNativeAdView$6 implements View.OnClickListener {
    public ProImageAdapterNativeAdView$6() {
    }

    public void onClick(View view) {
    }
}
