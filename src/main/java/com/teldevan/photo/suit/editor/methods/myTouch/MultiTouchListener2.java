/*
 * Drags, pinch-scales and re-pivots a view under the user's fingers. onTouch passes each event to
 * this package's ScaleGestureDetector, then to Android's GestureDetector unless a pinch is in
 * progress, then tracks one active pointer and moves the view through translateView.
 * ScaleGestureListener receives the pinch callbacks, moves the view's pivot to the focus where the
 * pinch started while keeping the view in place, and clamps the scale to between 0.2 or 1.0 and
 * 5.0, depending on CommonMethods.instance.freeTransformEnabled. translateView limits a zoomed
 * view to a third of its extra size and moves an unzoomed view only in free-transform mode. The
 * static touchedView is shared by all instances and holds the view most recently handled.
 */
package com.teldevan.photo.suit.editor.methods.myTouch;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldevan.photo.suit.editor.methods.CommonMethods;

public class MultiTouchListener2 implements View.OnTouchListener, GestureDetector.OnGestureListener {
    /**
     * Set only by the ImageView constructor. It is dimmed on touch down and its alpha is set again
     * on touch up.
     */
    public View fadeView;

    /**
     * Static, so every listener instance and translateView callers see the last view given to
     * onTouch, onScale or onScaleBegin.
     */
    public static View touchedView;

    public ScaleGestureDetector scaleDetector = new ScaleGestureDetector(new ScaleGestureListener());
    public GestureDetector gestureDetector;

    /**
     * Recorded at touch down, or when the active pointer changes, and not updated on move. Event
     * coordinates are local to the view, which moves with the drag, so x - lastX is the offset
     * still to apply rather than a running total.
     */
    public float lastX, lastY;
    public boolean rotateEnabled = true, translateEnabled = true, scaleEnabled = true;

    /**
     * Unlike the no-argument constructor, this one attaches no double-tap listener.
     */
    public MultiTouchListener2(ImageView imageView)
    {
        fadeView = imageView;
        this.gestureDetector = new GestureDetector(this);
    }


