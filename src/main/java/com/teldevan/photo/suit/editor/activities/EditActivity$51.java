package com.teldevan.photo.suit.editor.activities;

import android.app.Dialog;
import android.view.View;

class EditActivity$51 implements View.OnClickListener {

   public final Dialog val$d;


   public EditActivity$51(Dialog dialog) {
      this.val$d = dialog;
   }

   @Override
   public final void onClick(View view) {
      // A null dialog or one already closed makes the click a no-op.
      if(this.val$d != null && this.val$d.isShowing()) {
         this.val$d.dismiss();
      }

   }
}
