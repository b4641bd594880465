package com.teldevan.photo.suit.editor;

import android.view.View;

/**
 * Click listener with an empty body, so clicks on its view do nothing.
 */
class BackGroundChangeAdapter$3 implements View.OnClickListener {
    @Override
    public final void onClick(View dialogView) {
    }
}
