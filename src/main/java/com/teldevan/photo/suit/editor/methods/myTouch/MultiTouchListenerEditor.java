package com.teldevan.photo.suit.editor.methods.myTouch;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldevan.photo.suit.editor.EditTextDialogListener;
import com.teldevan.photo.suit.editor.activities.EditActivity;

/**
 * Touch handler of the text and sticker views that the editor adds. One finger drags the view and
 * two fingers pinch-scale it, as MultiTouchListener2 does, but without its zoom-only panning, since
 * these views start at their natural size. While a view is held, the editor's delete area
 * (delete_text_lay for text, sticker_lay for stickers) shows; letting go over it removes the view.
 * A tap on a text view opens EditActivity.showEditDialog with its text.
 */
public class MultiTouchListenerEditor implements View.OnTouchListener {
    public final Activity activity;
    /**
     * The text view a tap edits; null for a sticker.
     */
    public final TextView textView;
    public final RelativeLayout deleteLayout;
    public final GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector = new ScaleGestureDetector(new ScaleGestureListener());
    public float lastX, lastY;

    public MultiTouchListenerEditor(Activity activity, TextView view, TextView textView) {
        this.activity = activity;
        this.textView = textView;
        this.deleteLayout = EditActivity.delete_text_lay;
        this.gestureDetector = new GestureDetector(activity, new TapListener());
    }

    public MultiTouchListenerEditor(Activity activity, ImageView view) {
        this.activity = activity;
        this.textView = null;
        this.deleteLayout = EditActivity.stickerLay;
        this.gestureDetector = new GestureDetector(activity, new TapListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(view, event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Coordinates are local to the view, which moves with the finger, so the distance
                // from this point is the step since the previous move.
                lastX = event.getX();
                lastY = event.getY();
                if (deleteLayout != null) {
                    deleteLayout.setVisibility(View.VISIBLE);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays becomes the reference, so the view does not jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.inProgress) {
                    float[] deltas = {event.getX() - lastX, event.getY() - lastY};
                    view.getMatrix().mapVectors(deltas);
                    view.setTranslationX(view.getTranslationX() + deltas[0]);
                    view.setTranslationY(view.getTranslationY() + deltas[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (deleteLayout != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && isOver(deleteLayout, event)) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    deleteLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Whether the finger is inside target on screen.
     */
    private static boolean isOver(View target, MotionEvent event) {
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        return event.getRawX() >= location[0] && event.getRawX() <= location[0] + target.getWidth()
                && event.getRawY() >= location[1] && event.getRawY() <= location[1] + target.getHeight();
    }

    /**
     * A tap on a text view opens the edit dialog with its text. EditActivity.textView is the view
     * that dialog recolours, and EditActivity.newCustomFont the font its Done reports, so they are
     * pointed at this view and its font first.
     */
    public class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (textView == null) {
                return false;
            }
            EditActivity.textView = textView;
            EditActivity.newCustomFont = textView.getTypeface();
            EditActivity.showEditDialog(activity, textView.getText().toString(), new EditTextDialogListener() {
                @Override
                public void onTextEntered(String text) {
                    if (!text.isEmpty()) {
                        textView.setText(text);
                    }
                }

                @Override
                public void onFontSelected(Typeface typeface) {
                    if (typeface != null) {
                        textView.setTypeface(typeface);
                    }
                }
            });
            return true;
        }
    }

    public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public void onScale(View view, ScaleGestureDetector detector) {
            // The factor is computed lazily from the finger spans, as in MultiTouchListener2.
            if (detector.scaleFactor == -1.0f) {
                float previousSpan = (float) Math.hypot(detector.previousSpanX, detector.previousSpanY);
                if (previousSpan == 0) {
                    return;
                }
                detector.scaleFactor = (float) Math.hypot(detector.currentSpanX, detector.currentSpanY) / previousSpan;
            }
            // Same bounds as MultiTouchListener2 in free transform: 0.2 to 5 times the natural size.
            float scale = Math.max(0.2f, Math.min(5.0f, view.getScaleX() * detector.scaleFactor));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
