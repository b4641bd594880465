package com.teldevan.photo.suit.editor;

import android.view.View;

/**
 * Click listener whose click always throws a NullPointerException.
 */
class BackGroundChangeAdapter$4 implements View.OnClickListener {
    @Override
    public final void onClick(View dialogView) {
        throw null;
    }
}
