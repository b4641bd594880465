package com.teldevan.photo.suit.editor.activities;

import android.view.MotionEvent;
import android.view.View;

class EditActivity$32 implements View.OnTouchListener {
   public EditActivity$32() {
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Returning true marks every touch as consumed, so the view's own onTouchEvent never runs
      // for it.
      return true;
   }
}
