/*
 * Turns a GIF stream into frames. read buffers the whole stream, passes the bytes to Glide's
 * StandardGifDecoder and keeps a GifFrameReader only when parsing succeeds. prepare,
 * getFrameCount, getDuration and getFrame all read through that reader, and they give false, 0, 0
 * and null while there is none. Each read starts over.
 */
package gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole GIF from a stream (Glide's gif decoder parses it) and gives its frames through a
 * GifFrameReader. Until a stream with a readable GIF has been read there is no reader.
 */
public class GifDecoder {
    private GifFrameReader reader;

    /** Reads the stream to its end and closes it; a stream that is not a GIF leaves no reader. */
    public void read(InputStream in) {
        // Cleared first, so a failed read never leaves the frames of an earlier GIF behind.
        reader = null;
        byte[] data;
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 8 KB chunks; the whole file is in memory before decoding starts.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error the reader stays null.
            return;
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new Bitmaps());
        // Any other status, such as a format error, leaves the reader null.
        if (decoder.read(data) == com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OK) {
            reader = new GifFrameReader(decoder);
        }
    }

    /** True when a GIF with at least one frame has been read. */
    public boolean prepare() {
        return reader != null && reader.getFrameCount() > 0;
    }

    public GifFrameReader getFrameReader() {
        return reader;
    }

    public int getFrameCount() {
        return reader != null ? reader.getFrameCount() : 0;
    }

    /** The sum of all frames' delays, in ms. */
    public long getDuration() {
        long duration = 0;
        // getFrameCount is 0 without a reader, so the loop never touches a null reader. Delays of
        // 100, 100 and 50 give 250.
        for (int i = 0; i < getFrameCount(); i++) {
            duration += reader.getDelay(i);
        }
        return duration;
    }

    /** The reader's current frame; before the first advance it moves to the first frame. */
    public Bitmap getFrame() {
        if (reader == null) {
            return null;
        }
        // Only the first call advances. Later calls return the same frame until the caller
        // advances through getFrameReader.
        if (reader.getCurrentIndex() < 0) {
            reader.advance();
        }
        return reader.getCurrentFrame();
    }

    /** Plain allocations for the decoder's bitmaps and buffers; released ones are left to the GC. */
    private static final class Bitmaps implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        /**
         * Releasing does nothing, so no bitmap or buffer is reused between frames.
         */
        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@NonNull int[] array) {
        }
    }
}
