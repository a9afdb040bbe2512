/*
 * Writes a bitmap to disk as a JPEG through ImageUtils and reports the saved file's absolute path.
 */
package image;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/** Bitmaps written to files. Written from its callers. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * Saves the bitmap as a JPEG named fileName in dirPath (created when missing) and returns the
     * file's path; null when there is no bitmap or it can't be written.
     */
    public static String saveBitmap(Bitmap bitmap, String dirPath, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(dirPath, fileName);
        // ImageUtils.save answers with a boolean, and false becomes null, so callers test a single
        // value for every failure.
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG) ? file.getAbsolutePath() : null;
    }
}
