/*
 * Hosts a bridged web page where the user opens a subscription, and turns the page's JavaScript
 * callbacks and the presenter's order-status replies into a result code for the current config's
 * listener before the activity closes. The config is read once, lazily, from AlriTiaConfigQueue
 * and is discarded from the queue in onDestroy, so every path that calls finish also releases it.
 * resultCode is set only by the openResultCallback handler, and every exit reports its current
 * value. Polling calls queryOrderStatus, whose replies arrive in showOrderStatus, which starts or
 * stops further polling.
 */
package com.elvivan.module.alritia.activity

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean
import com.elvivan.module.alritia.bean.AlriTiaSubscribeResultBean
import com.elvivan.module.alritia.databinding.ActivityAlriTiaSubscribeBinding
import app.alritia.contract.AlriTiaSubscribeContract
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.alritia.presenter.AlriTiaSubscribePresenter
import alritia.AlriTiaConfigQueue
import alritia.AlriTiaConfigStore
import toast.ToastUtils

@AndroidEntryPoint
@Route(path = "/alritia/AlriTiaCenterActivity")
class AlriTiaSubscribeActivity : Hilt_AlriTiaSubscribeActivity<ActivityAlriTiaSubscribeBinding, AlriTiaSubscribeContract.View, AlriTiaSubscribePresenter>(),
    AlriTiaSubscribeContract.View {

    /**
     * Resolved on first use, which is the recordUserOperation call in onCreate, so the same config
     * object is used until onDestroy discards it from the queue.
     */
    private val alriTiaConfig by lazy {
        AlriTiaConfigQueue.instance.currentConfig()
    }

    /**
     * Non-null only while a polling sequence exists; startPolling and stopPolling use it as the
     * guard against creating a second timer.
     */
    private var pollDisposable: Disposable? = null

    private var subscribeResult: AlriTiaSubscribeResultBean? = null

    /**
     * -1000 means no open result has arrived yet; openResultCallback later sets 0, -2 or -1.
     */
    private var resultCode = -1000

    /**
     * Emits five ticks, the first at once and then one every 5 seconds, so the order is queried at
     * 0, 5, 10, 15 and 20 seconds. A call while the field is set does nothing, so repeated status
     * 10 replies do not stack timers. After the fifth tick the field stays set, so later calls do
     * nothing until stopPolling clears it.
     */
    fun startPolling() {
        if (pollDisposable == null) {
            pollDisposable = Observable.intervalRange(0, 5, 0, 5, TimeUnit.SECONDS)
                .subscribe { presenter.queryOrderStatus(alriTiaConfig.orderNo) }
        }
    }

    override fun useDefaultLayout(): Boolean {
        return !super.useDefaultLayout()
    }

    /**
     * Clearing the field is what lets a later startPolling build a new sequence.
     */
    fun stopPolling() {
        if (pollDisposable != null) {
            pollDisposable?.dispose()
            pollDisposable = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
        }

        // pageFinish is routed to onClick, which reports the current resultCode and closes.
        setOnClickListeners(mBinding.pageFinish)

        presenter.recordUserOperation(alriTiaConfig.userLoginType, alriTiaConfig.currentPageName, alriTiaConfig.useFunction, alriTiaConfig.orderNo)

        initWebView()
    }

    fun initWebView() {
        // Builds the subscribe page address from the stored base URL and this config's fields.
        var url = AlriTiaConfigStore.pageUrl(AlriTiaConfigStore.alriTiaSubscribeUrl, alriTiaConfig)

        LogUtils.d(url)

        // AlriTiaWebViewClient extends the bridge client, so bridge messages are still handled
        // while http, https and tel links are routed here.
        mBinding.webView.let { webView ->
            webView.webViewClient = AlriTiaWebViewClient(webView)
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // 网页加载进度，不足100显示进度条，达到100隐藏
                    if (newProgress < 100) {
                        mBinding.waitingProgress.visibility = View.VISIBLE
                        mBinding.waitingProgress.progress = newProgress
                    } else {
                        mBinding.waitingProgress.progress = 100
                        mBinding.waitingProgress.visibility = View.GONE
                    }
                }
            }

            // DOM storage is switched on before loading so the page can use web storage.
            webView.settings.domStorageEnabled = true
            webView.loadUrl(url)

            // The page reports the open result as JSON with a code: 0 is success, -2 reports -2
            // and closes at once, and any other code stores -1 and keeps the page open. The parsed
            // bean stays in subscribeResult because showOrderStatus reads its isCanGoBack flag.
            webView.registerHandler("openResultCallback") { data, _ ->
                LogUtils.d(data)
                try {
                    subscribeResult = GsonUtils.fromJson(data, AlriTiaSubscribeResultBean::class.java)
                    when (subscribeResult?.code) {
                        0 -> {
                            resultCode = 0

                            ToastUtils.showShort("\u5f00\u901a\u6210\u529f\uff0c\u4e09\u65b9\u539f\u59cbjson\u6570\u636e\uff1a$data")
                            val config = alriTiaConfig

                            presenter.reportSubscribeSuccess()
                            // Closes only when the page allows going back, 300 ms later on the
                            // main thread; the closure reads resultCode when it runs, not when it
                            // is posted.
                            if (subscribeResult!!.isCanGoBack) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    config.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
                                    finish()
                                }, 300)
                            }
                        }
                        -2 -> {
                            resultCode = -2

                            alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
                            finish()
                        }
                        else -> {
                            resultCode = -1

                            ToastUtils.showShort("\u5f00\u901a\u5931\u8d25")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                }
            }

            // On code 0 it closes and reports the resultCode left by openResultCallback, for
            // example 0 after a successful open or -1000 if no open result came; any other code
            // only shows a toast.
            webView.registerHandler("memberBenefitsReceiveCallback") { data, _ ->
                LogUtils.d(data)
                try {
                    val receiveResult = GsonUtils.fromJson(data, AlriTiaSubscribeResultBean::class.java)

                    when (receiveResult.code) {
                        0 -> {
                            alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
                            finish()
                        }
                        else -> {
                            ToastUtils.showShort("\u9886\u53d6\u5931\u8d25")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                }
            }
        }
    }

    /**
     * Releases the config taken at launch and cancels any live polling.
     */
    override fun onDestroy() {
        super.onDestroy()
        AlriTiaConfigQueue.instance.discardCurrent()

        stopPolling()
    }

    /**
     * A null reply reports the current code and closes. Status values other than 40, 10 and 30 are
     * ignored, and polling is left as it is.
     */
    override fun showOrderStatus(statusBean: AlriTiaOpenStatusBean?) {
        if (statusBean == null) {
            alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
            finish()
            return
        }

        when (statusBean.status) {
            // 开通失败
            40 -> {
                hideLoading()
                ToastUtils.showShort("\u5f00\u901a\u5931\u8d25")
                stopPolling()
            }
            // 处理中，继续轮询
            10 -> {
                // Creates a timer only if none exists, so a reply during polling leaves the
                // running sequence in place.
                startPolling()
            }
            // 开通成功
            30 -> {
                hideLoading()
                stopPolling()
                ToastUtils.showShort("\u5f00\u901a\u6210\u529f")

                // Uses the flag from the last open callback and closes after 300 ms, like that
                // callback's success path.
                if (subscribeResult!!.isCanGoBack) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
                        finish()
                    }, 300)
                }
            }
        }
    }

    /**
     * The aspect annotation requests the call permission; an empty or null number only shows a
     * toast.
     */
    @Permissions(Manifest.permission.CALL_PHONE)
    private fun startCallPhone(phoneNumber: String?) {
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtils.showShort("\u62e8\u53f7\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            return
        }

        PhoneUtils.dial(phoneNumber)
    }

    /**
     * Repeated taps are filtered by the aspect. It reports the current resultCode, which is still
     * -1000 if the page sent no open result.
     */
    @SingleClick
    override fun onClick(v: View) {
        alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
        finish()
    }

    /**
     * Overridden without calling super, so the system back key never closes the page.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    inner class AlriTiaWebViewClient(view: BridgeWebView) : BridgeWebViewClient(view) {
        /**
         * Forwards the request-based callback to the string version so both callbacks share one
         * routing.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return shouldOverrideUrlLoading(view, request?.url.toString())
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The parent call runs first so bridge URLs are still processed, but its result is
            // ignored. Every URL with a scheme returns true; for example "tel: 123" dials "123",
            // http and https load in the same view, and other schemes are dropped. A URL without a
            // scheme returns false.
            super.shouldOverrideUrlLoading(view, url)

            val uri = Uri.parse(url)
            when (uri.scheme ?: return false) {
                "http", "https" -> {
                    if (view != null) {
                        view.loadUrl(url!!)
                    }
                }
                "tel" -> startCallPhone(url?.replace("tel:", "")?.trim())// 处理协议
                else -> {
                    // 不处理
                }
            }

            return true
        }
    }

    /**
     * onCloseClick only forwards the view to onClick, ignoring the join point.
     */
    companion object {
        /** What the click aspect's closure (SubscribeClickInvoker) runs. */
        @JvmStatic
        fun onCloseClick(receiver: AlriTiaSubscribeActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = receiver.onClick(view)
    }
}
