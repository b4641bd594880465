package com.teldevan.photo.suit.editor.activities;

import android.view.View;
import android.widget.EditText;

class EditActivity$36 implements View.OnClickListener {

   public final EditText val$editText;


   public EditActivity$36(EditText editText) {
      this.val$editText = editText;
   }

   @Override
   public final void onClick(View view) {
      // The keyboard is hidden and the dialog dismissed only while it is showing, so repeated taps
      // do nothing.
      if(EditActivity.addTextonImageDialog.isShowing()) {
         // The keyboard is hidden first, while the edit text still has a window token.
         EditActivity.inputmanager.hideSoftInputFromWindow(this.val$editText.getWindowToken(), 0);
         EditActivity.addTextonImageDialog.dismiss();
      }

   }
}
