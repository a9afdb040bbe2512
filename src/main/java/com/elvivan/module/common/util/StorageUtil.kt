/*
 * Resolves the app's storage directories and file paths, and adds small helpers that copy, list
 * and delete files in them. Every directory getter goes through dir, which creates the directory
 * when it is missing, so calling any getter is enough to make the directory exist. Named files
 * such as face photos, raw copies and made videos are placed inside these directories by fixed
 * naming patterns. The clear methods delete a directory's contents but keep the directory itself.
 */
package com.elvivan.module.common.util

import androidx.annotation.RawRes
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Where the app keeps its files. Every directory is created on first use and returned as a path
 * ending in "/", so callers append file names directly. Persistent files live under the app's
 * external files dir (its files dir when there is none); temporary ones under the cache dir.
 */
object StorageUtil {

    /**
     * Evaluated on every call rather than cached, so the choice between external and internal
     * storage follows the device's current state.
     */
    private fun root(): File = Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir

    private fun dir(parent: File, name: String): String {
        val d = File(parent, name)
        // mkdirs creates nested names such as download/video in one step.
        if (!d.isDirectory) d.mkdirs()
        return d.absolutePath + File.separator
    }

    private fun appDir(name: String) = dir(root(), name)

    @JvmStatic fun getTempFileDir(): String = dir(Utils.getApp().cacheDir, "temp")
    @JvmStatic fun getApkDir(): String = appDir("apk")
    @JvmStatic fun getDownloadVideoDir(): String = appDir("download/video")
    @JvmStatic fun getDownloadPictureDir(): String = appDir("download/picture")
    @JvmStatic fun getVideoTemplateDir(): String = appDir("video_template")
    @JvmStatic fun getAiDmvVideoDir(): String = appDir("ai_dmv")
    /** A fresh directory for one AI anime video export. */
    @JvmStatic fun getAiDmvVideoRandomDir(): String = dir(File(getAiDmvVideoDir()), System.currentTimeMillis().toString())
    @JvmStatic fun getCallShowDir(): String = appDir("call_show")
    @JvmStatic fun getFramesDir(): String = dir(Utils.getApp().cacheDir, "sequence")
    @JvmStatic fun getShortCutDir(): String = appDir("shortcut")
    /**
     * The JvmName is needed because the property's default getter, getShortCutDir(), would clash
     * with the function of the same name on the JVM; each read still creates the directory if
     * needed.
     */
    @get:JvmName("shortCutDirPath")
    val shortCutDir: String get() = getShortCutDir()
    /**
     * The private directories are reached only through the helpers below; a null id there is
     * written into the name as the text null, e.g. getCustomFaceSwapVideoPath(null) gives
     * custom_face_swap/video_null.mp4.
     */
    private fun faceDir(): String = appDir("face")
    private fun customFaceSwapDir(): String = appDir("custom_face_swap")
    private fun ringtoneDir(): String = appDir("ringtone")

    /** The finished face-swap video of one business id (saved, set as wallpaper, shared). */
    @JvmStatic fun getCustomFaceSwapVideoPath(videoId: Any?): String = customFaceSwapDir() + "video_$videoId.mp4"
    /** The same video as kept for a call-show ringtone. */
    @JvmStatic fun getRingtoneVideoPath(videoId: Any?): String = ringtoneDir() + "ringtone_$videoId.mp4"
    /** The made video of one business id as the wallpaper screens play it: the same file. */
    @JvmStatic fun getVideoPath(customBusinessId: Any?): String = getCustomFaceSwapVideoPath(customBusinessId)

    /** The directory a template zip named [fileName] unpacks into (emptied first). */
    @JvmStatic
    fun prepareVideoTemplateFile(fileName: String): String {
        // Only the last extension is dropped: "tpl.v2.zip" unpacks into video_template/tpl.v2/,
        // and a name without a dot is used whole.
        val d = File(getVideoTemplateDir(), fileName.substringBeforeLast('.'))
        // Deleting first keeps files from an earlier unpack of the same template from mixing with
        // the new ones.
        if (d.exists()) d.deleteRecursively()
        d.mkdirs()
        return d.absolutePath + File.separator
    }

    /** Last path segment of [url] without its query. */
    @JvmStatic
    fun getFileNameFromUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        return url.substringBefore('?').substringBefore('#').substringAfterLast('/')
    }

    /** The extension of the file [url] names, with its dot (".png"), or "" when it has none. */
    @JvmStatic
    fun getFileExtension(url: String?): String {
        val name = getFileNameFromUrl(url)
        val i = name.lastIndexOf('.')
        // Only the last dot counts: "pic.tar.gz" gives ".gz", "clip" gives "", and a dot-only name
        // such as ".x" gives ".x".
        return if (i < 0) "" else name.substring(i)
    }

    /** Copies a raw resource to the files dir once and returns its path. */
    @JvmStatic
    fun copyRawFile(@RawRes rawId: Int, fileName: String): String {
        val out = File(appDir("raw"), fileName)
        // Copies when the file is missing or zero-length, so an interrupted earlier copy is
        // redone; an existing non-empty file is reused even if the raw resource has since changed.
        if (!out.exists() || out.length() == 0L) {
            Utils.getApp().resources.openRawResource(rawId).use { input ->
                out.outputStream().use { input.copyTo(it) }
            }
        }
        return out.absolutePath
    }

    /** The user's saved face photos, newest first. */
    @JvmStatic
    fun listFaceFiles(): List<File> =
        File(faceDir()).listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()

    /** Keeps a copy of a face photo among the saved faces and returns the copy. */
    @JvmStatic
    fun copyFaceFile(file: File): File {
        // A timestamped name keeps repeated copies of the same photo apart, and a source without
        // an extension is saved as .jpg; two copies in the same millisecond share a name, and the
        // later one overwrites the earlier.
        val out = File(faceDir(), "face_${System.currentTimeMillis()}.${file.extension.ifEmpty { "jpg" }}")
        file.copyTo(out, overwrite = true)
        return out
    }

    @JvmStatic
    fun deleteFaceFile(file: File?) {
        file?.delete()
    }

    @JvmStatic
    fun clearTempFiles() {
        // Deletes everything inside temp, but keeps temp itself.
        File(getTempFileDir()).listFiles()?.forEach { it.deleteRecursively() }
    }

    @JvmStatic
    fun clearCustomFaceSwapTempDir() {
        // Empties the contents of the call_show directory; the custom_face_swap directory is left
        // untouched.
        File(getCallShowDir()).listFiles()?.forEach { it.deleteRecursively() }
    }
}
