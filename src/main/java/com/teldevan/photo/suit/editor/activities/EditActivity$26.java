package com.teldevan.photo.suit.editor.activities;

import android.view.View;

class EditActivity$26 implements View.OnClickListener {
   public EditActivity$26() {
   }

   @Override
   public final void onClick(View view) {
      // 5 is the value of BottomSheetBehavior.STATE_HIDDEN, written as a literal.
      EditActivity.sticketSheetbehaviour.a(5);
   }
}
