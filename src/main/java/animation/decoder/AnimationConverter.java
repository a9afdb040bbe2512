/*
 * Converts an animated GIF or WebP source, or bitmaps pushed in by the caller, into a CAF file
 * through a CafEncoder, resampling variable frame delays onto the fixed interval given by
 * sourceFrameRate. The constructor opens the source and builds a GIF or WebP decoder depending on
 * the path suffix. decodeGif then runs the conversion in one call, while startWebp hands control
 * to the WebP decoder, which calls back onFrameDecoded or onDecodeFailed. For manual use,
 * configure creates the encoder, addFrame feeds bitmaps and finishEncoding writes the header and
 * closes. A decode starts only from STATE_IDLE, and each completion path sets that state again.
 */
package animation.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.meishe.cafconvertor.webpcoder.WebpDecoder;
import gif.GifDecoder;
import gif.GifFrameReader;
import image.caf.CafEncoder;

public class AnimationConverter implements WebpDecoder.DecodeCallback {
    @SuppressWarnings("unused")
    public final String tag = "NvCafCreator";

    public static final int STATE_IDLE = 101;
    public static final int STATE_RUNNING = 102;

    public static final int STATE_CANCELLED = 103;
    public static final int STATE_NO_FRAMES = 104;
    public static final int STATE_INVALID_PATH = 105;

    public static final int STATE_NO_DECODER = 106;

    public static final int STATE_PREPARING = 100;

    public static final int PRIORITY_NORMAL = 1;

    public static final int PRIORITY_HIGH = PRIORITY_NORMAL;

    public static final int MAX_QUALITY = 2;

    public static final int ROTATION_0 = 0;
    public static final int DEFAULT_RETRY_COUNT = 3;
    public static final int DEFAULT_QUALITY = MAX_QUALITY;

    /**
     * Encoder quality level handed to every CafEncoder built here; defaults to MAX_QUALITY (2).
     */
    public int quality = DEFAULT_QUALITY;
    public Context context;
    public String sourcePath;
    public String outputPath;

    public int width;
    public int height;

    /**
     * Per-frame interval in ms for the WebP callback path, set by startWebp from sourceFrameRate
     * as den*1000/num, e.g. 1*1000/20 = 50 for the default 20/1 rate.
     */
    public int frameIntervalMs;

    // caf frame rate
    public FrameIndexRecord sourceFrameRate = new FrameIndexRecord(20, 1);
    /**
     * Destination rate passed unchanged to each CafEncoder this class creates.
     */
    public FrameIndexRecord outputFrameRate = new FrameIndexRecord(1, 1);

    public CafEncoder frameEncoder;

    public Bitmap currentFrame;

    public int keyBits = 0;
    public int jpegQuality = 90;

    // Current conversion state
    public int state = STATE_IDLE;

    /**
     * Source-timeline and encoded-timeline positions in ms used by addFrame; configure zeroes
     * both, and their difference carries over between calls.
     */
    public long frameTargetTime = 0;
    public long frameEncodedTime = 0;

    // Frame callback interface
    public interface FrameCallback {
        void onFrame(Bitmap bitmap);

        void onFinished(boolean success);
    }

    public FrameCallback listener;

    /**
     * Multiplies the per-frame interval by the encoder's frame count, e.g. 40 frames at 20/1 gives
     * 50*40 = 2000 ms; returns 0 before any encoder exists.
     */
    public int getEncodedDurationMs() {
        float frameInterval = sourceFrameRate.den * 1000.0f / sourceFrameRate.num;
        if (frameEncoder != null) {
            return (int) (frameInterval * frameEncoder.getFrameCount());
        }
        return 0;
    }

    public int getState() {
        return state;
    }

    public GifDecoder gifDecoder;

    public AnimationConverter(Context ctx) {
        this.context = ctx;
    }

    /**
     * If the context or either path is null or empty, returns before setting anything, leaving
     * sourcePath null so a later decodeGif or startWebp reports STATE_INVALID_PATH.
     */
    public AnimationConverter(Context ctx, String srcPath, String dstPath,
                              int targetWidth, int targetHeight, int cafQ,
                              FrameIndexRecord srcRate, FrameIndexRecord dstRate, int kb) {
        if (ctx == null)
            return;
        if (srcPath == null || srcPath.isEmpty())
            return;
        if (dstPath == null || dstPath.isEmpty())
            return;

        this.context = ctx;
        this.sourcePath = srcPath;
        this.outputPath = dstPath;

        this.width = targetWidth;
        this.height = targetHeight;

        // Copies num and den into the existing records rather than keeping the caller's object, so
        // later changes to srcRate do not affect this converter.
        if (srcRate != null) {
            sourceFrameRate.num = srcRate.num;
            sourceFrameRate.den = srcRate.den;
        }

        if (dstRate != null) {
            outputFrameRate.num = dstRate.num;
            outputFrameRate.den = dstRate.den;
        }

        this.quality = cafQ;
        this.keyBits = kb;

        // At most one of these builds a decoder, since each first checks the path suffix for gif
        // or webp.
        initGifDecoder();
        initWebpDecoder();
    }

