// Stand-in for ML Kit subject segmentation (not served at a usable version): what a segmenter
// makes. The stand-in makes no foreground confidence mask (nothing reads one); it makes the
// foreground bitmap when asked for it.
package com.google.mlkit.vision.segmentation.subject;

public final class SubjectSegmenterOptions {
    final boolean foregroundBitmap;

    private SubjectSegmenterOptions(Builder builder) {
        this.foregroundBitmap = builder.foregroundBitmap;
    }

    public static final class Builder {
        private boolean foregroundBitmap;

        public Builder enableForegroundConfidenceMask() {
            return this;
        }

        public Builder enableForegroundBitmap() {
            foregroundBitmap = true;
            return this;
        }

        public SubjectSegmenterOptions build() {
            return new SubjectSegmenterOptions(this);
        }
    }
}
