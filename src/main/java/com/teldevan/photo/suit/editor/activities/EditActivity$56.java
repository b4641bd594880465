package com.teldevan.photo.suit.editor.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.teldevan.photo.suit.editor.R;

import unnamed.TextHelper;

/**
 * Font-picker click handler. It applies R.font.bungee to the edited text and restyles all ten
 * picker entries.
 */
class EditActivity$56 implements View.OnClickListener {

   public final Context val$context;
   public final EditText val$editText;
   public final TextView val$fontViewEight;
   public final TextView val$fontViewFive;
   public final TextView val$fontViewFour;
   public final TextView val$fontViewNine;
   public final TextView val$fontViewOne;
   public final TextView val$fontViewSeven;
   public final TextView val$fontViewSix;
   public final TextView val$fontViewTen;
   public final TextView val$fontViewThree;
   public final TextView val$fontViewTwo;


   /**
    * Every argument is used on each click, so none may be null.
    */
   public EditActivity$56(TextView fontViewOne, Context context, TextView fontViewTwo, TextView fontViewThree, TextView fontViewFour, TextView fontViewFive, TextView fontViewSix, TextView fontViewSeven, TextView fontViewEight, TextView fontViewNine, TextView fontViewTen, EditText editText) {
      this.val$fontViewOne = fontViewOne;
      this.val$context = context;
      this.val$fontViewTwo = fontViewTwo;
      this.val$fontViewThree = fontViewThree;
      this.val$fontViewFour = fontViewFour;
      this.val$fontViewFive = fontViewFive;
      this.val$fontViewSix = fontViewSix;
      this.val$fontViewSeven = fontViewSeven;
      this.val$fontViewEight = fontViewEight;
      this.val$fontViewNine = fontViewNine;
      this.val$fontViewTen = fontViewTen;
      this.val$editText = editText;
   }

   /**
    * The same pattern runs for this entry. fontViewOne gets the selected background and black
    * text. Entries two to ten get the plain circle and white text.
    */
   @Override
   public final void onClick(View view) {
      this.val$fontViewOne.setBackgroundDrawable(this.val$context.getDrawable(R.drawable.text_font_selected));
      // fontViewTwo is coloured before fontViewOne here. The order has no effect, because all
      // colours are set before the next draw.
      TextView fontView = this.val$fontViewTwo;
      Context context = this.val$context;
      int resId = R.color.white;
      TextHelper.applyTextColor(context, resId, fontView);
      fontView = this.val$fontViewOne;
      context = this.val$context;
      resId = R.color.black;
      TextHelper.applyTextColor(context, resId, fontView);
      fontView = this.val$fontViewThree;
      context = this.val$context;
      resId = R.color.white;
      TextHelper.applyTextColor(context, resId, fontView);
      fontView = this.val$fontViewFour;
      context = this.val$context;
      resId = R.color.white;
      TextHelper.applyTextColor(context, resId, fontView);
      fontView = this.val$fontViewFive;
      context = this.val$context;
      resId = R.color.white;
      TextHelper.applyTextColor(context, resId, fontView);
      fontView = this.val$fontViewSix;
      context = this.val$context;
      resId = R.color.white;
      TextHelper.applyTextColor(context, resId, fontView);
      fontView = this.val$fontViewSeven;
      context = this.val$context;
      resId = R.color.white;
      TextHelper.applyTextColor(context, resId, fontView);
      fontView = this.val$fontViewEight;
      context = this.val$context;
      resId = R.color.white;
      TextHelper.applyTextColor(context, resId, fontView);
      fontView = this.val$fontViewNine;
      context = this.val$context;
      resId = R.color.white;
      TextHelper.applyTextColor(context, resId, fontView);
      fontView = this.val$fontViewTen;
      context = this.val$context;
      resId = R.color.white;
      TextHelper.applyTextColor(context, resId, fontView);
      // Only entries two to ten are reset, so the selected drawable set on fontViewOne above stays
      // in place.
      context = this.val$context;
      // Each view gets its own getDrawable result, because one Drawable shared by several views
      // would share its state and bounds.
      resId = R.drawable.font_circle;
      this.val$fontViewTwo.setBackgroundDrawable(context.getDrawable(resId));
      context = this.val$context;
      resId = R.drawable.font_circle;
      this.val$fontViewThree.setBackgroundDrawable(context.getDrawable(resId));
      context = this.val$context;
      resId = R.drawable.font_circle;
      this.val$fontViewFour.setBackgroundDrawable(context.getDrawable(resId));
      context = this.val$context;
      resId = R.drawable.font_circle;
      this.val$fontViewFive.setBackgroundDrawable(context.getDrawable(resId));
      context = this.val$context;
      resId = R.drawable.font_circle;
      this.val$fontViewSix.setBackgroundDrawable(context.getDrawable(resId));
      context = this.val$context;
      resId = R.drawable.font_circle;
      this.val$fontViewSeven.setBackgroundDrawable(context.getDrawable(resId));
      context = this.val$context;
      resId = R.drawable.font_circle;
      this.val$fontViewEight.setBackgroundDrawable(context.getDrawable(resId));
      context = this.val$context;
      resId = R.drawable.font_circle;
      this.val$fontViewNine.setBackgroundDrawable(context.getDrawable(resId));
      context = this.val$context;
      resId = R.drawable.font_circle;
      this.val$fontViewTen.setBackgroundDrawable(context.getDrawable(resId));
      // The font is stored in the static newCustomFont as well, so the seek-bar colour listener
      // passes this typeface to onFontSelected.
      Typeface typeface = ResourcesCompat.getFont(this.val$context, R.font.bungee);
      EditActivity.newCustomFont = typeface;
      this.val$editText.setTypeface(typeface);
   }
}
