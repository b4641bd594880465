package com.teldevan.photo.suit.editor.activities;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.teldevan.photo.suit.editor.R;

class EditActivity$42$1 implements Runnable {

   public final Bitmap val$bitmap;
   public final EditActivity$42 this$1;


   public EditActivity$42$1(EditActivity$42 outer, Bitmap bitmap) {
      this.this$1 = outer;
      this.val$bitmap = bitmap;
   }

   @Override
   public final void run() {
      // Nothing is touched once the activity is finishing, since Glide.with rejects a destroyed
      // activity.
      if(!this.this$1.this$0.isFinishing()) {
         // The same bitmap goes into both image views so they show the same result.
         Glide.with(this.this$1.this$0).load(this.val$bitmap).into(this.this$1.this$0.editoutputImage);
         Glide.with(this.this$1.this$0).load(this.val$bitmap).into(this.this$1.this$0.touchOutPutImage);
         this.this$1.this$0.removeBackground.setClickable(false);
         // 8 is View.GONE; the control is also made unclickable.
         this.this$1.this$0.removeBackground.setVisibility(8);
         // The icon and label share one shade colour.
         int shadeColor = ContextCompat.getColor(this.this$1.this$0, R.color.shade);
         this.this$1.this$0.removeImg.setColorFilter(shadeColor);
         this.this$1.this$0.removeBG.setTextColor(shadeColor);
      }

   }
}
