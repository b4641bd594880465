/*
 * Extends PointF with a helper that gives the signed angle between two vectors, in degrees.
 */
package com.teldevan.photo.suit.editor.methods.myTouch;

import android.graphics.PointF;

public class Vector2D extends PointF {

    /**
     * Normalizes both arguments in place, so the callers' vectors change; a zero-length vector
     * becomes NaN. For example, (1,0) to (0,1) gives 90.
     */
    public static float angleBetween(final Vector2D v1, final Vector2D v2) {
        float length1 = (float) Math.sqrt(v1.y * v1.y + v1.x * v1.x);
        v1.x /= length1;
        v1.y /= length1;

        float length2 = (float) Math.sqrt(v2.y * v2.y + v2.x * v2.x);
        v2.x /= length2;
        v2.y /= length2;

        return (float) ((Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x)) * (180 / Math.PI));
    }

}
