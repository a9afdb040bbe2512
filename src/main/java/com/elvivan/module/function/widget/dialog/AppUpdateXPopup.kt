/*
 * Centered dialog that offers an app update described by an AppVersionBean, then downloads the
 * package, checks it and hands it to the system installer. setUpdateInfo must be called before the
 * popup is created, because onCreate reads the lateinit bean for the version text, the content and
 * whether close is shown. Tapping the update image swaps the button group for a progress bar and
 * starts downloadAndInstall. Progress updates feed the bar, and success installs the package and
 * exits the app. Any failure notifies the DownloadListener, shows a toast and dismisses.
 */
package com.elvivan.module.function.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.databinding.PopupAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import download.DownloadProgress
import http.request.RxHttpEntry
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import toast.ToastUtils

class AppUpdateXPopup  (context: Context) : CenterPopupView(context) {
    
    private lateinit var mUpdateInfoBean : AppVersionBean

    private var binding: PopupAppUpdateBinding? = null
    private var downloadListener: DownloadListener? = null
    
    /**
     * Only failure is reported here; a successful download ends with the app exiting instead.
     */
    interface DownloadListener {
        fun onDownloadFailed()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_app_update
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopupAppUpdateBinding.bind(popupImplView)
        binding?.apply {
            startUpdateImage.setOnClickListener {
                // A null or empty download address counts as a failure at once, and the layout
                // stays unchanged.
                if(!mUpdateInfoBean.download.isNullOrEmpty()){
                    startUpdateGroup.visibility = View.INVISIBLE
                    updateProgress.visibility = View.VISIBLE
                    // Close is removed for the rest of the download, so the dialog can no longer
                    // be dismissed from it.
                    xpopupClose.visibility = View.GONE
                    downloadAndInstall()
                }else {
                    notifyDownloadFailed()
                }
            }
            xpopupClose.setOnClickListener {
                dismiss()
            }

            // is_force 0 makes the update optional and shows close; any other value hides it.
            xpopupClose.visibility = if (mUpdateInfoBean.is_force == 0) View.VISIBLE else View.GONE

            updateVersionName.text = "是否更新到"+mUpdateInfoBean.version+"版本"

            updateContent.text = mUpdateInfoBean.content
            updateProgress.progress = 0
            // The bar restarts at 0 of 100 on every creation, and updateProgressBar writes
            // DownloadProgress.progress straight into it.
            updateProgress.max = 100
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops a destroyed popup from holding or calling back into its
        // caller.
        setOnDownloadListener(null)
    }

    /**
     * 设置下载监听
     */
    fun setOnDownloadListener(listener: DownloadListener?) {
        this.downloadListener = listener
    }

    fun setUpdateInfo(appVersionBean :AppVersionBean){
        mUpdateInfoBean = appVersionBean
    }

    /**
     * Shared failure path for a missing address and for download errors: listener first, then
     * toast, then dismiss.
     */
    private fun notifyDownloadFailed() {
        downloadListener?.onDownloadFailed()
        ToastUtils.show("下载安装包出错，请稍后重试")
        dismiss()
    }


    @SuppressLint("CheckResult")
    private fun downloadAndInstall() {
        val dir = StorageUtil.getApkDir()
        FileUtils.delete(dir)
        // The file name comes from the download address and is placed inside the apk directory.
        val name = StorageUtil.getApkDir() + File.separator + StorageUtil.getFileNameFromUrl(mUpdateInfoBean.download!!)
        // 已下载过且安装包有效时直接安装
        if((FileUtils.isFileExists(name)) && AppUtils.getApkInfo(name)!=null) {
            AppUtils.installApp(name)
            AppUtils.exitApp()
            return
        }
        // The download is saved to name. The first Consumer receives the saved path as a String
        // and the second receives the error as a Throwable, both cast from Any.
        RxHttpEntry.get(mUpdateInfoBean.download!!)
            .toDownload(name)
            .onProgress { progress ->
                updateProgressBar(progress)
            }
            .subscribe(
                object : Consumer<Any> {
                    override fun accept(o: Any) {
                        onDownloaded(o as String)
                    }

                    /**
                     * 正常完毕
                     * @param path 文件存储绝对路径
                     */
                    private fun onDownloaded(path: String) {
                        // A file whose package info cannot be read is handled exactly like a
                        // failed download.
                        if (!verifyApkFile(File(path))) {
                            notifyDownloadFailed()
                        } else {
                            // A readable package goes to the system installer, and the app exits
                            // right after.
                            AppUtils.installApp(path)
                            AppUtils.exitApp()
                        }
                    }
                },
                object : Consumer<Any> {
                    override fun accept(o: Any) {
                        onFailed(o as Throwable)
                    }

                    /**
                     * 失败
                     * @param throwable 抛出的异常对象
                     */
                    private fun onFailed(throwable: Throwable) {
                        notifyDownloadFailed()
                    }
                }
            )
    }

    private fun updateProgressBar(progress: DownloadProgress) {
        binding?.updateProgress?.let {
            it.progress = progress.progress
        }
    }

    /**
     * 验证APK文件
     */
    private fun verifyApkFile(file: File?): Boolean {
        // Both the file and its parsed package info must be non-null for the file to count as
        // valid.
        val packageInfo = AppUtils.getApkInfo(file)
        return file != null && packageInfo != null
    }


    @SuppressLint("CheckResult")
    private fun downloadLatestApk() {
        val dir = StorageUtil.getApkDir()
        FileUtils.delete(dir)
        val name = StorageUtil.getApkDir() + File.separator + "ayh_v3.4.93_ayhapppc.apk"
        val URL =
            "https://dl.msxf.com/static/msupdate/apk/com.msxf.ayh/3049300/ayh_v3.4.93_ayhapppc.apk"
        RxHttpEntry.get(URL)
            .toDownload(name)
            .onProgress { progress ->
                refreshProgressBar(progress)
            }
            .subscribe(
                object : Consumer<Any> {
                    override fun accept(o: Any) {
                        onDownloaded(o as String)
                    }

                    /**
                     * 正常完毕
                     * @param path 文件存储绝对路径
                     */
                    private fun onDownloaded(path: String) {
                        if (!verifyApkFile(File(path))) {
                            notifyDownloadFailed()
                        } else {
                            AppUtils.installApp(path)
                            AppUtils.exitApp()
                        }
                    }
                },
                object : Consumer<Any> {
                    override fun accept(o: Any) {
                        onFailed(o as Throwable)
                    }

                    /**
                     * 失败
                     * @param throwable 抛出的异常对象
                     */
                    private fun onFailed(throwable: Throwable) {
                        notifyDownloadFailed()
                    }
                }
            )
    }

    private fun refreshProgressBar(progress: DownloadProgress) {
        binding?.updateProgress?.let {
            it.progress = progress.progress
        }
    }

}
