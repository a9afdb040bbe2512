/*
 * Hosts a web page for a diversion ad and connects it to native download, install and share
 * actions. Route arguments fill the @Autowired fields, and onCreate checks the URL, optionally
 * binds tracking, then calls loadWebPage, which opens the page and registers three JavaScript
 * handlers. Each download handler sets downloadType before asking the presenter for a file. The
 * presenter callbacks (hideLoading5, showProgress, showLoading, showError4) read downloadType to
 * choose between saving a video to the gallery and installing or launching an APK, and they report
 * progress to the page through handleDownloadProgress.
 */
package com.elvivan.module.function.home.activity

import tracking.TrackPage
import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.setTrackNode
import com.dylanc.tracker.setPageTrackNode
import com.dylanc.tracker.updateTrackNode
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.databinding.ActivityWebiewBinding
import com.elvivan.module.function.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import app.contract.ExportContract
import app.entry.FragmentMarker
import app.image2.FileDownloadPresenter
import app.imageload.ImageLoader
import app.launcher.ShareLauncher
import app.pay.listener.ShareCallback
import annotations.FieldMarker
import app.network.AppPreferences
import app.network.HttpInitializer
import wechat.share.ShareInfo
import wechat.share.WXShare
import toast.ToastUtils2

@FragmentMarker
@Route(path = "/function/home/DiversionADActivity")
class DiversionADActivity :Hilt_DiversionADActivity<ActivityWebiewBinding, ExportContract.View2, FileDownloadPresenter>(),ExportContract.View2{

    /**
     * Route extra "webTitle"; a null value gives an empty title in onCreate.
     */
    @Autowired(name = "webTitle") @FieldMarker
    var mWebTitle: String? = null

    /**
     * Route extra "webUrl"; if it is null or empty, onCreate closes the activity before any page
     * loads.
     */
    @Autowired(name = "webUrl") @FieldMarker
    var mWebUrl: String? = null

    /**
     * Defaults to 0; only a positive id binds the tracking nodes. The id is always sent to the
     * page as the "id" query parameter.
     */
    @Autowired(name = "diversionADId") @FieldMarker
    var mDiversionADId: Long = 0

    /**
     * 分享文案
     */
    private var shareText: String? = ""

    /**
     * 1=保存视频到相册  2=安装app
     */
    private var downloadType = 1

    /**
     * One listener is reused for every share launch; as a nested rather than inner class, it holds
     * no reference to the activity.
     */
    private val shareListener = ShareListener()
    /** 下载进度弹窗 */
    private var exportWaitingPopup: ExportWaitingXPopup? = null

