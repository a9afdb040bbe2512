/*
 * Saves bitmaps and video files into the shared gallery and copies files into the Downloads
 * collection, choosing the storage route by API level. From Android Q on, a MediaStore row is
 * inserted with a RELATIVE_PATH, the bytes are streamed through the ContentResolver, and the row
 * is deleted if anything throws; the image and video paths also mark the row IS_PENDING until the
 * write is done. Below Q, files are written directly under external storage at
 * DCIM/<package>/Pictures or Video, and MediaScannerConnection is asked to index them. The
 * Downloads helpers match rows by BUCKET_DISPLAY_NAME, and copyFileToDownloads calls
 * findDownloadUri first so an existing entry is reused. The object holds no state between calls.
 */
package com.elvivan.module.common.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * 多媒体工具类：
 * Android Q以下，图片视频、下载文件保存到外部共享存储
 * Android Q及以上，则通过MediaStore管理，进行内容去重
 */
object MediaStoreUtil {

    /**
     * 将Bitmap保存到相册
     *
     * @param context   上下文
     * @param bitmap    Bitmap
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?): Boolean
    {
        // Branches on Q (API 29): RELATIVE_PATH and IS_PENDING exist only from Q, so older devices
        // take the file-path route in saveBitmapLegacy.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertBitmapToGallery(context, bitmap)
        } else {
            saveBitmapLegacy(context, bitmap)
        }
    }

    /**
     * 插入Bitmap到媒体库
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun insertBitmapToGallery(context: Context, bitmap: Bitmap?): Boolean
    {
        // A recycled bitmap can no longer be compressed, so it is rejected before a MediaStore row
        // is created.
        if (bitmap == null || bitmap.isRecycled) return false

        // The name is "export" plus the current millisecond count plus ".jpg", so two saves in the
        // same millisecond get the same display name.
        val fileName = "export${System.currentTimeMillis()}.jpg"
        val values = ContentValues()
        val date = System.currentTimeMillis()
        values.put(MediaStore.MediaColumns.TITLE, fileName)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, date)
        values.put(MediaStore.MediaColumns.DATE_ADDED, date)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, date)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // This resolves to DCIM/<packageName>/Pictures, the same folder saveBitmapLegacy builds
        // under PathUtils.getExternalStoragePath().
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.packageName + File.separator + "Pictures")
        // While IS_PENDING is 1, the row is hidden from other apps, so the gallery never shows a
        // half-written JPEG.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)

        var fileUri: Uri? = null
        var outputStream: OutputStream? = null

        try{
            fileUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (null == fileUri) {
                return false
            }
            // If openOutputStream returns null, the !! on the next line throws, which the catch
            // handles by deleting the inserted row.
            outputStream = context.contentResolver.openOutputStream(fileUri)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
            // The same ContentValues is reused, so the update rewrites every column set above and
            // flips IS_PENDING to 0, which publishes the image.
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(fileUri, values, null, null)
        }catch (e: Exception){
            e.printStackTrace()
            // Removes the pending row so a failed save leaves no empty gallery entry.
            fileUri?.let { context.contentResolver.delete(it, null, null) }
            return false
        }finally {
            // The finally block also runs on the early return when insert gives null; in that case
            // outputStream is still null and only the values are cleared.
            values.clear()
            outputStream?.flush()
            outputStream?.close()
        }

        return true
    }

    /**
     * 保存Bitmap到指定目录，返回文件路径
     */
    fun saveBitmapToDir(bitmap: Bitmap?, targetDirPath: String): String? {
        // Returns null without touching the disk when the bitmap is null or recycled.
        if (bitmap != null && !bitmap.isRecycled) {
            val fileName = "export${System.currentTimeMillis()}.jpg"
            val targetFile = File(targetDirPath + File.separator + fileName)
            var outputStream: OutputStream? = null
            try {
                // Creates any missing parent directories of targetDirPath and the empty target
                // file before the stream opens it.
                FileUtils.createOrExistsFile(targetFile)
                outputStream = BufferedOutputStream(FileOutputStream(targetFile))
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                outputStream?.flush()
                outputStream?.close()
            }
            // The path is always targetDirPath, a separator and the generated name, e.g. "/a/b"
            // gives "/a/b/export<millis>.jpg".
            return targetFile.absolutePath
        }
        return null
    }

    /**
     * 从文件路径保存Bitmap到相册
     */
    fun saveBitmapFromPath(context: Context, srcDesPath: String?): Boolean
    {
        // If the bitmap from ImageUtils.getBitmap is null, the save returns false without writing
        // anything.
        return saveBitmapToGallery(context, ImageUtils.getBitmap(srcDesPath))
    }

