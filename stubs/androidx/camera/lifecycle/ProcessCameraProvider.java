// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle, not served here): the
// one provider of the process binds use cases to a camera for as long as the lifecycle owner
// lives (they are unbound when it is destroyed).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // The future is already done here; CameraX completes it only after camera initialization.
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * No camera lookup here; CameraX returns a Camera and throws if the selector matches none.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        List<UseCase> these = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase == null) continue;
            useCase.attachTo(selector);
            bound.add(useCase);
            these.add(useCase);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : these) unbind(useCase);
            }
        });
    }

    public void unbindAll() {
        for (UseCase useCase : new ArrayList<>(bound)) unbind(useCase);
    }

    private void unbind(UseCase useCase) {
        useCase.attachTo(null);
        bound.remove(useCase);
    }
}
