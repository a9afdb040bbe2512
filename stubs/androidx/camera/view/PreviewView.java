// Stand-in for CameraX's PreviewView (androidx.camera.view, not served here): a plain view in the
// layout that gives the Preview use case its surface provider; this host shows no camera frames.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.camera.core.Preview;

public class PreviewView extends View {
    /**
     * Provides no surface here, unlike CameraX's PreviewView, which renders the camera preview.
     */
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
