/*
 * Puts a picked image where the preview screen works on it: compressImage hands it to
 * ImageCompressor, and copyImage makes a plain copy in StorageUtil's temp dir. Either way the
 * caller gets back the path of the new file.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** Image files the preview screen takes from the picker: a compressed copy or a plain copy in the temp dir. */
object ImageUtil {

    /** Compresses the picked image into the temp dir; gives the new path. */
    @JvmStatic
    fun compressImage(context: Context, path: String, format: Bitmap.CompressFormat): String =
        ImageCompressor.compressToDefaultDir(context, path, format)

    /** Copies the picked image into the temp dir unchanged; gives the new path, or "" when it can't be read. */
    @JvmStatic
    fun copyImage(context: Context, path: String): String {
        val source = File(path)
        // A missing path or a directory gives "" instead of an exception.
        if (!source.isFile) return ""
        // Example: photo.jpg copied when the clock reads 123 ms becomes copy_123_photo.jpg. The
        // time keeps repeated copies apart; only a same-name copy made in the same millisecond is
        // replaced.
        val target = File(StorageUtil.getTempFileDir(), "copy_" + System.currentTimeMillis() + "_" + source.name)
        // An I/O error while copying is thrown to the caller.
        source.copyTo(target, overwrite = true)
        return target.absolutePath
    }
}
