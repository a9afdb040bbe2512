package transport;

import androidx.annotation.Nullable;

/**
 * A callback used for event sending
 */
public interface FailureCallback {

    /**
     * @param faceShape could be null
     */
    void onFailure(@Nullable Exception faceShape);
}
