// Stand-in for ML Kit face detection (not served at a usable version; no served package detects
// faces on a device here): a face detector. It answers on the main looper, through a Task, and
// finds a face in each connected region of skin-toned pixels that covers at least 2% of the image.
// A pixel is skin-toned by the RGB rule of Peer and Kovac for daylight: R > 95, G > 40, B > 20,
// max - min > 15, |R - G| > 15, R > G and R > B. Regions are joined through the 4 neighbours of
// each pixel, on a copy at most 200 pixels on its longer side.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetector {
    private static final int MAX_SIDE = 200;
    private static final double MIN_FACE_SHARE = 0.02;

    FaceDetector() {
    }

    /** Finds the faces in the image. */
    public Task<List<Face>> process(InputImage image) {
        TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                source.setResult(detect(image.getBitmap()));
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private static List<Face> detect(Bitmap bitmap) {
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);

        boolean[] skin = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            skin[i] = isSkin(pixels[i]);
        }
        List<Face> faces = new ArrayList<>();
        int[] stack = new int[pixels.length];
        for (int start = 0; start < pixels.length; start++) {
            if (!skin[start]) {
                continue;
            }
            skin[start] = false;
            int top = 0;
            stack[top++] = start;
            int size = 0;
            while (top > 0) {
                int p = stack[--top];
                size++;
                int x = p % width;
                int y = p / width;
                if (x > 0 && skin[p - 1]) {
                    skin[p - 1] = false;
                    stack[top++] = p - 1;
                }
                if (x < width - 1 && skin[p + 1]) {
                    skin[p + 1] = false;
                    stack[top++] = p + 1;
                }
                if (y > 0 && skin[p - width]) {
                    skin[p - width] = false;
                    stack[top++] = p - width;
                }
                if (y < height - 1 && skin[p + width]) {
                    skin[p + width] = false;
                    stack[top++] = p + width;
                }
            }
            if (size >= MIN_FACE_SHARE * pixels.length) {
                faces.add(new Face());
            }
        }
        return faces;
    }

    private static boolean isSkin(int pixel) {
        int r = Color.red(pixel);
        int g = Color.green(pixel);
        int b = Color.blue(pixel);
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }
}
