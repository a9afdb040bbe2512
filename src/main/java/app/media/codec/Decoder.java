/*
 * Declares the contract for a decoder that hands out empty input buffers, takes them back filled,
 * and returns decoded output buffers. Either dequeue call may return null, and any of the three
 * buffer calls may throw the decoder's exception type.
 */
package app.media.codec;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

@Deprecated
public interface Decoder<I, O, E extends DecoderException> {

    String getName();

    @Nullable
    I dequeueInputBuffer() throws E;

    void queueInputBuffer(I inputBuffer) throws E;

    @Nullable
    O dequeueOutputBuffer() throws E;

    void flush();

    void release();
}
