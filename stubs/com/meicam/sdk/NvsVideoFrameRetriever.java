// Stand-in for the Meishe video engine (com.meicam.sdk): NvsVideoFrameRetriever, grabs a frame of a
// video file (through the platform's MediaMetadataRetriever; images are decoded directly).
package com.meicam.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

public class NvsVideoFrameRetriever {
    public static final int VIDEO_FRAME_HEIGHT_GRADE_360 = 0;
    public static final int VIDEO_FRAME_HEIGHT_GRADE_480 = 1;
    public static final int VIDEO_FRAME_HEIGHT_GRADE_720 = 2;
    public static final int VIDEO_FRAME_HEIGHT_GRADE_1080 = 3;

    private final String path;
    private MediaMetadataRetriever retriever;

    NvsVideoFrameRetriever(String path) {
        this.path = path;
    }

    /** Frame at the time (µs), scaled to the given height; null when it can't be read. */
    public Bitmap getFrameAtTime(long timeUs, int height) {
        Bitmap b = NvsAVFileInfo.isRemote(path) ? null : BitmapFactory.decodeFile(path);
        if (b == null) {
            try {
                if (retriever == null) {
                    retriever = new MediaMetadataRetriever();
                    if (NvsAVFileInfo.isRemote(path)) retriever.setDataSource(path, new java.util.HashMap<>());
                    else retriever.setDataSource(path);
                }
                b = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (RuntimeException e) {
                return null;
            }
        }
        // Height counts pixels here, while the Meishe SDK takes a VIDEO_FRAME_HEIGHT_GRADE
        // constant; grade 0 leaves the frame unscaled, grades 1 to 3 scale it that many pixels
        // high.
        if (b == null || height <= 0 || b.getHeight() == height) return b;
        int w = Math.max(1, Math.round(b.getWidth() * (height / (float) b.getHeight())));
        return Bitmap.createScaledBitmap(b, w, height, true);
    }

    public void release() {
        if (retriever != null) {
            try { retriever.release(); } catch (Exception ignored) {}
            retriever = null;
        }
    }
}
