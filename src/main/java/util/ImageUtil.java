/*
 * Static helpers for sizing images: rounding a size up to a multiple and making a scaled copy.
 */
package util;

import android.graphics.Bitmap;

/**
 * Image helpers of the CAF encoder (image.caf.CafEncoder).
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /** value rounded up to the next multiple of alignment (value itself if it is one). */
    public static int align(int value, int alignment) {
        // This uses integer division: align(100, 16) is 115 / 16 * 16 = 112, while align(96, 16)
        // stays 96.
        return (value + alignment - 1) / alignment * alignment;
    }

    /** A copy of the bitmap scaled to width x height. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
