// Stand-in for CameraX's Preview use case (androidx.camera.core, not served here): keeps the
// surface provider (the PreviewView) its frames would go to; this host has no camera frames.
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Receives the preview's frames (a PreviewView gives one). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /**
     * The provider is only stored; unlike CameraX, it never receives a SurfaceRequest.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
