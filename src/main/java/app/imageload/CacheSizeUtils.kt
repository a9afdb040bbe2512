/*
 * Measures the space the app's cache directories use and turns the byte count into a short text
 * label. getCacheSize adds the external cache to the internal one, getDirSize walks a folder
 * recursively, and formatSize divides by 1024 to pick a unit.
 */
package app.imageload

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 缓存大小
 */
object CacheSizeUtils {
    fun getCacheSize(context: Context): String {
        // 1.先计算本地缓存大小
        var cacheSize: Long = getDirSize(context.cacheDir)
        // The external cache is counted only when external storage is mounted; otherwise the total
        // is the internal cache alone.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // 2.判断是否有外部存储，有的话统计外部存储缓存大小
            cacheSize += getDirSize(context.externalCacheDir)
        }
        return formatSize(cacheSize.toDouble())
    }

    //计算文件夹大小
    fun getDirSize(file: File?): Long {
        var sizes = 0L
        try {
            // A null file throws here and is caught below, so it yields 0. listFiles returns null
            // when the path is not a readable directory, and that also yields 0.
            val files = file!!.listFiles()
            if (files != null) {
                files.forEach {
                    sizes += if (it.isDirectory) {
                        //遇到文件夹，递归
                        getDirSize(it)
                    } else {
                        it.length()
                    }
                }
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }

        // After an error, the bytes summed before it are still returned.
        return sizes
    }

    /**
     * Example: 1536 bytes gives 1.5 kilobytes, returned as "1.50K"; anything under 1024 bytes
     * returns "0K".
     */
    fun formatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP)
            return result1.toPlainString() + "K"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP)
            return result2.toPlainString() + "M"
        }
        val teraByte = gigaByte / 1024
        if (teraByte < 1) {
            val result3 = BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP)
            return result3.toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraByte)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
