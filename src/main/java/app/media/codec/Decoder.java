package app.media.codec;

import androidx.annotation.Nullable;

@Deprecated
public interface Decoder<I, O, E extends OnClickClosure> {

    String getName();

    /**
     * Null means no buffer was handed out; callers must check.
     */
    @Nullable
    I dequeueInputBuffer() throws E;

    void queueInputBuffer(I inputBuffer) throws E;

    @Nullable
    O dequeueOutputBuffer() throws E;

    void flush();

    void release();
}
