package com.teldevan.photo.suit.editor.activities;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

class EditActivity$46$1 implements Runnable {

   public final Bitmap val$bitmap;
   public final EditActivity$46 this$1;


   public EditActivity$46$1(EditActivity$46 outer, Bitmap bitmap) {
      this.this$1 = outer;
      this.val$bitmap = bitmap;
   }

   @Override
   public final void run() {
      // Nothing is touched once the activity is finishing. Unlike the other two image runnables,
      // this one leaves the remove-background controls as they are.
      if(!this.this$1.this$0.isFinishing()) {
         Glide.with(this.this$1.this$0).load(this.val$bitmap).into(this.this$1.this$0.editoutputImage);
         Glide.with(this.this$1.this$0).load(this.val$bitmap).into(this.this$1.this$0.touchOutPutImage);
      }

   }
}
