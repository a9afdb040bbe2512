/*
 * Keeps a public bit mask of buffer flags and offers helpers to set, add, clear and test bits in
 * it. Each named query tests one fixed bit value through hasFlag, so the mask is read and written
 * only through `flags`.
 */
package app.media.codec;

@Deprecated
public abstract class BufferFlags {
    /**
     * Subclasses and callers may write this mask directly; the helpers below do no checks on it.
     */
    public int flags;

    public final void clearFlag(int flag) {
        flags &= ~flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean isFirstSample() {
        return hasFlag(134217728);
    }

    public void clearFlags() {
        flags = 0;
    }

    public final boolean isEndOfStream() {
        return hasFlag(4);
    }

    public final boolean isKeyFrame() {
        return hasFlag(1);
    }

    public final boolean isDecodeOnly() {
        return hasFlag(Integer.MIN_VALUE);
    }

    /**
     * True only when every bit in `flag` is set, so a multi-bit mask needs all its bits; a `flag`
     * of 0 always returns true.
     */
    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final boolean hasSupplementalData() {
        return hasFlag(268435456);
    }

    public final boolean isEncrypted() {
        return hasFlag(536870912);
    }

    public final void setFlags(int flag) {
        flags = flag;
    }
}
