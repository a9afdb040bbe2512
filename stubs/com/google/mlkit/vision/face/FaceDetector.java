// Stand-in for ML Kit's FaceDetector. ML Kit's model is not served, so detection is done by the
// platform's own android.media.FaceDetector on an RGB_565 copy of the (rotated) image; the result
// comes back through a Play services Task like ML Kit's.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {
    private static final int MAX_FACES = 10;
    private boolean closed;

    public Task<List<Face>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("detector is closed"));
        try {
            return Tasks.forResult(detect(image));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static List<Face> detect(InputImage image) {
        Bitmap src = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix m = new Matrix();
            m.postRotate(image.getRotationDegrees());
            src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        }
        // The platform detector needs an even width and RGB_565 pixels.
        int w = src.getWidth() - (src.getWidth() % 2);
        int h = src.getHeight();
        List<Face> faces = new ArrayList<>();
        if (w <= 0 || h <= 0) return faces;
        Bitmap rgb = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        new android.graphics.Canvas(rgb).drawBitmap(src, 0f, 0f, null);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int n = new android.media.FaceDetector(w, h, MAX_FACES).findFaces(rgb, found);
        for (int i = 0; i < n; i++) {
            android.media.FaceDetector.Face f = found[i];
            if (f == null) continue;
            PointF mid = new PointF();
            f.getMidPoint(mid);
            float eyes = f.eyesDistance();
            faces.add(new Face(new Rect((int) (mid.x - eyes), (int) (mid.y - eyes),
                    (int) (mid.x + eyes), (int) (mid.y + eyes * 1.5f))));
        }
        return faces;
    }

    @Override
    public void close() {
        closed = true;
    }
}
