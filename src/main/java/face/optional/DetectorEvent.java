/*
 * Immutable record of one face-detection log event, carrying the handle, error code and create
 * flag from FaceEventReporter to its logger.
 */
package face.optional;

import com.google.android.gms.internal.mlkit_vision_face_bundled.yj05y_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmh;

public final class DetectorEvent {
    public final zzmh handle;
    public final yj05y_2 errorCode;
    public final int isCreate;

    public DetectorEvent(zzmh handle, yj05y_2 errorCode, int isCreate) {
        this.handle = handle;
        this.errorCode = errorCode;
        this.isCreate = isCreate;
    }
}
