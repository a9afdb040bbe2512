// Stand-in for CameraX's ImageCaptureException (androidx.camera.core, not served here): why a
// capture failed.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Takes no error code, unlike CameraX's constructor and its getImageCaptureError.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
