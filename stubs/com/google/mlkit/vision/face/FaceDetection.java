// Stand-in for ML Kit face detection (not served at a usable version): hands out face detectors.
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    /** A detector with the default options. */
    public static FaceDetector getClient() {
        return new FaceDetector();
    }
}