    /**
     * Back steps through the WebView history first, and finishes the activity only when there is
     * no page to return to.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 防截屏、防录屏
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isSecureModeOff()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // The early return keeps loadWebPage from building a request around a missing URL.
        if (mWebUrl.isNullOrEmpty()){
            ToastUtils2.show("数据异常，请稍后再试")
            finish()
            return
        }
        if (mDiversionADId > 0){
            // 绑定当前页面的埋点
            setPageTrackNode(PageTrackNode(TrackPage.pageParams(), "page_name" to "web_trans_ad"))
            // 设置自定义跟踪点
            setTrackNode(CustomTrackNode())
        }
        setTitleName(mWebTitle?:"")
        loadWebPage()
    }



    fun loadWebPage() = with(binding) {
        webView.run {
            // The token, the ad id, the encoded base URL and the current time are appended as a
            // query string. For example, id 5 yields "...&id=5&...&timestamp=<now>", so each load
            // carries a fresh timestamp.
            loadUrl("$mWebUrl?token=${AppPreferences.getUserToken2()}&id=${mDiversionADId}&diversionUrl=${ReversedTextCodec.encodeReversed(HttpInitializer.baseUrl)}&timestamp=${System.currentTimeMillis()}")
            // 添加进度监听器
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // At progress 40, the bar shows 40. At 100, the bar is pinned to 100 and then
                    // hidden.
                    if (newProgress < 100) {
                        binding.waitingProgress.visibility = View.VISIBLE
                        binding.waitingProgress.progress = newProgress
                    } else {
                        binding.waitingProgress.progress = 100
                        binding.waitingProgress.visibility = View.GONE
                    }
                }

            }

            // The page sends a ShareInfoBean as JSON. An empty payload, or one that parses to
            // null, is ignored; otherwise the share popup opens.
            registerHandler("pullSharePopup") { data, _ ->
                if (!data?.toString().isNullOrEmpty()) {
                    val shareInfo = GsonUtils.fromJson(data?.toString(), ShareInfoBean::class.java)
                    if (shareInfo != null) {
                        showShareXPopup(shareInfo)
                    }
                }
            }
            // Only the content field of the payload is kept, for the clipboard. The video URL
            // comes from MMKVUtil rather than from the page, and downloadType 1 is set first so
            // the later callbacks treat the file as a video.
            registerHandler("shareVideo") { data, _ ->
                LogUtils.e(data?.toString())
                if (!data?.toString().isNullOrEmpty()) {
                    // 解析JSON
                    val shareInfo = GsonUtils.fromJson(data?.toString(), ShareInfoBean::class.java)
                    if (shareInfo != null) {
                        shareText = shareInfo.content
                        downloadType = 1
                        requestDownloadPermission(MMKVUtil.getCurrentReloadingBeanDelegate())
                    }
                }
            }
            // Here the payload string is itself the APK URL, and url is the page the WebView
            // currently shows.
            registerHandler("startDownload") { data, _ ->
                // Only the ad page that was opened may download and install, not a page it led to.
                if (Uri.parse(url ?: "").host != Uri.parse(mWebUrl).host) return@registerHandler
                if (!data?.toString().isNullOrEmpty()) {
                    // 绑定自定义节点参数
                    updateTrackNode(CustomTrackNode::class.java) {
                        val params = mutableMapOf<String, String>()
                        params["trans_ad_id"] = mDiversionADId.toString()
                        paramsMap = params
                    }

                    // 上报下载点击事件
                    postTrack("trans_ad_download", CustomTrackNode::class.java)

                    downloadType = 2
                    // The non-empty check above ensures the !! cannot fail.
                    requestDownloadPermission(data?.toString()!!)
                }
            }
        }
    }

    /**
     * The presenter's start signal opens the download popup.
     */
    override fun hideLoading5() {
        showDownloadingPopup()
    }

    override fun showProgress(progress: Int) {
        exportWaitingPopup?.setProgress(progress)
        // Only APK downloads mirror their progress to the page, sent as a string such as "37".
        if (downloadType == 2) {
            binding.webView.callHandler("handleDownloadProgress", progress.toString(), null)
        }
    }

    /**
     * This is the presenter's failure path. For downloadType 2, the page is also told "400" so it
     * can leave its progress state.
     */
    override fun showLoading() {
        exportWaitingPopup?.dismiss()
        if (downloadType == 1) {
            ToastUtils2.show("视频下载失败，请稍后再试")
        } else if (downloadType == 2){
            ToastUtils2.show("安装包下载失败，请稍后再试")
            binding.webView.callHandler("handleDownloadProgress", "400", null)
        }
    }

