/*
 * Downloads an APK through the system download service as soon as the object is constructed, and
 * installs it when the completion broadcast for that download arrives. If a readable APK is
 * already at the target path, no download starts: the app is launched if its package is installed,
 * otherwise the file is installed. startDownload fills filePath and downloadId, and the inner
 * receiver reads both to match its own download and find the file.
 */
package com.elvivan.module.function.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.module.common.util.StorageUtil
import java.io.File

/**
 * 安装包更新下载工具类
 */
class DownloadManager(apkUrl: String?) {

    /**
     * Set in startDownload before the download is queued; the receiver installs from this path.
     */
    private var filePath: String? = null
    /**
     * Stays 0 until enqueue returns an id; the receiver compares the broadcast's EXTRA_DOWNLOAD_ID
     * against it.
     */
    private var downloadId: Long = 0
    private var systemDownloadManager: android.app.DownloadManager? = null
    private var receiver = DownloadManagerReceiver()

    init {
        startDownload(apkUrl)
    }

    private fun startDownload(apkUrl: String?) {
        // With a null or empty URL nothing is queued and no receiver is registered.
        if (apkUrl.isNullOrEmpty()) return

        // The name comes from the URL, so the same URL always maps to the same file, which is what
        // lets the existing-file check below reuse an earlier download.
        filePath = StorageUtil.getApkDir() + File.separator + StorageUtil.getFileNameFromUrl(apkUrl)

        // A file counts as present only if its package info can be read; any other file at the
        // path is deleted so the download writes a fresh one.
        if (FileUtils.isFileExists(filePath) && AppUtils.getApkInfo(filePath) != null) { // 安装包已存在
            val fileInfo = AppUtils.getApkInfo(filePath!!)!!
            if (AppUtils.isAppInstalled(fileInfo.packageName)) AppUtils.launchApp(fileInfo.packageName)
            else AppUtils.installApp(filePath!!)
            return
        } else FileUtils.delete(filePath)

        val uri = Uri.parse(apkUrl)
        val request = android.app.DownloadManager.Request(uri).apply {
            setAllowedOverRoaming(false)
            setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE)
            setTitle("")
            setDescription("正在下载安装包")
            setVisibleInDownloadsUi(true)
            setDestinationUri(Uri.fromFile(File(filePath!!)))
        }
        if (systemDownloadManager == null) systemDownloadManager = (Utils.getApp().getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager)

        if (systemDownloadManager != null) {
            downloadId = systemDownloadManager!!.enqueue(request)
        }

        // The filter matches every completed download, so the receiver filters by id.
        Utils.getApp().registerReceiver(receiver, IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    private inner class DownloadManagerReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                val longExtra = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                // Completions of other downloads are ignored.
                if (downloadId == longExtra) {
                    if (FileUtils.isFileExists(filePath)) AppUtils.installApp(filePath)
                }
            }
        }

    }

}
