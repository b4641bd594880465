// Stand-in for ML Kit subject segmentation (not served at a usable version; no served package
// segments images on a device here): the foreground is every pixel that differs from the
// background colour, the most common colour along the image's border, by more than 32 in some
// channel (alpha included); the rest becomes transparent. Answers on the main looper.
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.util.HashMap;
import java.util.Map;

public final class SubjectSegmenter {
    private static final int TOLERANCE = 32;

    private final SubjectSegmenterOptions options;

    SubjectSegmenter(SubjectSegmenterOptions options) {
        this.options = options;
    }

    public Task<SubjectSegmentationResult> process(InputImage image) {
        TaskCompletionSource<SubjectSegmentationResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Bitmap foreground = options.foregroundBitmap ? foreground(image.getBitmap()) : null;
                source.setResult(new SubjectSegmentationResult(foreground));
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private static Bitmap foreground(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        Map<Integer, Integer> borderCounts = new HashMap<>();
        for (int x = 0; x < width; x++) {
            borderCounts.merge(pixels[x], 1, Integer::sum);
            borderCounts.merge(pixels[(height - 1) * width + x], 1, Integer::sum);
        }
        for (int y = 1; y < height - 1; y++) {
            borderCounts.merge(pixels[y * width], 1, Integer::sum);
            borderCounts.merge(pixels[y * width + width - 1], 1, Integer::sum);
        }
        int background = pixels[0];
        for (Map.Entry<Integer, Integer> entry : borderCounts.entrySet()) {
            if (entry.getValue() > borderCounts.get(background)) {
                background = entry.getKey();
            }
        }

        for (int i = 0; i < pixels.length; i++) {
            if (isNear(pixels[i], background)) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        Bitmap foreground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        foreground.setPixels(pixels, 0, width, 0, 0, width, height);
        return foreground;
    }

    private static boolean isNear(int pixel, int background) {
        return Math.abs(Color.alpha(pixel) - Color.alpha(background)) <= TOLERANCE
                && Math.abs(Color.red(pixel) - Color.red(background)) <= TOLERANCE
                && Math.abs(Color.green(pixel) - Color.green(background)) <= TOLERANCE
                && Math.abs(Color.blue(pixel) - Color.blue(background)) <= TOLERANCE;
    }
}
