/*
 * Click listener whose onClick throws a NullPointerException when invoked.
 */
package com.teldevan.photo.suit.editor;

import android.view.View;

class ThrowingClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        throw null;
    }
}
