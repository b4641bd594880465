/*
 * Tracks a pair of pointers on a view from a stream of MotionEvents and reports a two-finger
 * gesture to a listener as a begin, repeated steps and an end. onTouchEvent is the entry point. It
 * picks the two pointer ids to follow and keeps its own copy of the event that each step is
 * measured from in prevEvent. It then calls updateStateByEvent to measure the pair between that
 * copy and the current event. When one of three or more pointers lifts, the lifted tracked id is
 * swapped for another pointer still down and the gesture restarts. Listeners read the measurements
 * straight from the public fields during their callbacks.
 */
package com.teldevan.photo.suit.editor.methods.myTouch;

import android.view.MotionEvent;
import android.view.View;

class ScaleGestureDetector {

    /**
     * Only the span vector is allocated here; the pointer ids stay 0 and no events are held until
     * an ACTION_DOWN resets them and sets the first id.
     */
    public ScaleGestureDetector(OnScaleGestureListener listener) {
        this.listener = listener;
        currentSpanVector = new Vector2D();
    }

    // Returns the index of a pointer that is neither the pivot pointer nor the given index, or -1 if there is none.
    public static int findOtherPointerIndex(MotionEvent event, int pivotPointerId, int pointerIndex) {
        // Scans indexes from 0 upward, so the lowest qualifying index wins. Passing -1 as
        // pointerIndex excludes only the pivot, and a pivot id absent from the event excludes
        // nothing extra. Example: with three pointers, the pivot at index 1 and pointerIndex 0,
        // the result is 2.
        int pointerCount = event.getPointerCount();
        int pivotPointerIndex = event.findPointerIndex(pivotPointerId);
        for (int i = 0; i < pointerCount; i++) {
            if (i != pointerIndex && i != pivotPointerIndex) {
                return i;
            }
        }
        return -1;
    }

    public final OnScaleGestureListener listener;
    /**
     * Owned copy of the event the next step is measured from; it is recycled before each
     * replacement and must be non-null whenever updateStateByEvent runs.
     */
    public MotionEvent prevEvent;
    public MotionEvent currEvent;
    /**
     * Signed x and y offsets from the active pointer to the second pointer, in prevEvent and in
     * the current event; these are not distances.
     */
    public float previousSpanX;
    public float previousSpanY;
    public float currentSpanX;
    public float currentSpanY;
    public float previousSpan;
    public float currentSpan;
    public float scaleFactor;
    /**
     * Holds the same offset as currentSpanX and currentSpanY as a vector; it is zeroed at the
     * start of each update, so it stays (0,0) when a tracked pointer is missing.
     */
    public Vector2D currentSpanVector;
    /**
     * Sum of both tracked pointers' pressures in prevEvent; currPressure is the same sum for the
     * current event.
     */
    public float prevPressure;
    public float currPressure;
    /**
     * Midpoint of the two tracked pointers, or the position of the remaining pointer once the
     * gesture ends on a lift.
     */
    public float focusX;
    public float focusY;
    /**
     * Set when a tracked pointer is missing from either event; onTouchEvent then ignores every
     * event until an ACTION_DOWN clears the flag through reset.
     */
    public boolean invalid;
    public boolean inProgress;
    /**
     * Pointer ids of the tracked pair; -1 means none.
     */
    public int activePointerId;
    public int secondPointerId;
    /**
     * True when activePointerId is the pointer carried over from before; when another pointer goes
     * down mid-gesture, it decides which member of the old pair is kept.
     */
    public boolean firstPointerUsed;

