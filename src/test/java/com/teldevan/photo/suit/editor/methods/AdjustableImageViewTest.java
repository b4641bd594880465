/*
 * Checks that AdjustableImageView sizes its height from its width and the picture's aspect ratio.
 */
package com.teldevan.photo.suit.editor.methods;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdjustableImageViewTest {

    @Test
    public void inAVerticalScrollTheHeightFollowsTheWidthAndTheRatio() {
        AdjustableImageView view = new AdjustableImageView(RuntimeEnvironment.getApplication(), null);
        ShapeDrawable picture = new ShapeDrawable();
        picture.setIntrinsicWidth(400);
        picture.setIntrinsicHeight(200);
        view.setImageDrawable(picture);

        // The width is exactly 1000 and the height is UNSPECIFIED, as inside a vertical scroll. A
        // 400x200 picture gives 1000 × 200 / 400 = 500.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(1000, view.getMeasuredWidth());
        assertEquals(500, view.getMeasuredHeight());
    }
}
