// Stand-in for ML Kit face detection (not served at a usable version): a face detector, which runs
// zzh's skin-region detection on the component's executor and answers through a Task.
package com.google.mlkit.vision.face.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.List;
import java.util.concurrent.Executor;

public final class FaceDetectorImpl {
    /** The default options. */
    public static final FaceDetectorOptions k = new FaceDetectorOptions();

    private final zzh detector;
    private final Executor executor;

    public FaceDetectorImpl(zzh detector, Executor executor, FaceDetectorOptions options) {
        this.detector = detector;
        this.executor = executor;
    }

    /** Finds the faces in the image. */
    public Task<List<Face>> a(InputImage image) {
        TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(detector.detect(image.getBitmap()));
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
