/*
 * A click listener whose onClick does nothing, so clicks through it are ignored.
 */
package com.teldevan.photo.suit.editor;

import android.view.View;

class StylesAdapterClickListener2 implements View.OnClickListener {
    public StylesAdapterClickListener2() {}

    @Override
    public final void onClick(View view) {

    }
}
