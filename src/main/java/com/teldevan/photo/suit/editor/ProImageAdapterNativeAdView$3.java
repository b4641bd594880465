package com.teldevan.photo.suit.editor;

import android.content.Intent;
import android.view.View;

import com.teldevan.photo.suit.editor.iap.PremiumScreen;

/**
 * Opens the premium screen from the banner row, tagged with the adapter as its source.
 */
class ProImageAdapterNativeAdView$3 implements View.OnClickListener {
    public ProImageAdapterNativeAdView$3() {
    }

    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), PremiumScreen.class);
        intent.putExtra("from", "AdapterClass");
        intent.putExtra("pro_from", "AdapterClass");
        view.getContext().startActivity(intent);
    }
}
