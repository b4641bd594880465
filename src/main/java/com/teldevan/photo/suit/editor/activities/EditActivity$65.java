package com.teldevan.photo.suit.editor.activities;

import android.view.View;
import android.widget.EditText;

import com.teldevan.photo.suit.editor.EditTextDialogListener;

/**
 * Confirm handler for the text sheet. It hands over the shared newCustomFont that the font
 * handlers set.
 */
class EditActivity$65 implements View.OnClickListener {
    public final int[] val$colors;
    public final EditText val$editText;
    public final EditTextDialogListener val$listener;

    public EditActivity$65(EditText editText, EditTextDialogListener editTextDialogListener, int[] colors) {
        this.val$editText = editText;
        this.val$listener = editTextDialogListener;
        this.val$colors = colors;
    }

    @Override
    public final void onClick(View view) {
        // Read before the field is cleared below, or the listener would get empty text.
        String text = this.val$editText.getText().toString();
        this.val$listener.onTextEntered(text);
        this.val$listener.onFontSelected(EditActivity.newCustomFont);
        if (!text.isEmpty()) {
            int i = this.val$colors[0];
            // A zero in colors[0] is treated as no colour chosen, and empty text skips colour too.
            if (i != 0) {
                EditActivity.textView.setTextColor(i);
                this.val$editText.setTypeface(EditActivity.newCustomFont);
            }
        }
        this.val$editText.setText("");
        EditActivity.inputmanager.hideSoftInputFromWindow(this.val$editText.getWindowToken(), 0);
        // 3 = expanded, 5 = hidden
        if (EditActivity.textSheetBehaviour.L == 3) {
            EditActivity.textSheetBehaviour.a(5);
        }
    }
}
