// Stand-in for ML Kit face detection (not served at a usable version): the face detection
// component, holding a detector for each options (a) and the executor detection runs on (b), the
// main looper.
package com.google.mlkit.vision.face.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class zzc {
    public final Detectors a = new Detectors();
    public final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);

    public static final class Detectors {
        private final zzh detector = new zzh();

        private Detectors() {
        }

        /** The stand-in's detector takes no options, so all options share one. */
        public zzh get(Object options) {
            return detector;
        }
    }
}
