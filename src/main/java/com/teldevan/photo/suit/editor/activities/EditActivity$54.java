package com.teldevan.photo.suit.editor.activities;

import android.widget.EditText;
import android.widget.SeekBar;

import com.teldevan.photo.suit.editor.EditTextDialogListener;

class EditActivity$54 implements SeekBar.OnSeekBarChangeListener {

   /**
    * One-element array shared with the creator, so the code that built this listener can read the
    * latest colour.
    */
   public final int[] val$colorResult;
   public final EditText val$editText;
   public final EditTextDialogListener val$listener;


   public EditActivity$54(EditText editText, EditTextDialogListener listener, int[] colorResult) {
      this.val$colorResult = colorResult;
      this.val$editText = editText;
      this.val$listener = listener;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // colorResult must hold at least one element.
      int[] colorResult = this.val$colorResult;
      // fromUser is ignored, so changes made from code also recolour the text and notify the
      // listener.
      progress = EditActivity.getColorFromSeekBarProgress(progress);
      colorResult[0] = progress;
      progress = this.val$colorResult[0];
      this.val$editText.setTextColor(progress);
      // The current static font is passed again so the listener gets the font together with the
      // new colour.
      this.val$listener.onFontSelected(EditActivity.newCustomFont);
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
