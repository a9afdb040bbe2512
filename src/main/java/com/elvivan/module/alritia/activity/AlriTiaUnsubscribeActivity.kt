/*
 * Runs the member unsubscribe flow inside a bridged WebView. onCreate styles the status bar, wires
 * the close button and calls loadUnsubscribeWeb, which builds the page URL from the current queued
 * config, sets up progress and link handling, and registers a bridge handler. When the page
 * reports code 1 through that handler, the presenter performs the unsubscribe and calls
 * onUnsubscribeDone, which shows a toast and closes the screen. onDestroy discards the current
 * config from the queue, so the config must be read before then.
 */
package com.elvivan.module.alritia.activity

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import com.elvivan.module.alritia.bean.AlriTiaSubscribeResultBean
import com.elvivan.module.alritia.databinding.ActivityAlriTiaUnsubscribeBinding
import app.member.contract.UnsubscribeContract
import dagger.hilt.android.AndroidEntryPoint
import app.alritia.presenter.UnsubscribePresenter
import alritia.AlriTiaConfigQueue
import alritia.AlriTiaConfigStore
import util.ToastHelper
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * 回铃会员 - 退订
 */
@AndroidEntryPoint
@Route(path = "/alritia/AlriTiaUnsubscribeActivity")
class AlriTiaUnsubscribeActivity :
    Hilt_AlriTiaUnsubscribeActivity<ActivityAlriTiaUnsubscribeBinding, UnsubscribeContract.UnsubscribeView, UnsubscribePresenter>(),
    UnsubscribeContract.UnsubscribeView {
    /**
     * First used in loadUnsubscribeWeb during onCreate, so the config is captured before onDestroy
     * discards it.
     */
    val configBean: AlriTiaConfigBean by lazy { AlriTiaConfigQueue.instance.currentConfig() }

    /**
     * Inverts the base class value, so this screen takes the opposite of the default status bar
     * setting.
     */
    override fun isStatusBarEnabled(): Boolean = !super.isStatusBarEnabled()

    override fun onUnsubscribeDone() {
        ToastHelper.show("退订成功")
        finish()
    }

    fun loadUnsubscribeWeb() {
        val url = AlriTiaConfigStore.pageUrl(AlriTiaConfigStore.alriTiaUnsubscribeUrl, configBean)
        LogUtils.d(url)
        mBinding.webView.apply {
            webViewClient = UnsubscribeWebViewClient(this, this@AlriTiaUnsubscribeActivity)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    val progressBar = mBinding.waitingProgress
                    // Any value below 100 shows the bar at that progress, and reaching 100 fills
                    // the bar and hides it.
                    if (newProgress < 100) {
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = newProgress
                    } else {
                        progressBar.progress = 100
                        progressBar.visibility = View.GONE
                    }
                }
            }
            settings.apply {
                domStorageEnabled = true
            }
            loadUrl(url)
            // The page calls this with a JSON string, and only code 1 starts the unsubscribe,
            // while any other code is ignored without feedback.
            registerHandler("unsubscribeResultCallback") { data, _ ->
                LogUtils.d(data)
                try {
                    val result = GsonUtils.fromJson(data, AlriTiaSubscribeResultBean::class.java)
                    if (result.code == 1) {
                        //退订成功
                        presenter.unsubscribe()
                    }
                } catch (e: Exception) {
                    // Unparseable data ends here with a retry toast, and nothing reaches the
                    // presenter.
                    e.printStackTrace()
                    ToastHelper.show("数据异常，请稍后再试")
                }
            }
        }
    }


    override fun onBackPressed() {
        // Back steps through the page history first and closes the screen only when no history is
        // left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
        }

        setOnClickListener(mBinding.pageFinish)
        loadUnsubscribeWeb()
    }


    override fun onDestroy() {
        super.onDestroy()
        AlriTiaConfigQueue.instance.discardCurrent()
    }

    class UnsubscribeWebViewClient(view: BridgeWebView, private val activity: AlriTiaUnsubscribeActivity) :
        BridgeWebViewClient(view) {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Both overloads go through the string version, so bridge, web and dial handling stay
            // in one place.
            return shouldOverrideUrlLoading(view, request?.url.toString())
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The bridge base client sees every URL before the scheme dispatch below.
            super.shouldOverrideUrlLoading(view, url)
            // A URL with no scheme goes back to the WebView. Any URL that has a scheme is reported
            // as handled, so schemes other than http, https and tel lead nowhere.
            val scheme = Uri.parse(url).scheme ?: return false
            when (scheme) {
                "http", "https" -> {
                    // 让本WebView加载页面
                    view?.loadUrl(url!!)
                }

                "tel" -> {//打开拨号界面
                    // For example, "tel: 10086" becomes "10086" before dialing.
                    activity.startCallPhone(url?.replace("tel:", "")?.trim())
                }
            }
            return true
        }
    }

    /**
     * 拨打电话（打开拨号界面，由用户确认）
     * @param phoneNumber String 电话号码
     */
    @Permissions(Manifest.permission.CALL_PHONE)
    private fun startCallPhone(phoneNumber: String?) {
        // A tel link with nothing after its prefix arrives here empty and only shows a failure
        // toast.
        if (phoneNumber.isNullOrEmpty()) {
            ToastHelper.show("拨号失败，请稍后再试")
            return
        }
        PhoneUtils.dial(phoneNumber)
    }

    /**
     * Whatever view is passed in, the call ends in onClick and so finishes the activity.
     */
    companion object {
        /** What the click aspect's closure (UnsubscribeClickInvoker) runs. */
        @JvmStatic
        fun finishActivity(receiver: AlriTiaUnsubscribeActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = receiver.onClick(view)
    }
}
