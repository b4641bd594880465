// Stand-in for ML Kit subject segmentation (not served at a usable version): a segmentation's
// outcome; b is the foreground bitmap, the image with a transparent background.
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;

public final class SubjectSegmentationResult {
    public final Bitmap b;

    SubjectSegmentationResult(Bitmap foregroundBitmap) {
        this.b = foregroundBitmap;
    }
}
