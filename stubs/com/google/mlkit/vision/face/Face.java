// Stand-in for ML Kit face detection (not served at a usable version): one face found in an image.
package com.google.mlkit.vision.face;

public final class Face {
}
