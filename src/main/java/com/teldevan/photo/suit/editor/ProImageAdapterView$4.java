package com.teldevan.photo.suit.editor;

import android.view.View;

/**
 * Click listener for rows that ignore clicks.
 */
class ProImageAdapterView$4 implements View.OnClickListener {
    public ProImageAdapterView$4() {
    }

    public void onClick(View view) {
    }
}
