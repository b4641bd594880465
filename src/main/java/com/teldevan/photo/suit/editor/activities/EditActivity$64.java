package com.teldevan.photo.suit.editor.activities;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.teldevan.photo.suit.editor.R;

import unnamed.TextHelper;

/**
 * Click handler for the space_grotesk_medium font button. It highlights the tapped button, resets
 * the nine font buttons and applies the font to the input field.
 */
class EditActivity$64 implements View.OnClickListener {
    public final Context val$context;
    public final EditText val$editText;
    public final TextView val$fontButton1;
    public final TextView val$fontButton2;
    public final TextView val$fontButton3;
    public final TextView val$fontButton4;
    public final TextView val$fontButton5;
    public final TextView val$fontButton6;
    public final TextView val$fontButton7;
    public final TextView val$fontButton8;
    public final TextView val$fontButton9;
    public final TextView val$selectedButton;

    /**
     * All twelve views are captured once in final fields, so the same instance can serve every
     * click.
     */
    public EditActivity$64(TextView selectedButton, Context context, TextView fontButton1, TextView fontButton2, TextView fontButton3, TextView fontButton4, TextView fontButton5, TextView fontButton6, TextView fontButton7, TextView fontButton8, TextView fontButton9, EditText editText) {
        this.val$selectedButton = selectedButton;
        this.val$context = context;
        this.val$fontButton1 = fontButton1;
        this.val$fontButton2 = fontButton2;
        this.val$fontButton3 = fontButton3;
        this.val$fontButton4 = fontButton4;
        this.val$fontButton5 = fontButton5;
        this.val$fontButton6 = fontButton6;
        this.val$fontButton7 = fontButton7;
        this.val$fontButton8 = fontButton8;
        this.val$fontButton9 = fontButton9;
        this.val$editText = editText;
    }

    @Override
    public final void onClick(View view) {
        // The nine font_circle resets below run after this, so the highlight only stays if
        // selectedButton is a different view from fontButton1 to fontButton9.
        this.val$selectedButton.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.text_font_selected));
        TextHelper.setTextColor(this.val$context, R.color.white, this.val$fontButton1);
        TextHelper.setTextColor(this.val$context, R.color.white, this.val$fontButton2);
        TextHelper.setTextColor(this.val$context, R.color.white, this.val$fontButton3);
        TextHelper.setTextColor(this.val$context, R.color.white, this.val$fontButton4);
        TextHelper.setTextColor(this.val$context, R.color.white, this.val$fontButton5);
        TextHelper.setTextColor(this.val$context, R.color.white, this.val$fontButton6);
        TextHelper.setTextColor(this.val$context, R.color.white, this.val$fontButton7);
        TextHelper.setTextColor(this.val$context, R.color.white, this.val$fontButton8);
        TextHelper.setTextColor(this.val$context, R.color.white, this.val$fontButton9);
        // This black comes after all nine white calls, so it holds even if selectedButton is one
        // of the font buttons.
        TextHelper.setTextColor(this.val$context, R.color.black, this.val$selectedButton);
        this.val$fontButton1.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.font_circle));
        this.val$fontButton2.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.font_circle));
        this.val$fontButton3.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.font_circle));
        this.val$fontButton4.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.font_circle));
        this.val$fontButton5.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.font_circle));
        this.val$fontButton6.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.font_circle));
        this.val$fontButton7.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.font_circle));
        this.val$fontButton8.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.font_circle));
        this.val$fontButton9.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.font_circle));
        // Kept in the shared static so the confirm handler passes the same typeface to
        // onFontSelected.
        EditActivity.newCustomFont = ResourcesCompat.getFont(this.val$context, R.font.space_grotesk_medium);
        this.val$editText.setTypeface(EditActivity.newCustomFont);
    }
}
