package com.elvivan.module.common.util

import androidx.annotation.RawRes
import com.blankj.utilcode.util.Utils
import java.io.File

/** Raw resources as files, for players that take a path: copied once into the cache directory. */
object RawResourceUtil {
    @JvmStatic
    fun getRawPath(@RawRes rawId: Int, fileName: String): String {
        val app = Utils.getApp()
        val file = File(app.cacheDir, fileName)
        if (!file.exists() || file.length() == 0L) {
            app.resources.openRawResource(rawId).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
        return file.absolutePath
    }
}
