// Stand-in for ML Kit face detection (not served at a usable version): a detector's options; the
// stand-in's detector has none to set.
package com.google.mlkit.vision.face;

public final class FaceDetectorOptions {
}
