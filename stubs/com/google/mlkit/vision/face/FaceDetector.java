// Stand-in for ML Kit's FaceDetector. ML Kit's model is not served, so a face is a skin-toned region
// of the (rotated) image; the result comes back through a Play services Task like ML Kit's.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {
    private boolean closed;

    public Task<List<Face>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("detector is closed"));
        try {
            // The task is already complete when returned and holds at most one face, found by
            // counting skin-toned pixels; ML Kit runs its model asynchronously and reports each
            // face on its own.
            return Tasks.forResult(detect(image));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * One face where at least a twentieth of the (sampled) pixels are skin-toned, as the server
     * stand-in's face check counts them; its box is the skin-toned region's bounds. None otherwise.
     */
    private static List<Face> detect(InputImage image) {
        Bitmap src = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix m = new Matrix();
            m.postRotate(image.getRotationDegrees());
            src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        }
        int w = src.getWidth(), h = src.getHeight();
        List<Face> faces = new ArrayList<>();
        int[] row = new int[w];
        long skin = 0, all = 0;
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y += 2) {
            src.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x += 2) {
                int c = row[x], r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
                all++;
                if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15) {
                    skin++;
                    left = Math.min(left, x); right = Math.max(right, x);
                    top = Math.min(top, y); bottom = Math.max(bottom, y);
                }
            }
        }
        if (all > 0 && skin * 20 >= all) faces.add(new Face(new Rect(left, top, right + 1, bottom + 1)));
        return faces;
    }

    @Override
    public void close() {
        closed = true;
    }
}
