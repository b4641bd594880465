package com.teldevan.photo.suit.editor.activities;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class EditActivity$17 extends BottomSheetBehavior.BottomSheetCallback {

   /**
    * No captured state; each instance behaves the same.
    */
   public EditActivity$17() {
   }

   /**
    * Both overrides are empty, so this callback ignores every sheet event it receives.
    */
   @Override
   public final void b(@NonNull View view) {
   }

   @Override
   public final void c(int state, @NonNull View view) {
   }
}
