// Stand-in for ML Kit subject segmentation (not served at a usable version): a segmentation's
// outcome: the foreground bitmap, the image with a transparent background.
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;

public final class SubjectSegmentationResult {
    private final Bitmap foregroundBitmap;

    SubjectSegmentationResult(Bitmap foregroundBitmap) {
        this.foregroundBitmap = foregroundBitmap;
    }

    public Bitmap getForegroundBitmap() {
        return foregroundBitmap;
    }
}