    /**
     * Recycles both owned event copies and clears the ids and flags; firstPointerUsed is left as
     * it is, so callers set it afterwards where it matters.
     */
    public final void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        inProgress = false;
        activePointerId = -1;
        secondPointerId = -1;
        invalid = false;
    }

    /**
     * Replaces currEvent with a copy of motionEvent and measures both tracked pointers against
     * prevEvent, which is read without a null check. prevEvent is not advanced here; each caller
     * decides that.
     */
    public final void updateStateByEvent(View view, MotionEvent motionEvent) {
        final MotionEvent previousEvent = prevEvent;
        if (currEvent != null) {
            currEvent.recycle();
        }
        this.currEvent = MotionEvent.obtain(motionEvent);
        this.currentSpan = -1;
        this.previousSpan = -1;
        this.scaleFactor = -1;
        this.currentSpanVector.set(0, 0);

        final int previousIndex0 = previousEvent.findPointerIndex(activePointerId);
        final int previousIndex1 = previousEvent.findPointerIndex(secondPointerId);
        final int currentIndex0 = motionEvent.findPointerIndex(activePointerId);
        final int currentIndex1 = motionEvent.findPointerIndex(secondPointerId);

        // If a tracked id is absent from either event, nothing is measured: invalid blocks later
        // events, and a gesture in progress gets onScaleEnd.
        final boolean pointerMissing = previousIndex0 < 0 || previousIndex1 < 0 || currentIndex0 < 0 || currentIndex1 < 0;

        if (pointerMissing) {
            this.invalid = true;
            if (inProgress) {
                listener.onScaleEnd();
            }
            return;
        }

        final float previousX0 = previousEvent.getX(previousIndex0);
        final float previousY0 = previousEvent.getY(previousIndex0);
        final float previousX1 = previousEvent.getX(previousIndex1);
        final float previousY1 = previousEvent.getY(previousIndex1);
        final float currentX0 = motionEvent.getX(currentIndex0);
        final float currentY0 = motionEvent.getY(currentIndex0);
        final float currentX1 = motionEvent.getX(currentIndex1);
        final float currentY1 = motionEvent.getY(currentIndex1);

        // Offsets run from the active pointer to the second; e.g. active at (100,200) and second
        // at (300,250) give (200,50).
        final float previousDeltaX = previousX1 - previousX0;
        final float previousDeltaY = previousY1 - previousY0;
        final float currentDeltaX = currentX1 - currentX0;
        final float currentDeltaY = currentY1 - currentY0;

        this.currentSpanVector.set(currentDeltaX, currentDeltaY);

        this.previousSpanX = previousDeltaX;
        this.previousSpanY = previousDeltaY;
        this.currentSpanX = currentDeltaX;
        this.currentSpanY = currentDeltaY;

        // The focus sits half that offset past the active pointer: with the example above,
        // (100+100, 200+25) = (200,225).
        this.focusX = currentX0 + currentDeltaX * 0.5f;
        this.focusY = currentY0 + currentDeltaY * 0.5f;

        float currentPressure0 = motionEvent.getPressure(currentIndex0);
        float currentPressure1 = motionEvent.getPressure(currentIndex1);
        this.currPressure = currentPressure0 + currentPressure1;

        float previousPressure0 = previousEvent.getPressure(previousIndex0);
        float previousPressure1 = previousEvent.getPressure(previousIndex1);
        this.prevPressure = previousPressure0 + previousPressure1;
    }

    /**
     * Returns true when the detector is not invalid after any ACTION_DOWN reset, and false
     * otherwise, whichever action was handled.
     */
    public final boolean onTouchEvent(View view, MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        boolean continueView = false;
        // A new first touch clears invalid before the check below, so each touch sequence starts
        // fresh.
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        if (!invalid) {
            if (inProgress) {
                if (action == MotionEvent.ACTION_MOVE) {
                    updateStateByEvent(view, motionEvent);
                    // A step is reported only while the summed pressure stays above 67% of the
                    // previous sum. For example, 0.5 after 1.0 gives a ratio of 0.5, so onScale is
                    // skipped, prevEvent is kept and the next event is measured from the older
                    // one. A previous sum of 0 gives an infinite ratio, which is reported, or NaN
                    // when the current sum is also 0, which is skipped.
                    boolean update = currPressure / prevPressure > 0.67f;
                    if (update) {
                        listener.onScale(view, this);
                        // The listener applies each step's factor to the current scale, so the
                        // next step is measured from this event.
                        prevEvent.recycle();
                        prevEvent = MotionEvent.obtain(motionEvent);
                    }
                } else if (action == MotionEvent.ACTION_POINTER_UP) {
                    final int pointerCount = motionEvent.getPointerCount();
                    final int pointerIndex = motionEvent.getActionIndex();
                    final int pointerId = motionEvent.getPointerId(pointerIndex);

                    // With exactly two pointers down, lifting either one ends the gesture.
                    final boolean morePointers = pointerCount > 2;
                    boolean gestureEnded = false;

                    if (morePointers) {
                        final int previousActivePointerId = activePointerId;
                        final int previousSecondPointerId = secondPointerId;
                        final boolean isFirstPointerUp = pointerId == previousActivePointerId;
                        boolean pointerReplaced = false;
                        // A lifting tracked pointer is replaced by the lowest-index pointer that
                        // is neither it nor the other tracked pointer; the old gesture ends and a
                        // new one begins from this event. If no such pointer exists, the gesture
                        // ends instead.
                        if (isFirstPointerUp) {
                            final int newPointerIndex = findOtherPointerIndex(motionEvent, previousSecondPointerId, pointerIndex);
                            if (newPointerIndex < 0) {
                                gestureEnded = true;
                            } else {
                                listener.onScaleEnd();

                                activePointerId = motionEvent.getPointerId(newPointerIndex);
                                firstPointerUsed = true;
                                pointerReplaced = true;
                            }
                        } else if (pointerId == previousSecondPointerId) {
                            final int newPointerIndex = findOtherPointerIndex(motionEvent, previousActivePointerId, pointerIndex);
                            if (newPointerIndex < 0) {
                                gestureEnded = true;
                            } else {
                                listener.onScaleEnd();
                                secondPointerId = motionEvent.getPointerId(newPointerIndex);
                                firstPointerUsed = false;
                                pointerReplaced = true;
                            }
                        }
                        if (pointerReplaced) {
                            prevEvent.recycle();
                            prevEvent = MotionEvent.obtain(motionEvent);
                            updateStateByEvent(view, motionEvent);

                            listener.onScaleBegin(view, this);
                            inProgress = true;
                        }

                        // Runs whether or not a tracked pointer lifted, so the next move is
                        // measured from this event, which still contains the lifting pointer.
                        prevEvent.recycle();
                        prevEvent = MotionEvent.obtain(motionEvent);
                        updateStateByEvent(view, motionEvent);
                    } else {
                        gestureEnded = true;
                    }
                    // The pointer that stays down becomes activePointerId with firstPointerUsed
                    // set, so a later second touch pairs with it; the focus is moved onto that
                    // pointer before onScaleEnd.
                    if (gestureEnded) {
                        updateStateByEvent(view, motionEvent);

                        final int remainingPointerId = pointerId == activePointerId ? secondPointerId : activePointerId;
                        final int remainingPointerIndex = motionEvent.findPointerIndex(remainingPointerId);
                        this.focusX = motionEvent.getX(remainingPointerIndex);
                        this.focusY = motionEvent.getY(remainingPointerIndex);

                        listener.onScaleEnd();
                        // reset clears the ids, which is why the remaining id is written back
                        // after it.
                        reset();
                        activePointerId = remainingPointerId;
                        firstPointerUsed = true;
                    }
                } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                    // Another pointer going down restarts the gesture. onScaleEnd fires first,
                    // then the kept member of the old pair is paired with the new pointer and
                    // onScaleBegin fires.
                    listener.onScaleEnd();
                    final int previousActivePointerId = activePointerId;
                    final int previousSecondPointerId = secondPointerId;
                    reset();

                    prevEvent = MotionEvent.obtain(motionEvent);
                    activePointerId = firstPointerUsed ? previousActivePointerId : previousSecondPointerId;
                    secondPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    firstPointerUsed = false;

                    // If the kept id is no longer in the event, or equals the new pointer, the
                    // lowest-index pointer other than the new one is used instead.
                    boolean invalidIndex = motionEvent.findPointerIndex(activePointerId) < 0 ||
                            activePointerId == secondPointerId;
                    if (invalidIndex) {
                        activePointerId = motionEvent.getPointerId(findOtherPointerIndex(motionEvent, secondPointerId, -1));
                    }

                    updateStateByEvent(view, motionEvent);

                    listener.onScaleBegin(view, this);
                    inProgress = true;
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    if (inProgress) {
                        listener.onScaleEnd();

                    }
                    reset();
                } else if (action == MotionEvent.ACTION_UP) {
                    reset();
                }
            } else {

                // A second pointer going down starts a gesture. The new pointer becomes
                // secondPointerId, and activePointerId keeps the first touch unless that pointer
                // is absent or is the new pointer itself.
                if (action == MotionEvent.ACTION_POINTER_DOWN) {
                    if (prevEvent != null) {
                        prevEvent.recycle();
                    }

                    // prevEvent starts at this event, so the first step is measured from the
                    // moment the second pointer landed.
                    prevEvent = MotionEvent.obtain(motionEvent);

                    final int actionIndex = motionEvent.getActionIndex();
                    final int activePointerIndex = motionEvent.findPointerIndex(activePointerId);
                    secondPointerId = motionEvent.getPointerId(actionIndex);

                    boolean invalidIndex = activePointerIndex < 0 || activePointerIndex == actionIndex;
                    if (invalidIndex) {
                        activePointerId = motionEvent.getPointerId(findOtherPointerIndex(motionEvent, secondPointerId, -1));
                    }
                    firstPointerUsed = false;
                    updateStateByEvent(view, motionEvent);
                    listener.onScaleBegin(view, this);
                    inProgress = true;
                } else if (action == MotionEvent.ACTION_UP) {
                    reset();
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // The first touch is remembered as the pointer that the next one will pair
                    // with.
                    this.activePointerId = motionEvent.getPointerId(0);
                    firstPointerUsed = true;
                }
            }
            continueView = true;
        }
        return continueView;
    }

    /**
     * Listener with empty callbacks for subclassing; onScaleEnd is final, so subclasses can
     * override only onScaleBegin and onScale.
     */
    public static class SimpleOnScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public void onScaleBegin(View view, ScaleGestureDetector detector) {
        }

        @Override
        public void onScale(View view, ScaleGestureDetector detector) {
        }

        @Override
        public final void onScaleEnd() {
        }
    }

    /**
     * onScaleBegin and onScale receive the detector itself so they can read its public fields;
     * onScaleEnd receives nothing.
     */
    public interface OnScaleGestureListener {
        void onScaleBegin(View view, ScaleGestureDetector detector);

        void onScale(View view, ScaleGestureDetector detector);

        void onScaleEnd();
    }
}
