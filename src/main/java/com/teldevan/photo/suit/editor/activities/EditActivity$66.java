package com.teldevan.photo.suit.editor.activities;

import android.view.View;

/**
 * Closes the text sheet only when it is expanded. Any other state is left as is.
 */
class EditActivity$66 implements View.OnClickListener {
    public EditActivity$66() {
    }

    @Override
    public final void onClick(View view) {
        // 3 = expanded, 5 = hidden
        if (EditActivity.textSheetBehaviour.L == 3) {
            EditActivity.textSheetBehaviour.a(5);
        }
    }
}