    /**
     * Android Q之前直接保存文件
     */
    fun saveBitmapLegacy(context: Context, bitmap: Bitmap?): Boolean
    {
        if (bitmap == null || bitmap.isRecycled) return false

        val fileName = "export${System.currentTimeMillis()}.jpg"
        // Builds <external storage>/DCIM/<package>/Pictures/<name>, the same folder the Q branch
        // reaches through RELATIVE_PATH.
        val targetFile = File(PathUtils.getExternalStoragePath() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + context.packageName + File.separator + "Pictures" + File.separator + fileName)

        var bos: OutputStream? = null
        try {
            FileUtils.createOrExistsFile(targetFile)
            bos = BufferedOutputStream(FileOutputStream(targetFile))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            // scanFile works asynchronously: the method returns true without waiting, and the
            // lambda only logs the scanned path and the URI it was given.
            MediaScannerConnection.scanFile(context, arrayOf(targetFile.absolutePath), arrayOf("image/*")){ path: String?, uri: Uri?
                -> LogUtils.e("saveBitmap2Gallery: $path $uri")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            bos?.flush()
            bos?.close()
        }

        return true
    }

    /**
     * Android Q以下，复制视频到DCIM目录并通知媒体扫描
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyVideoToGallery(context: Context, srcDesPath: String?): Boolean
    {
        // A missing source file ends the call with false before any target folder is created.
        if (!FileUtils.isFileExists(srcDesPath)) {
            return false
        }

        val srcFile = File(srcDesPath!!)
        val targetFile = File(PathUtils.getExternalStoragePath() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + context.packageName + File.separator + "Video" + File.separator + srcFile.name)

        // This copy runs outside the try, so an IOException here propagates to the caller, as
        // declared by @Throws.
        FileUtils.copy(srcFile, targetFile)

        var inputStream: FileInputStream? = null
        var bos: BufferedOutputStream? = null

        try{
            inputStream = srcFile.inputStream()
            // FileOutputStream truncates the target written by FileUtils.copy, and the loop below
            // writes the source bytes into it again.
            bos = BufferedOutputStream(FileOutputStream(targetFile))

            // 每次读取长度
            var len: Int
            // The loop copies in 1024-byte chunks until read returns -1. For example, a 2500-byte
            // file is written as 1024, 1024 and then 452 bytes.
            val buffer = ByteArray(1024)
            while ((inputStream.read(buffer)).also { len = it } != -1){
                bos.write(buffer, 0, len)
            }

            MediaScannerConnection.scanFile(context, arrayOf(targetFile.absolutePath), arrayOf("video/*")){ path: String?, uri: Uri?
                -> LogUtils.e("saveVideo2Gallery: $path $uri") }

            // Returning from inside try still runs the finally block, which closes both streams.
            return true
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            inputStream?.close()
            bos?.flush()
            bos?.close()
        }

        // This line is reached only after an exception in the try block has been caught and
        // printed.
        return false
    }

    /**
     * 保存视频文件到相册
     *
     * @param context       上下文
     * @param srcDesPath    文件绝对路径
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveVideoToGallery(context: Context, srcDesPath: String?): Boolean
    {
        //android 10一下处理，直接存储
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return copyVideoToGallery(context, srcDesPath)
        }
        return saveVideoToMediaStore(context, srcDesPath)
    }

    /**
     * 保存视频到媒体库
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @Throws(IOException::class)
    fun saveVideoToMediaStore(context: Context, srcDesPath: String?): Boolean
    {
        // Same precondition as the legacy path: an absent source file returns false before any row
        // is inserted.
        if (!FileUtils.isFileExists(srcDesPath)) {
            return false
        }
        val srcFile = File(srcDesPath!!)

        val values = ContentValues()
        val date = System.currentTimeMillis()
        values.put(MediaStore.MediaColumns.TITLE, srcFile.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, srcFile.name)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, date)
        values.put(MediaStore.MediaColumns.DATE_ADDED, date)
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, date)
        // Duration comes back as the retriever's millisecond string, or "0" when the file cannot
        // be read.
        values.put(MediaStore.Video.VideoColumns.DURATION, getVideoDuration(srcFile.absolutePath))
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(srcFile.absolutePath))
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.packageName + File.separator + "Video")
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)

        var fileUri: Uri? = null
        var inputStream: FileInputStream? = null
        var outputStream: OutputStream? = null

        try{
            fileUri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)

            if (null == fileUri) {
                return false
            }
            outputStream = context.contentResolver.openOutputStream(fileUri)
            // 复制文件
            outputStream?.let {
                inputStream = srcFile.inputStream()
                // copyTo does not close either stream; the finally block below closes both.
                inputStream!!.copyTo(outputStream!!)
            }
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(fileUri, values, null, null)
            // 发送媒体扫描广播
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri))
        }catch (e: Exception){
            e.printStackTrace()
            // Deletes the half-written row so no pending video entry is left behind.
            fileUri?.let { context.contentResolver.delete(it, null, null) }
            return false
        }finally {
            values.clear()
            inputStream?.close()
            outputStream?.flush()
            outputStream?.close()
        }

        return true
    }

    /**
     * 获取视频时长
     */
    @Throws(IOException::class)
    fun getVideoDuration(filePath: String?): String {
        // A fresh retriever per call; release in finally frees it whether setDataSource succeeds
        // or throws.
        val mmr = MediaMetadataRetriever()
        // 视频时长
        var duration = "0"
        filePath?.let {
            try {
                mmr.setDataSource(filePath)
                // METADATA_KEY_DURATION is a decimal string in milliseconds, e.g. "15000" for a
                // 15-second clip; null turns into "0".
                duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                mmr.release()
            }
        }
        return duration
    }

    /**
     * 获取视频文件的 MimeType 类型
     */
    @Throws(IOException::class)
    fun getMimeType(filePath: String?): String {
        val mmr = MediaMetadataRetriever()
        // 视频MimeType类型
        var mimeType = "*/*"
        filePath?.let {
            try {
                mmr.setDataSource(filePath)
                mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: "*/*"
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                mmr.release()
            }
        }
        return mimeType
    }

    /**
     * Exceptions are printed and swallowed, so the caller cannot tell whether any row was deleted.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun deleteMediaUri(context: Context, fileUri: Uri) {
        try {
            context.contentResolver?.delete(fileUri, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取媒体库内的所有下载文件列表
     *
     * @param context   上下文
     * @param dirName   想要获取下载文件的相对路径的最后一层
     *
     * @return 获取到的列表
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun listDownloadUris(context: Context, dirName: String): MutableList<Uri> {
        val result = mutableListOf<Uri>()
        try {
            val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            // Only rows whose last folder segment equals dirName are returned; an empty result can
            // mean either no match or a swallowed query error.
            val whereStr = "${MediaStore.Downloads.BUCKET_DISPLAY_NAME}=?"
            val whereValue = arrayOf(dirName)
            val cursor = context.contentResolver?.query(
                collection, null, whereStr, whereValue, null
            )

            cursor?.let {
                // Cache column indices.
                val id = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)

                while (cursor.moveToNext()) {
                    // Get values of columns for a given store.
                    val itemId = cursor.getLong(id)

                    // Appends the row _ID to the collection URI; for example, id 42 gives the
                    // Downloads collection URI ending in "/42", the same as
                    // ContentUris.withAppendedId.
                    val fileUri = collection.buildUpon().appendPath(itemId.toString()).build()
                    result.add(fileUri)
                }
                // The cursor is closed only when the loop finishes; if an exception is thrown
                // first, it skips this close.
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 查找媒体库内的下载文件路径
     *
     * @param context       上下文
     * @param fileName      文件名，可带后缀
     * @param targetDirName 想要查询文件的相对路径的最后一层
     *
     * @return 找到文件的Uri，否则为null
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun findDownloadUri(context: Context, fileName:String, targetDirName: String): Uri? {
        var result : Uri ?= null

        val downloadUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        // The query runs outside the try, so an exception from it propagates; a null cursor just
        // makes the loop below run zero times and the method return null.
        val query = context.contentResolver.query(
            downloadUri,
            null,
            "${MediaStore.Downloads.BUCKET_DISPLAY_NAME}=?",
            arrayOf(targetDirName),
            null
        )

        try {
            //循环遍历
            while (query?.moveToNext() == true) {
                val index = query.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                val id = query.getLong(index)
                //获取File的名字
                val fileNameIndex = query.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                val targetFileName = query.getString(fileNameIndex)
                //判断相等就返回
                if (targetFileName == fileName) {
                    result = ContentUris.withAppendedId(downloadUri, id)
                    break
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        } finally {
            query?.close()
        }

        return result
    }

    /**
     * 复制外部共享存储内的文件到下载文件夹内
     *
     * @param context       上下文
     * @param filePath      文件绝对路径
     * @param targetDirName 放到下载文件夹里面的文件夹名字
     * @return  复制到媒体库的Uri
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun copyFileToDownloads(context: Context, filePath: String, targetDirName: String): Uri? {
        var newUri: Uri? = null
        try {
            val file = File(filePath)
            //判断是否存在，无需重复插入
            val uri = findDownloadUri(context, file.name, targetDirName)
            // If a file with the same name already sits in a folder named targetDirName, its URI
            // is returned and nothing is copied.
            if (uri != null) {
                return uri
            }
            //插入文件
            val value = ContentValues()
            value.put(MediaStore.Downloads.TITLE, file.name)
            value.put(MediaStore.Downloads.DISPLAY_NAME, file.name)
            value.put(MediaStore.Downloads.MIME_TYPE, getMimeType(filePath))
            // RELATIVE_PATH becomes Download/<package>/<targetDirName>, so the bucket name matches
            // what findDownloadUri queries on later calls.
            value.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + File.separator + context.packageName + File.separator + targetDirName
            )

            // Unlike the gallery inserts, no IS_PENDING flag is set, so the row is visible while
            // the bytes are being copied.
            newUri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, value)
            newUri?.let {
                val output = context.contentResolver.openOutputStream(it)
                //复制源文件到目标
                if (output != null) {
                    val inputs = FileInputStream(file)
                    inputs.copyTo(output)
                    inputs.close()
                    output.close()
                } else {
                    // Without a writable stream, the row just inserted is removed and null is
                    // returned.
                    context.contentResolver.delete(it, null, null)
                    return null
                }
                return it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Cleans up an inserted row when the copy throws, so a later call's findDownloadUri
            // cannot match an empty entry.
            newUri?.let { context.contentResolver.delete(it, null, null) }
        }

        return null
    }

}
