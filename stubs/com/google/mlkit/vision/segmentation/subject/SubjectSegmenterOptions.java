// Stand-in for ML Kit subject segmentation (not served at a usable version): what a segmenter
// makes. The builder's a asks for the foreground confidence mask, which the stand-in does not make
// and nothing reads; b asks for the foreground bitmap.
package com.google.mlkit.vision.segmentation.subject;

public final class SubjectSegmenterOptions {
    final boolean foregroundBitmap;

    public SubjectSegmenterOptions(Builder builder) {
        this.foregroundBitmap = builder.b;
    }

    public static final class Builder {
        public boolean a;
        public boolean b;
    }
}
