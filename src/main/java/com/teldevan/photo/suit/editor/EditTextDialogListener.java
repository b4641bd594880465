/*
 * Callback pair receiving entered text and a chosen Typeface.
 */
package com.teldevan.photo.suit.editor;

import android.graphics.Typeface;

public interface EditTextDialogListener
{
    void onTextEntered(String text);
    void onFontSelected(Typeface typeface);
}
