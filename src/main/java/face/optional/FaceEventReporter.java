/*
 * Sets up a logger for the "optional-module-face" component and sends every face-detection event
 * through logEvent. The constructor builds one options object and shares it between the yEjHH5y_2
 * instance and the logger, so both use the same configuration. logEvent wraps each call's
 * arguments in a DetectorEvent.
 */
package face.optional;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E0Ewjjj_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.jyH0H5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.yEPjHP_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.yEjHH5y_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.yj05y_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmh;

import modules.ModuleLoader;

public final class FaceEventReporter {
    public final jyH0H5_2 logger;

    public FaceEventReporter(Context context) {
        E0Ewjjj_2 metricsOptions = E0Ewjjj_2.HPw0P5("optional-module-face").H0yHP();
        logger =
                new jyH0H5_2(
                        context,
                        new ModuleLoader(context),
                        new yEjHH5y_2(context, metricsOptions),
                        metricsOptions.PwyE0Hw0H0());
    }

    public final void logEvent(zzmh handle, yEPjHP_2 eventName, yj05y_2 errorCode) {
        // Only the CREATE event sets the flag, stored as 1; init, inference and any other event
        // name store 0.
        boolean isCreate = (eventName == yEPjHP_2.OPTIONAL_MODULE_FACE_DETECTION_CREATE);
        DetectorEvent detectorEvent = new DetectorEvent(handle, errorCode, isCreate ? 1 : 0);
        logger.H0yHP(detectorEvent, eventName);
    }
}
