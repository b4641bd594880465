package com.teldevan.photo.suit.editor.activities;

import android.view.View;

class EditActivity$27 implements View.OnClickListener {
   public EditActivity$27() {
   }

   @Override
   public final void onClick(View view) {
      // 5 is the value of BottomSheetBehavior.STATE_HIDDEN, written as a literal.
      EditActivity.backgroundSheetBehaviour.a(5);
   }
}
