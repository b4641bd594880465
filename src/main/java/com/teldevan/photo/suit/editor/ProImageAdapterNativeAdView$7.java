package com.teldevan.photo.suit.editor;

import android.view.View;

class ProImageAdapterNativeAdView$7 implements View.OnClickListener {
    public void onClick(View view) {
        throw null;
    }
}
