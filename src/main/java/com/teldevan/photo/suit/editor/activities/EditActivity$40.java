package com.teldevan.photo.suit.editor.activities;

import android.view.View;
import android.widget.EditText;

class EditActivity$40 implements View.OnClickListener {

   public final EditText val$editText;


   public EditActivity$40(EditText editText) {
      this.val$editText = editText;
   }

   @Override
   public final void onClick(View view) {
      // The keyboard is hidden on every tap, whatever state the sheet is in.
      EditActivity.inputmanager.hideSoftInputFromWindow(this.val$editText.getWindowToken(), 0);
      // 3 is the value of BottomSheetBehavior.STATE_EXPANDED.
      if(EditActivity.textSheetBehaviour.L == 3) {
         EditActivity.textSheetBehaviour.a(5);
      }

   }
}
