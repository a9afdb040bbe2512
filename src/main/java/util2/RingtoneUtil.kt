/*
 * Sets the incoming-call ringtone from a local audio file. setRingtone chooses by SDK level. Below
 * Android 10 the file is copied into a Ringtones folder under external Downloads and its file URI
 * is set. From Android 10 it is inserted into the MediaStore Downloads collection and written
 * through the content resolver. Both paths then record the URI with saveRingtoneSetting and return
 * a Boolean. restoreDefaultRingtone puts back the system default.
 */
package util2

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.PathUtils
import com.elvivan.module.common.util.MediaStoreUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

object RingtoneUtil {

    /**
     * 低于Android 10
     */
    @Suppress("DEPRECATION")
    fun setRingtoneLegacy(context: Context, ringDesPath: String?): Boolean {
        // A null or missing path returns false here, before the non-null assertion below can
        // throw.
        if (!FileUtils.isFileExists(ringDesPath)) return false

        val srcFile = File(ringDesPath!!)
        // This is a file path, not a directory: for /sdcard/a.mp3 and package p it becomes
        // <external storage>/Download/p/Ringtones/a.mp3.
        val targetDirectory = File(
            "${PathUtils.getExternalStoragePath()}${File.separator}" +
                    "${Environment.DIRECTORY_DOWNLOADS}${File.separator}" +
                    "${context.packageName}${File.separator}" +
                    "Ringtones${File.separator}" +
                    srcFile.name
        )

        return try {
            // The copy is skipped when source and target are the same file, because overwrite
            // deletes the existing target before copying.
            if (srcFile.canonicalPath != targetDirectory.canonicalPath) srcFile.copyTo(targetDirectory, overwrite = true)
            val uri = UriUtils.file2Uri(targetDirectory)
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)
            saveRingtoneSetting(context, uri)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Writes the URI string under "ringtone2", falling back to "ringtone_sim2" if that throws, and
     * returns false only when both writes throw. A null uri is stored as the text "null".
     */
    fun saveRingtoneSetting(context: Context, uri: Uri?): Boolean {
        return try {
            Settings.System.putString(context.contentResolver, "ringtone2", uri.toString())
            true
        }catch (e: Exception){
            try {
                Settings.System.putString(context.contentResolver, "ringtone_sim2", uri.toString())
                true
            }catch (e: Exception){
                false
            }
        }
    }

    /**
     * 大于等于Android 10
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @Throws(IOException::class)
    fun setRingtoneMediaStore(context: Context, ringDesPath: String?): Boolean {
        if (!FileUtils.isFileExists(ringDesPath)) return false

        // The same existence check as the legacy path guards the non-null assertion.
        val srcFile = File(ringDesPath!!)
        /**
         * 3、接下来，我们需要向媒体库插入音频信息
         */
        val values = ContentValues()
        val now = System.currentTimeMillis()
        values.put(MediaStore.MediaColumns.TITLE, srcFile.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, srcFile.name)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now)
        values.put(MediaStore.MediaColumns.DATE_ADDED, now)
        values.put(MediaStore.MediaColumns.MIME_TYPE, MediaStoreUtil.getMimeType(ringDesPath))
        // This relative path puts the entry in Download/<package>/Ringtones, the same folder the
        // legacy path uses.
        values.put(
            MediaStore.Audio.AudioColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOWNLOADS
                    + File.separator
                    + context.packageName
                    + File.separator
                    + "Ringtones"
        )
        values.put(MediaStore.Audio.AudioColumns.DATE_TAKEN, now)

        val resolver: ContentResolver = context.contentResolver
        var uri: Uri? = null
        // 文件输出流
        var outputStream: OutputStream? = null

        // 文件输入流
        var fileInputStream: FileInputStream? = null
        return try {
            /**
             * 4、接着，需要在媒体库中创建一个文件
             */
            uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                outputStream = resolver.openOutputStream(uri)
                if (outputStream != null) {
                    fileInputStream = FileInputStream(srcFile)
                    fileInputStream.copyTo(outputStream)
                }
                // The values are written again once the content has been copied in.
                resolver.update(uri, values, null, null)
                RingtoneManager.setActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_RINGTONE,
                    uri
                )
                saveRingtoneSetting(context, uri)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (uri != null) {
                // A failed attempt removes the inserted entry, so no empty or partial file remains
                // in Downloads.
                resolver.delete(uri, null, null)
            }
            false
        } finally {
            // The streams are closed on every path. An IOException from close propagates, as the
            // Throws declaration allows.
            values.clear()
            outputStream?.close()
            fileInputStream?.close()
        }
    }

    /**
     * True only when the manufacturer matches "Huawei" ignoring case and the API level is 28 or
     * higher.
     */
    fun isHuawei(): Boolean {
        return "Huawei".equals(Build.MANUFACTURER, true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }
    /**
     * 设置来电铃声
     * @param context
     * @param ringDesPath 音频文件的绝对路径
     */
    @Throws(IOException::class)
    fun setRingtone(context: Context, ringDesPath: String?): Boolean {
        // Q is API 29. Below it the file-copy path runs, and otherwise the MediaStore path runs.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            setRingtoneLegacy(context, ringDesPath)
        } else {
            setRingtoneMediaStore(context, ringDesPath)
        }
    }

    /**
     * Resets the ringtone to the system default URI and records that URI under the same custom
     * settings keys.
     */
    fun restoreDefaultRingtone(context: Context){
        RingtoneManager.setActualDefaultRingtoneUri(context,
            RingtoneManager.TYPE_RINGTONE,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))

        saveRingtoneSetting(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
    }
}
