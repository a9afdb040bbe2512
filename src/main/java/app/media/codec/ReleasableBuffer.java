/*
 * Adds a timestamp and output mode to the flag set, and leaves releasing the buffer to subclasses.
 */
package app.media.codec;

@Deprecated
public abstract class ReleasableBuffer extends BufferFlags {
    public long timeUs;
    public int outputMode;

    public abstract void release();

    /**
     * Implemented by whatever pool hands out buffers of type S, so a buffer can return itself.
     */
    public interface BufferOwner<S extends ReleasableBuffer> {
        void releaseBuffer(S buffer);
    }
}