    /**
     * onSingleTapConfirmed returns true, while the double-tap callbacks return false.
     */
    public MultiTouchListener2() {
        gestureDetector = new GestureDetector(this);
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {

                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
               return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
               return false;
            }
        });
    }


    @Override
    public boolean onDown(MotionEvent motionEvent) {

        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
       return false;
    }

    @SuppressLint("Range")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchedView = view;

        scaleDetector.onTouchEvent(view, event);
        boolean consumed = scaleDetector.inProgress;
        if (!consumed) {
            consumed = gestureDetector.onTouchEvent(event);
        }
        // With translation disabled, the scale detector has already received the event, but
        // pointer tracking and dragging are skipped.
        if (!translateEnabled)
            return true;
        int action = event.getAction();
        // getAction carries the pointer index in its high bits, and ANDing with the masked action
        // removes them. Example: 0x0106 & 6 gives 6, which is ACTION_POINTER_UP.
        switch (action & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (fadeView != null) {
                    // 150/255 is an alpha of about 0.59.
                    fadeView.setAlpha(150f / 255f);
                }
                lastX = event.getX();
                lastY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
                if (fadeView != null) {
                    fadeView.setAlpha(255f);
                }
                activePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Example: action 0x0106 gives (0x0100) >> 8 = 1, so the second pointer was
                // lifted.
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // If the lifted finger was the one dragging, the other of the first two
                    // pointers takes over, and lastX/lastY are reset to its position so the view
                    // does not jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // findPointerIndex returns -1 after an up or a cancel has reset activePointerId,
                // so the move is ignored.
                final int pointerIndex2 = event.findPointerIndex(activePointerId);
                if (pointerIndex2 != -1) {
                    final float x = event.getX(pointerIndex2);
                    final float y = event.getY(pointerIndex2);
                    // During a pinch, onScale moves the view, so the drag is skipped to avoid
                    // moving it twice.
                    if (!scaleDetector.inProgress) {
                        // Calculate the distance moved
                        final float dx = x - lastX;
                        final float dy = y - lastY;

                        // Move the frame
                        translateView(dx, dy, touchedView);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;
                break;
            default:
                break;

        }
        // When nothing consumed the event, it is passed to scaleDetector a second time and that
        // result is returned.
        return !consumed ? scaleDetector.onTouchEvent(view, event) : consumed;
    }

    /**
     * Moves the view by a delta given in its local coordinates. When the view has no parent, it
     * only logs.
     */
    public static void translateView(float dx, float dy, View view) {

        // Transform the delta to view space coordinates
        final float[] deltas = new float[]{
                dx,
                dy
        };
        // Maps the delta through the view's scale and rotation, but not its translation. At scale
        // 2, a local move of 10 px becomes 20 px.
        view.getMatrix().mapVectors(deltas);

        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();

        ViewGroup parent = (ViewGroup) view.getParent();

        if (parent != null) {
            final int parentWidth = parent.getWidth();
            final int parentHeight = parent.getHeight();

            // Only scaleX is tested; onScale keeps scaleX and scaleY equal.
            if (view.getScaleX() > 1.0f) { // Check if view is zoomed in
                // Calculate the bounds of the zoomed in view
                float scaleWidth = viewWidth * view.getScaleX();
                float scaleHeight = viewHeight * view.getScaleY();

                // Example: width 300 at scale 2 gives 600, so deltaWidth is 100 and translationX
                // is clamped to between -100 and 100.
                float deltaWidth = (scaleWidth - viewWidth) / 3;
                float deltaHeight = (scaleHeight - viewHeight) / 3;

                float newX = view.getTranslationX() + deltas[0];
                float newY = view.getTranslationY() + deltas[1];

                float clampedX = Math.max(-deltaWidth, Math.min(deltaWidth, newX));
                float clampedY = Math.max(-deltaHeight, Math.min(deltaHeight, newY));

                view.setTranslationX(clampedX);
                view.setTranslationY(clampedY);
            } else {
                // Without a CommonMethods instance, or with free transform off, an unzoomed view
                // does not move.
                CommonMethods commonMethods = CommonMethods.instance;


                if (commonMethods != null) {
                    if (commonMethods.freeTransformEnabled) {
                        view.setTranslationX(view.getTranslationX() + deltas[0]);
                        view.setTranslationY(view.getTranslationY() + deltas[1]);
                    }
                }
                System.out.println("View is not zoomed in");
            }
        } else {
            System.out.println("View has no parent");
        }
    }


    public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Span vector, captured at the start of the pinch.
         */
        public Vector2D lastVector = new Vector2D();
        /**
         * Focus at the start of the pinch. It is not updated in onScale, so deltaX/deltaY measure
         * from where the pinch began.
         */
        public float lastFocusX;
        public float lastFocusY;

        @Override
        public void onScale(View view, ScaleGestureDetector detector) {
            touchedView = view;
            TransformInfo info = new TransformInfo();
            // The scale factor is computed lazily from the current and previous finger spans
            if (scaleEnabled && detector.scaleFactor == -1.0f) {
                if (detector.currentSpan == -1.0f) {
                    float spanX = detector.currentSpanX;
                    float spanY = detector.currentSpanY;
                    // Example: spans of 30 and 40 give a current span of 50; with a previous span
                    // of 25, the scale factor is 2.
                    detector.currentSpan = (float) Math.sqrt(spanY * spanY + spanX * spanX);
                }
                float currentSpan = detector.currentSpan;
                if (detector.previousSpan == -1.0f) {
                    float spanX = detector.previousSpanX;
                    float spanY = detector.previousSpanY;
                    detector.previousSpan = (float) Math.sqrt(spanY * spanY + spanX * spanX);
                }
                detector.scaleFactor = currentSpan / detector.previousSpan;
            }
            // With scaling disabled, the delta is 1 and the size is kept.
            info.deltaScale = scaleEnabled ? detector.scaleFactor : 1.0f;
            if (rotateEnabled) {
                Vector2D.angleBetween(lastVector, detector.currentSpanVector);
            }
            info.deltaX = translateEnabled ? detector.focusX - lastFocusX : 0.0f;
            info.deltaY = translateEnabled ? detector.focusY - lastFocusY : 0.0f;
            float pivotX = lastFocusX;
            float pivotY = lastFocusY;
            CommonMethods commonMethods = CommonMethods.instance;
            if (commonMethods != null) {


                // Free transform allows shrinking to 0.2; otherwise the view cannot go below its
                // original size. Either way, the maximum is 5.
                if (commonMethods.freeTransformEnabled) {
                    info.minimumScale = 0.2f;
                } else {
                    info.minimumScale = 1.0f;
                }
            } else {
                info.minimumScale = 1.0f;
            }
            info.maximumScale = 5.0f;


            touchedView = view;
            // Example: at scale 2, moving pivotX from 0 to 100 moves the mapped origin from 0 to
            // -100, so translationX is increased by 100.
            if (touchedView.getPivotX() != pivotX || touchedView.getPivotY() != pivotY) {


                // Get the current transformation matrix of the view
                float[] point = {0, 0};
                touchedView.getMatrix().mapPoints(point);

                // Set the new pivot point of the view
                touchedView.setPivotX(pivotX);
                touchedView.setPivotY(pivotY);

                // Get the new transformation matrix of the view after changing the pivot point
                float[] newPoint = {0, 0};
                touchedView.getMatrix().mapPoints(newPoint);

                // Calculate the offset between the old and new pivot points
                float dx = newPoint[0] - point[0];
                float dy = newPoint[1] - point[1];

                // Update the view's translation to keep it in the same position
                touchedView.setTranslationX(touchedView.getTranslationX() - dx);
                touchedView.setTranslationY(touchedView.getTranslationY() - dy);
            }
            translateView(info.deltaX, info.deltaY, touchedView);
            float scaleFactor = touchedView.getScaleX() * info.deltaScale;
            // Example: 4.5 × 1.2 = 5.4 is clamped to 5.0; outside free transform, 1.0 × 0.9 is
            // clamped to 1.0.
            scaleFactor = Math.max(info.minimumScale, Math.min(info.maximumScale, scaleFactor));
            touchedView.setScaleX(scaleFactor);
            touchedView.setScaleY(scaleFactor);
            info.minimumScale = 1.0f;
        }

        /**
         * Records the focus and span vector once per pinch, for use by every following onScale
         * call.
         */
        @Override
        public void onScaleBegin(View view, ScaleGestureDetector detector) {

            touchedView = view;

            lastFocusX = detector.focusX;
            lastFocusY = detector.focusY;
            lastVector.set(detector.currentSpanVector);

        }
    }

    /**
     * Value meaning that no finger is dragging; it matches findPointerIndex's not-found result.
     */
    private static final int INVALID_POINTER_ID = -1;

    /**
     * Pointer id of the finger whose movement drives the drag.
     */
    public int activePointerId = INVALID_POINTER_ID;

    /**
     * Values built for each onScale call: the focus deltas, the scale multiplier and the scale
     * limits applied afterwards.
     */
    public class TransformInfo {
        public float deltaX;
        public float deltaY;
        public float deltaScale;
        public float minimumScale;
        public float maximumScale;
    }

}
