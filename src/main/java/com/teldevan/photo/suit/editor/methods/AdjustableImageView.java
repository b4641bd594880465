package com.teldevan.photo.suit.editor.methods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class AdjustableImageView extends AppCompatImageView {
    public AdjustableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Fits the view to the drawable's aspect ratio within the available size.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a drawable or a positive intrinsic size there is no ratio, so normal measuring
        // applies.
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (getDrawable().getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int intrinsicWidth = getDrawable().getIntrinsicWidth();
        int intrinsicHeight = getDrawable().getIntrinsicHeight();
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            // Only the spec sizes are used. An UNSPECIFIED height (as in a vertical scroll) sets
            // no limit, so the height then follows the width.
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            float intrinsic_frame_ratio = (float) intrinsicWidth / intrinsicHeight;
            float heightByRatio = width / intrinsic_frame_ratio;
            // Example: a 400x200 drawable (ratio 2.0) in 1000x300 gives 1000 / 2 = 500, which is
            // more than 300. The width becomes 300 * 2 = 600, so the result is 600x300.
            if (heightByRatio > height && View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
                width = (int) (height * intrinsic_frame_ratio);
            } else {
                height = (int) heightByRatio;
            }
            setMeasuredDimension(width, height);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
