/*
 * Click listener whose onClick does nothing when a view is tapped.
 */
package com.teldevan.photo.suit.editor;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