    /**
     * fileDesPath is the downloaded file. For an APK whose package is already installed, the app
     * is launched instead of reinstalled. An APK that cannot be read is reported to the page as
     * "400".
     */
    override fun showError4(fileDesPath: String) {
        exportWaitingPopup?.dismiss()
        when (downloadType) {
            2 -> { // 安装包
                val apkInfo = AppUtils.getApkInfo(fileDesPath)
                if (apkInfo != null) {
                    if (AppUtils.isAppInstalled(apkInfo.packageName)) {
                        AppUtils.launchApp(apkInfo.packageName)
                    } else {
                        binding.webView.callHandler("handleDownloadProgress", "100", null)
                        AppUtils.installApp(fileDesPath)
                    }
                } else {
                    ToastUtils2.show("安装包下载失败，请稍后再试")
                    binding.webView.callHandler("handleDownloadProgress", "400", null)
                }
            }
            1 -> {
                // On success, the shareText set by the shareVideo handler is copied to the
                // clipboard, as the toast tells the user.
                val isSave = MediaStoreUtil.saveVideoToGallery(this, fileDesPath)
                if (isSave) {
                    ToastUtils2.show("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")

                    // 复制文案
                    ClipboardUtils.copyText(shareText)
                } else {
                    ToastUtils2.show("视频下载失败，请稍后再试")
                }
            }
        }
    }

    class ShareListener : ShareCallback {
        override fun onSuccess() {
            // A successful share sets an MMKVUtil flag in addition to showing the toast.
            MMKVUtil.postSplashADECPMCache = true
            ToastUtils2.show("分享成功")
        }

        override fun onFailed(errorCode: Int, errorMessage: String?) {
            // StringUtils.isEmpty is true for null, so the !! runs only on a non-empty message.
            ToastUtils2.show(if (StringUtils.isEmpty(errorMessage)) "分享失败" else errorMessage!!)
        }
    }

    /**
     * 分享到第三方平台
     */
    fun shareOnPlatform(position: Int, shareInfoBean: ShareInfoBean) {
        // The 50x50 thumbnail is fetched on a cached pool thread, and only the launch itself hops
        // back to the UI thread.
        ThreadUtils.getCachedPool().execute {
            //网络图片必须在子线程加载
            val thumb = ImageLoader.fetchSizedBitmap(this@DiversionADActivity, shareInfoBean.img, 50, 50)

            // 第三方分享
            val shareInfo = ShareInfo()
            shareInfo.appId = "YOUR_WECHAT_APP_ID"
            shareInfo.type = 1
            shareInfo.title = shareInfoBean.title
            shareInfo.description = shareInfoBean.content
            shareInfo.url = shareInfoBean.url
            shareInfo.thumbData = ImageUtils.bitmap2Bytes(thumb)
            // Position 2 selects the timeline; any other position shares to a friend.
            shareInfo.isTimeline = position == 2 // false好友  true朋友圈

            // 回到主线程操作UI
            ThreadUtils.runOnUiThread {
                ShareLauncher.launchShare(
                    WXShare,
                    this@DiversionADActivity,
                    shareInfo,
                    shareListener
                )
            }
        }
    }

    /**
     * 分享
     */
    @SingleClick
    private fun showShareXPopup(data: ShareInfoBean) {
        // The popup is destroyed on dismiss, so each call builds a new ShareXPopup bound to this
        // call's data.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(ShareXPopup(this).apply {
            setThemeMode(false)
            setOnShareItemClickListener { position ->
                shareOnPlatform(position, data)
            }
        }).show()
    }

    /**
     * 显示下载弹窗
     */
    fun showDownloadingPopup() {
        // The popup is created lazily and then reused. The isShow guard stops repeated start
        // callbacks from stacking copies, and back press and outside touches are disabled, so only
        // the presenter callbacks dismiss it.
        if (exportWaitingPopup == null) {
            exportWaitingPopup = ExportWaitingXPopup(this)
        }
        // 如果已经显示，就不要再显示了
        if (exportWaitingPopup!!.isShow()) return
        exportWaitingPopup!!.apply {
            setProgress(0)
            setMessageContent("正在下载，请稍后")
        }
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(exportWaitingPopup)
            .show()
    }

    /**
     * The annotation declares the storage permissions and the reason shown for them. Callers must
     * set downloadType first, because it is passed to exportFile and read again in every callback.
     */
    @Permissions(
        value = [
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于下载保存视频文件"
    )
    private fun requestDownloadPermission(fileUrl: String) {
        presenter.exportFile(downloadType, fileUrl)
    }
}
