// Stand-in for CameraX's UseCase (androidx.camera.core, not served here): the common base of the
// preview and capture use cases; knows the camera it is bound to, if any.
package androidx.camera.core;

public abstract class UseCase {
    CameraSelector boundCamera;

    /** Set by the camera provider when it binds (a camera) or unbinds (null) this use case. */
    public void attachTo(CameraSelector camera) {
        boundCamera = camera;
    }
}
