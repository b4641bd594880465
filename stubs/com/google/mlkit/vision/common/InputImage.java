// Stand-in for ML Kit (not served at a usable version): an image handed to a detector.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public final class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** An image made from a bitmap, upright. */
    public static InputImage a(Bitmap bitmap) {
        return new InputImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
