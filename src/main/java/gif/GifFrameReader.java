/*
 * A thin wrapper over one StandardGifDecoder, whose frame index is the reader's only state.
 * GifDecoder makes it after a successful read and hands it out.
 */
package gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

/**
 * Walks the frames of a read GIF: reset goes back before the first frame, advance moves to the
 * next one (after the last, back to the first), getCurrentFrame draws the frame moved to.
 */
public class GifFrameReader {
    private final StandardGifDecoder decoder;

    /**
     * Package-private, so only GifDecoder creates readers.
     */
    GifFrameReader(StandardGifDecoder decoder) {
        this.decoder = decoder;
    }

    public void reset() {
        decoder.resetFrameIndex();
    }

    public void advance() {
        decoder.advance();
    }

    /** The frame moved to by advance, or null before the first advance or if it cannot be drawn. */
    public Bitmap getCurrentFrame() {
        // Draws the current frame on each call; it does not move the index, only advance does.
        return decoder.getNextFrame();
    }

    /** How long frame index shows, in ms (0 for an index out of range). */
    public int getDelay(int index) {
        return decoder.getDelay(index);
    }

    public int getFrameCount() {
        return decoder.getFrameCount();
    }

    /** The index of the frame moved to, -1 before the first advance. */
    int getCurrentIndex() {
        return decoder.getCurrentFrameIndex();
    }
}
