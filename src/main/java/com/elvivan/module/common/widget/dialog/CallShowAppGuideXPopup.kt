/*
 * Bottom sheet that loops a tutorial video for a guide item and downloads and installs that item's
 * APK. Call setCallShowAppGuideInfo before showing, because beforeShow reads the cover and video
 * URL from the stored bean and startDownload reads its apk URL. onCreate binds the views once, and
 * beforeShow resets the progress UI and starts playback on every show. A download swaps the button
 * for the progress group and updates the bar through updateProgress. On success it installs the
 * APK and dismisses; every failure goes through showDownloadFailed. onDismiss releases the player,
 * and pauseVideo and resumeVideo let the host pause and resume it.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import core.aop.SingleClick
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.databinding.XpopupCallShowAppGuideBinding
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.VideoView
import com.lxj.xpopup.core.BottomPopupView
import com.rxjava.rxlife.life
import download.DownloadProgress
import ext.getViewDimen
import ext.gone
import http.request.RxHttpEntry
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import toast.ToastUtils

@SuppressLint("ViewConstructor")
class CallShowAppGuideXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Null until onCreate binds the layout, so every use below is null-guarded.
     */
    var binding: XpopupCallShowAppGuideBinding? = null

    private var callShowAppGuideBean: CallShowAppGuideBean? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_call_show_app_guide

    override fun onCreate() {
        super.onCreate()
        // Screen capture is blocked only for users who are neither VIP nor logged in, and the flag
        // is set on the host window, not on the popup view.
        if (!MMKVUtil.isVipUser() && !MMKVUtil.isLoggedIn()) {
            // 禁止截屏
            val window = hostWindow
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding = XpopupCallShowAppGuideBinding.bind(popupImplView)
        binding?.let {
            it.xpopupClose.setOnClickListener(this)
            it.startDownloadApp.setOnClickListener(this)

            // Clipping to the outline makes the video surface follow the rounded rectangle from
            // RoundCornerOutline instead of drawing square corners.
            it.videoPlayer.apply {
                clipToOutline = true
                outlineProvider = RoundCornerOutline(this)
            }
        }
    }

    /**
     * Runs on every show, so a reopened popup starts with an empty bar and the download button
     * visible; a new TxVodPlayer is attached each time, matching the release in onDismiss.
     */
    override fun beforeShow() {
        super.beforeShow()
        binding?.let {
            it.downloadProgressBar.progress = 0
            it.progressGroup.gone = true
            it.startDownloadApp.gone = false
        }
        binding?.videoPlayer?.let {
            it.setTXVodPlayer(TxVodPlayer(it.context))
            it.setLoop(true)
            // If no bean was set, both the cover and the video URL are passed as null.
            it.setThumb(callShowAppGuideBean?.cover)
            it.play(callShowAppGuideBean?.tutorial_video)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> {
                dismiss()
            }

            R.id.start_download_app -> {
                startDownload()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startDownload() {
        // A null bean or an empty apk URL skips the download and goes straight to the failure
        // toast.
        if (callShowAppGuideBean != null && !callShowAppGuideBean?.apk.isNullOrEmpty()) {
            //APK下载保存目录
            FileUtils.delete(StorageUtil.getApkDir())
            val apkDir = StorageUtil.getApkDir()
            //APK下载保存安装文件
            val apkFilePath = apkDir + File.separator + StorageUtil.getFileNameFromUrl(callShowAppGuideBean!!.apk!!)
            // An existing file that parses as an APK is installed without downloading it again.
            if (FileUtils.isFileExists(apkFilePath) && AppUtils.getApkInfo(apkFilePath) != null) {
                AppUtils.installApp(apkFilePath)
                return
            } else {
                binding?.let {
                    it.progressGroup.gone = false
                    it.startDownloadApp.gone = true
                }
                // The request is tied to popupImplView's lifecycle through life, and on success it
                // emits the saved file path as result.
                RxHttpEntry.get(callShowAppGuideBean!!.apk)
                    .toFile(apkFilePath)
                    .onProgress { downloadProgress -> updateProgress(downloadProgress) }
                    .life(popupImplView)
                    .subscribe(object : Consumer<String> {
                        override fun accept(result: String) {
                            // The finished file is parsed again, so a response that is not a valid
                            // APK counts as a failure instead of being sent to the installer.
                            if (isValidFile(File(result))) {
                                AppUtils.installApp(result)
                                dismiss()
                            } else {
                                showDownloadFailed()
                            }
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            showDownloadFailed()
                        }
                    })
            }
        } else {
            showDownloadFailed()
        }
    }

    /**
     * Restores the pre-download state so the user can press the button and retry.
     */
    private fun showDownloadFailed() {
        ToastUtils.showShort("下载失败，请稍后再试")
        binding?.let {
            it.progressGroup.gone = true
            it.startDownloadApp.gone = false
        }
    }

    /**
     * 更新下载进度
     */
    private fun updateProgress(downloadProgress: DownloadProgress) {
        if (binding != null) {
            binding!!.downloadProgressBar.progress = downloadProgress.progress
            binding!!.progressContent.text = "${downloadProgress.progress}%"
        }
    }

    /**
     * 验证文件是否有效
     */
    private fun isValidFile(file: File?): Boolean {
        val apkInfo = AppUtils.getApkInfo(file)
        return file != null && apkInfo != null
    }

    fun setCallShowAppGuideInfo(callShowAppGuideBean: CallShowAppGuideBean) {
        this.callShowAppGuideBean = callShowAppGuideBean
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.videoPlayer?.let {
            it.release()
        }
    }

    fun pauseVideo() {
        binding?.videoPlayer?.pause()
    }

    fun resumeVideo() {
        binding?.videoPlayer?.resume()
    }

    /**
     * Reads the view's size on every outline request, so the rounded rectangle follows resizes;
     * the corner radius is the dp_16 dimension resolved through videoView.
     */
    class RoundCornerOutline(private val videoView: VideoView) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            val cornerRadius = videoView.getViewDimen(me.charity.core.R.dimen.dp_16)
            outline.setRoundRect(0, 0, width, height, cornerRadius)
        }
    }
}