    public final void initGifDecoder() {
        // The suffix check ignores case; any other extension leaves gifDecoder null, which
        // decodeGif reports as STATE_NO_DECODER.
        if (!sourcePath.toLowerCase().endsWith("gif"))
            return;

        InputStream istr;
        try {
            if (context == null)
                return;
            // The eight-character prefix is stripped, so assets:/anim/a.gif opens anim/a.gif from
            // the app's assets.
            if (sourcePath.startsWith("assets:/")) {
                istr = context.getAssets().open(sourcePath.substring(8));
            } else {
                istr = new FileInputStream(sourcePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        if (istr == null)
            return;

        gifDecoder = new GifDecoder();
        gifDecoder.read(istr);
        gifDecoder.prepare();
    }

    public WebpDecoder webpDecoder;

    public final void initWebpDecoder() {
        // A different suffix or a file that cannot be opened leaves webpDecoder null, which
        // startWebp reports as STATE_NO_DECODER.
        if (!sourcePath.toLowerCase().endsWith("webp"))
            return;

        InputStream istr;
        try {
            if (context == null)
                return;
            if (sourcePath.startsWith("assets:/")) {
                istr = context.getAssets().open(sourcePath.substring(8));
            } else {
                istr = new FileInputStream(sourcePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        if (istr == null)
            return;

        webpDecoder = WebpDecoder.create(context);
    }

    public void setListener(FrameCallback l) {
        listener = l;
    }

    public Bitmap getGifFrame() {
        if (gifDecoder != null)
            return gifDecoder.getFrame();
        return null;
    }

    public long getGifDuration() {
        if (gifDecoder != null)
            return gifDecoder.getDuration();
        return 0;
    }

    /**
     * Sets up manual encoding: stores the output settings, zeroes the addFrame timeline and
     * replaces frameEncoder; it must precede addFrame, which returns false while frameEncoder is
     * null. It fails only for a null or empty dstPath.
     */
    public boolean configure(String dstPath,
                             int targetWidth, int targetHeight,
                             int cafQ,
                             FrameIndexRecord srcRate, FrameIndexRecord dstRate,
                             int keyframeBits) {
        if (dstPath == null || dstPath.isEmpty())
            return false;

        this.outputPath = dstPath;
        this.width = targetWidth;
        this.height = targetHeight;

        if (srcRate != null) {
            sourceFrameRate.num = srcRate.num;
            sourceFrameRate.den = srcRate.den;
        }

        if (dstRate != null) {
            outputFrameRate.num = dstRate.num;
            outputFrameRate.den = dstRate.den;
        }

        this.quality = cafQ;
        this.keyBits = keyframeBits;
        frameTargetTime = 0;
        frameEncodedTime = 0;

        frameEncoder = new CafEncoder(context, outputPath, width, height,
                quality, sourceFrameRate, outputFrameRate, keyBits);
        return true;
    }

    public boolean addFrame(Bitmap src, long duration) {
        if (frameEncoder == null)
            return false;
        if (src == null)
            return false;
        int frameInterval = (int) (sourceFrameRate.den * 1000.0f / sourceFrameRate.num);
        // duration is how long src is shown in the source, in ms. At a 50 ms interval, a 120 ms
        // frame from zero is written three times (encoded time 150), so a following 30 ms frame
        // adds no copy.
        frameTargetTime += duration;

        // Repeat the frame until the encoded timeline catches up with the source timeline
        while (frameEncodedTime < frameTargetTime) {
            boolean ret = frameEncoder.addFrame(src, 90);
            frameEncodedTime += (long) frameInterval;
            // Encoded time advances before the result is checked; a failed write ends the call
            // without notifying the listener for that copy.
            if (!ret)
                return false;
            if (listener != null)
                listener.onFrame(src);
        }

        // Marks a manual session as running, so decodeGif and startWebp refuse to start until
        // finishEncoding sets STATE_IDLE again.
        state = STATE_RUNNING;
        return true;
    }


    /**
     * The header is written before finish; a failure in either reports onFinished(false) and
     * leaves state unchanged.
     */
    public boolean finishEncoding() {
        if (frameEncoder == null)
            return false;

        if (!frameEncoder.writeHeader()) {
            if (listener != null)
                listener.onFinished(false);
            return false;
        }

        if (!frameEncoder.finish()) {
            if (listener != null)
                listener.onFinished(false);
            return false;
        }

        if (listener != null)
            listener.onFinished(true);

        state = STATE_IDLE;
        return true;
    }

    public int getGifFrameCount() {
        // Calls prepare on every query and returns 0 if it fails.
        if (gifDecoder != null && gifDecoder.prepare())
            return gifDecoder.getFrameCount();
        return 0;
    }

    /**
     * Runs the whole GIF conversion within this call and returns the resulting state, or returns
     * the current state untouched when it is not STATE_IDLE.
     */
    public int decodeGif() {
        if (state != STATE_IDLE)
            return state;

        if (sourcePath == null) {
            state = STATE_INVALID_PATH;
            return state;
        }

        if (outputPath == null) {
            state = STATE_INVALID_PATH;
            return state;
        }

        // The encoder is created before the decoder check, so a new encoder replaces any earlier
        // one even when the call ends with STATE_NO_DECODER.
        frameEncoder = new CafEncoder(context, outputPath, width, height,
                quality, sourceFrameRate, outputFrameRate, keyBits);
        if (gifDecoder == null || gifDecoder.getFrameReader() == null) {
            state = STATE_NO_DECODER;
            return state;
        }

        if (gifDecoder.prepare()) {
            state = STATE_RUNNING;

            int frameInterval = (int) (sourceFrameRate.den * 1000.0f / sourceFrameRate.num);
            int totalElapsed = 0;
            int nextTimestamp = 0;

            final int totalFrameCount = gifDecoder.getFrameCount();
            GifFrameReader reader = gifDecoder.getFrameReader();
            reader.reset();
            for (int index = 0; index < totalFrameCount; ++index) {
                reader.advance();
                currentFrame = reader.getCurrentFrame();
                // A null frame is skipped without adding its delay to totalElapsed.
                if (currentFrame == null)
                    continue;
                totalElapsed += reader.getDelay(index);
                // The comparison is inclusive: with a 50 ms interval and a first delay of 100 ms,
                // copies are written at 0, 50 and 100, leaving nextTimestamp at 150.
                while (nextTimestamp <= totalElapsed) {
                    boolean encoded = frameEncoder.addFrame(currentFrame, 90);
                    nextTimestamp += frameInterval;
                    // nextTimestamp has already advanced, so a failed write still lets the loop
                    // end; only the listener call for that copy is skipped.
                    if (!encoded)
                        continue;
                    if (listener != null)
                        listener.onFrame(currentFrame);
                }
            }

            if (!frameEncoder.writeHeader()) {
                if (listener != null)
                    listener.onFinished(false);
                return state;
            }
            if (!frameEncoder.finish()) {
                if (listener != null)
                    listener.onFinished(false);
                return state;
            }

            if (listener != null)
                listener.onFinished(true);

            state = STATE_IDLE;
            return state;
        }
        state = STATE_NO_FRAMES;
        return state;
    }

    /**
     * Timeline counters for the WebP callback path, kept apart from the addFrame pair and zeroed
     * when a decode completes or fails.
     */
    public int targetTime = 0;
    public int encodedTime = 0;

    @Override
    public void onFrameDecoded(final int index, final Bitmap bitmap, long duration) {

        if (bitmap == null)
            return;

        if (listener != null)
            listener.onFrame(bitmap);

        targetTime += duration;
        while (encodedTime < targetTime) {
            frameEncoder.addFrame(bitmap, 90);
            encodedTime += frameIntervalMs;
        }
        // The last frame is detected when index+1 equals the decoder's frame count; the
        // non-short-circuit & calls finish even when writeHeader fails.
        if (webpDecoder.frameCount == index + 1) {
            boolean finished = frameEncoder.writeHeader() & frameEncoder.finish();
            targetTime = 0;
            encodedTime = 0;
            state = STATE_IDLE;

            StringBuilder sb = new StringBuilder();
            sb.append("解码完成，总帧数是：").append(index + 1);
            if (listener != null)
                listener.onFinished(finished);
        }
    }

    @Override
    public void onDecodeFailed() {
        frameEncoder.finish();
        targetTime = 0;
        encodedTime = 0;
        state = STATE_IDLE;
        if (listener != null)
            listener.onFinished(false);
    }

    /**
     * Builds a new encoder, registers this converter with webpDecoder and starts decoding,
     * returning state as it stands once decode returns; results arrive through onFrameDecoded or
     * onDecodeFailed and the listener's onFinished.
     */
    public int startWebp() {
        if (state != STATE_IDLE)
            return state;

        if (sourcePath == null) {
            state = STATE_INVALID_PATH;
            return state;
        }

        if (outputPath == null) {
            state = STATE_INVALID_PATH;
            return state;
        }
        InputStream istr = null;
        frameEncoder = new CafEncoder(context, outputPath, width, height,
                quality, sourceFrameRate, outputFrameRate, keyBits);
        if (webpDecoder == null) {
            state = STATE_NO_DECODER;
            return state;
        }
        state = STATE_RUNNING;
        // Set before decode starts because onFrameDecoded steps its timeline by this value.
        frameIntervalMs = (int) (sourceFrameRate.den * 1000.0f / sourceFrameRate.num);
        if (sourcePath.toLowerCase().endsWith("webp")) {
            try {
                if (sourcePath.startsWith("assets:/")) {
                    istr = context.getAssets().open(sourcePath.substring(8));
                } else {
                    istr = new FileInputStream(sourcePath);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        webpDecoder.setCallback(this);
        webpDecoder.decode(istr);
        return state;
    }

}
