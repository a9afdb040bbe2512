// Stand-in for the Meishe caf-convertor's WebpDecoder (animated WebP to frames). The platform's
// BitmapFactory decodes the picture; frames after the first of an animation are not read, so an
// animated file gives its first frame only. Results arrive through DecodeCallback.
package com.meishe.cafconvertor.webpcoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class WebpDecoder {
    public static final long DEFAULT_FRAME_DURATION_MS = 100;

    public interface DecodeCallback {
        void onFrameDecoded(int index, Bitmap bitmap, long duration);

        void onDecodeFailed();
    }

    public int frameCount;
    private DecodeCallback callback;

    public static WebpDecoder create(Context context) {
        return new WebpDecoder();
    }

    public void setCallback(DecodeCallback callback) {
        this.callback = callback;
    }

    public void decode(InputStream in) {
        Bitmap b = in == null ? null : BitmapFactory.decodeStream(in);
        if (b == null) {
            frameCount = 0;
            if (callback != null) callback.onDecodeFailed();
            return;
        }
        frameCount = 1;
        if (callback != null) callback.onFrameDecoded(0, b, DEFAULT_FRAME_DURATION_MS);
    }
}
