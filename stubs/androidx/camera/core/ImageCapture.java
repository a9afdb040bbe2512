// Stand-in for CameraX's ImageCapture use case (androidx.camera.core, not served here). The
// camera is a device this host lacks: a capture "sees" a plain scene (a face-coloured oval with
// two eyes before a background, off-centre so a mirrored picture differs), mirrors it when the
// metadata asks, writes it as a JPEG to the output file on a worker thread and reports to the
// callback on the caller's executor. A use case not bound to a camera fails as CameraX does.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * CameraX's ImageCapture.Builder also sets capture mode, flash mode and target rotation; this
 * Builder sets none, and every capture is a generated 480x640 frame.
 */
public final class ImageCapture extends UseCase {
    static final int WIDTH = 480, HEIGHT = 640;

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        CameraSelector camera = boundCamera;
        if (camera == null) {
            // The exception carries no error code, whereas CameraX reports ERROR_INVALID_CAMERA
            // here.
            executor.execute(() -> callback.onError(new ImageCaptureException("Not bound to a valid Camera", null)));
            return;
        }
        new Thread(() -> {
            try {
                Bitmap frame = scene(camera, options.metadata.isReversedHorizontal());
                try (OutputStream out = new FileOutputStream(options.file)) {
                    if (!frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("encode failed");
                }
                OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
                executor.execute(() -> callback.onImageSaved(results));
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException("Failed to write the image: " + e.getMessage(), e)));
            }
        }, "CameraX-capture").start();
    }

    /** What the camera sees, as pixels; the front camera's face sits left of centre. */
    private static Bitmap scene(CameraSelector camera, boolean mirror) {
        int[] px = new int[WIDTH * HEIGHT];
        float cx = camera.lensFacing == CameraSelector.LENS_FACING_FRONT ? WIDTH * 0.42f : WIDTH * 0.5f;
        float cy = HEIGHT * 0.45f, rx = WIDTH * 0.28f, ry = HEIGHT * 0.27f;
        long time = System.currentTimeMillis();
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                float dx = (x - cx) / rx, dy = (y - cy) / ry;
                boolean eye = Math.hypot(x - (cx - rx * 0.4f), y - (cy - ry * 0.2f)) < 14
                        || Math.hypot(x - (cx + rx * 0.4f), y - (cy - ry * 0.2f)) < 14;
                int c;
                if (eye) c = 0xFF30241C;
                else if (dx * dx + dy * dy <= 1f) c = 0xFFE8B894;
                else c = 0xFF000000 | (0x50 + y * 0x40 / HEIGHT) << 16 | 0x60 << 8 | (0x70 + (int) ((time + x) & 0x1F));
                px[y * WIDTH + (mirror ? WIDTH - 1 - x : x)] = c;
            }
        }
        return Bitmap.createBitmap(px, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            /**
             * Only a File output exists here; CameraX also builds output options from an
             * OutputStream or from a ContentResolver with a MediaStore Uri.
             */
            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
