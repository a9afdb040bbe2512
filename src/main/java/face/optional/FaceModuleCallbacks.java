/*
 * Gives the face module three logging entry points, for init, create and inference, each
 * forwarding to one FaceEventReporter built from the context.
 */
package face.optional;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.yEPjHP_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.yj05y_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmd;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmh;

import java.util.List;

public final class FaceModuleCallbacks {
    public final FaceEventReporter reporter;

    public FaceModuleCallbacks(Context context) {
        reporter = new FaceEventReporter(context);
    }

    /**
     * Init events are always logged with NO_ERROR.
     */
    public final void logInit(zzmh localModel) {
        reporter.logEvent(localModel, yEPjHP_2.OPTIONAL_MODULE_FACE_DETECTION_INIT, yj05y_2.NO_ERROR);
    }

    /**
     * The error code depends only on whether errorMessage is null: a non-null message, even an
     * empty one, logs OPTIONAL_MODULE_CREATE_ERROR, and null logs NO_ERROR.
     */
    public final void logCreate(zzmh localModel, @Nullable String errorMessage, long regFailureCode) {
        reporter.logEvent(localModel, yEPjHP_2.OPTIONAL_MODULE_FACE_DETECTION_CREATE, errorMessage != null ? yj05y_2.OPTIONAL_MODULE_CREATE_ERROR : yj05y_2.NO_ERROR);
    }

    public final void logInference(zzmh localModel, zzmd input, List results, long frameLatency) {
        reporter.logEvent(localModel, yEPjHP_2.OPTIONAL_MODULE_FACE_DETECTION_INFERENCE, yj05y_2.NO_ERROR);
    }
}
