/*
 * Shows a web page whose title and URL come from the presenter, and loads it with the user's token
 * added to the URL. The page talks back through two bridge handlers. "pullSharePopup" opens a
 * popup for choosing where to share; the choice is built into a WeChat share on a background
 * thread and launched on the UI thread, with results going to shareListener. "shareVideo" stores
 * text to copy and then calls the presenter. The presenter drives the download popup through
 * hideLoading4, showProgress, showLoading and showError3, and shareContent carries the text from
 * the handler to the save step.
 */
package com.elvivan.module.function.home.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.contract.ShareContract
import app.entry.FragmentMarker
import app.image2.ShareUserPresenter
import app.imageload.ImageLoader
import app.launcher.ShareLauncher
import app.network.AppPreferences
import app.pay.listener.ShareCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.bean.ShareUserBean
import com.elvivan.module.function.databinding.ActivityShareUserBinding
import com.elvivan.module.function.widget.dialog.ShareXPopup
import core.aop.Permissions
import core.aop.SingleClick
import com.lxj.xpopup.XPopup
import java.io.IOException
import toast.ToastUtils2
import wechat.share.ShareInfo
import wechat.share.WXShare

/**
 * desc   : 用户分享
 */

@FragmentMarker
@Route(path = "/function/home/ShareUserActivity")
class ShareUserActivity : Hilt_ShareUserActivity<ActivityShareUserBinding, ShareContract.View2, ShareUserPresenter>(),
    ShareContract.View2 {

    /**
     * Created on first use by showExportWaitingPopup and then reused; while it is null, the
     * safe-call dismiss and progress updates do nothing.
     */
    private var exportWaitingPopup: ExportWaitingXPopup? = null

    /**
     * Set by each shareVideo message and copied to the clipboard only after a video is saved to
     * the gallery.
     */
    private var shareContent: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screen capture unless screenshots are allowed or preview mode is on;
        // either setting alone keeps capture possible.
        if (!MMKVUtil.isScreenshotAllowed && !MMKVUtil.isPreviewMode) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // This placeholder title stays until showShareUser sets the presenter's title.
        setTitleName("加载中...")
        mPresenter.shareLink()
    }

    private val shareListener = object : ShareCallback {

        override fun onSuccess() {
            // Only a reported success sets this preference flag; a failure leaves it as it was.
            MMKVUtil.isPostSplashADECPMCache = true
            ToastUtils2.showLong("分享成功")
        }

        override fun onFailed(errCode: Int, errMsg: String?) {
            // A null or empty SDK message falls back to the generic failure text.
            ToastUtils2.showLong(if (StringUtils.isEmpty(errMsg)) "分享失败" else errMsg)
        }
    }

    override fun showShareUser(shareUserBean: ShareUserBean) {
        // A null title or URL becomes an empty string, so the page load still runs, with only the
        // token query.
        setTitleName(shareUserBean.title.orEmpty())
        loadShareWebPage(shareUserBean.url.orEmpty())
    }

    /**
     * The presenter calls this to start a download, so it opens the progress popup instead of
     * hiding anything.
     */
    override fun hideLoading4() {
        showExportWaitingPopup()
    }

    /**
     * Closes the download popup if one exists and shows the download-failure message.
     */
    override fun showLoading() {
        exportWaitingPopup?.dismiss()
        ToastUtils2.showLong("视频下载失败，请稍后再试")
    }

    override fun showProgress(progress: Int) {
        exportWaitingPopup?.setProgress(progress)
    }

    @Throws(IOException::class)
    override fun showError3(videoDesPath: String) {
        exportWaitingPopup?.dismiss()
        // Success copies shareContent and returns early; a false result falls through to the
        // failure message.
        if (MediaStoreUtil.saveVideoToGallery(this, videoDesPath)) {
            ToastUtils2.showLong("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")
            ClipboardUtils.copyText(shareContent)
            return
        }
        ToastUtils2.showLong("视频下载失败，请稍后再试")
    }

    fun showExportWaitingPopup() {
        if (exportWaitingPopup == null) {
            exportWaitingPopup = ExportWaitingXPopup(this)
        }
        // If the popup is already showing, a second download request returns here and does not
        // reset the progress to 0.
        if (exportWaitingPopup!!.isShow()) {
            return
        }
        exportWaitingPopup!!.apply {
            setProgress(0)
            setMessageContent("正在下载视频，请稍后")
        }
        // Back presses and outside taps cannot close this popup; only showLoading or showError3
        // dismiss it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(exportWaitingPopup)
            .show()
    }

    fun loadShareWebPage(url: String) {
        val sb = StringBuilder()
        sb.append(url).append("?token=${AppPreferences.userToken2}")
        val bridgeWebView = binding.webView
        bridgeWebView.loadUrl(sb.toString())
        bridgeWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val progressBar = binding.waitingProgress
                // A value of 40 shows the bar at 40; reaching 100 sets it full and hides it.
                if (newProgress < 100) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                } else {
                    progressBar.progress = 100
                    progressBar.visibility = View.GONE
                }
            }
        }

        // An empty payload is ignored; the JSON is parsed into ShareInfoBean, and the popup opens
        // only when parsing gives a non-null bean.
        bridgeWebView.registerHandler("pullSharePopup") { data, _ ->
            if (data.isNullOrEmpty()) {
                return@registerHandler
            }
            val shareInfoBean: ShareInfoBean? = GsonUtils.fromJson(data, ShareInfoBean::class.java)
            shareInfoBean?.let {
                showShareXPopup(it)
            }
        }
        // This parses the same way as pullSharePopup, but stores the content and goes through the
        // permission-annotated method instead of opening a popup.
        bridgeWebView.registerHandler("shareVideo") { data, _ ->
            LogUtils.e(data)
            if (data.isNullOrEmpty()) {
                return@registerHandler
            }
            val shareInfoBean: ShareInfoBean? = GsonUtils.fromJson(data, ShareInfoBean::class.java)
            shareInfoBean?.let {
                shareContent = it.content
                requestDownloadPermission()
            }
        }
    }

    @Permissions(
        value = [
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ],
        valueRemark = "以上权限仅用于下载保存视频文件"
    )
    /**
     * The annotation lists the storage permissions and their stated use; the body only calls the
     * presenter.
     */
    private fun requestDownloadPermission() {
        mPresenter.cancelShare()
    }

    @SingleClick
    private fun showShareXPopup(shareInfoBean: ShareInfoBean) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(ShareXPopup(this).apply {
                setThemeMode(false)
                // The chosen target number is passed unchanged to shareInBackground.
                setOnShareItemClickListener {
                    shareInBackground(it, shareInfoBean)
                }
            })
            .show()
    }

    fun shareInBackground(shareTo: Int, shareInfoBean: ShareInfoBean) {
        // The bitmap fetch and encoding run on a cached pool thread; the launch is posted back to
        // the UI thread.
        ThreadUtils.getCachedPool().execute {
            // The thumbnail is requested at 50 by 50 and turned into bytes for thumbData.
            val shareThumbBitmap = ImageLoader.fetchSizedBitmap(this, shareInfoBean.img, 50, 50)
            val wxShareInfo =
                ShareInfo().apply {
                    appId = "YOUR_WECHAT_APP_ID"
                    type = 1
                    title = shareInfoBean.title
                    description = shareInfoBean.content
                    url = shareInfoBean.url
                    thumbData = ImageUtils.bitmap2Bytes(shareThumbBitmap)
                    // A target of 2 selects the timeline; any other value shares to a chat.
                    isTimeline = shareTo == 2
                }
            ThreadUtils.runOnUiThread {
                ShareLauncher.launchShare(WXShare, this, wxShareInfo, shareListener)
            }
        }
    }

    override fun onBackPressed() {
        // Back first moves through the WebView history and closes the screen only when there is no
        // earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }
}
