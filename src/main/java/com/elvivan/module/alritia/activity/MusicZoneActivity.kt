/*
 * Hosts a web page built from the config at the head of AlriTiaConfigQueue in a bridge WebView and
 * lets the page report subscription and benefit results through two registered JS handlers. The
 * latest outcome is kept in resultCode, which starts at -1000. It is passed to the config's status
 * listener when the screen closes by back press, title-bar left click, a handler outcome or a
 * delayed finish. When the presenter reports status 10 through showOrderStatus, polling starts,
 * and statuses 30 or 40 stop it. onDestroy removes the current config from the queue and stops any
 * polling.
 */
package com.elvivan.module.alritia.activity

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.view.isVisible
import core.aop.Permissions
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.hjq.bar.TitleBar
import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean
import com.elvivan.module.alritia.bean.AlriTiaSubscribeResultBean
import com.elvivan.module.alritia.databinding.ActivityMusiceZoneBinding
import app.alritia.contract.MusicZoneContract.View as MusicZoneView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import app.alritia.presenter.MusicZonePresenter
import alritia.AlriTiaConfigQueue
import alritia.AlriTiaConfigStore

/**
 * @Des:音乐彩铃 活动页
 */
@AndroidEntryPoint
// 路由地址
@Route(path = "/alritia/MusicZoneActivity")
class MusicZoneActivity : Hilt_MusicZoneActivity<ActivityMusiceZoneBinding, MusicZoneView, MusicZonePresenter>(), MusicZoneView {

    /**
     * 开通会员结果回调
     */
    private var subscribeResult: AlriTiaSubscribeResultBean? = null

    /**
     * 结果码
     */
    private var resultCode = -1000

    /**
     * 开通状态轮询
     */
    private var countdownDisposable: Disposable? = null



    /**
     * Reached from the tel: branch of UrlInterceptClient with the scheme stripped.
     */
    @Permissions(Manifest.permission.CALL_PHONE)
    fun startCallPhone(phoneNumber: String?) {
        // A null or empty number, for example from a bare "tel:" link, gives a toast instead of
        // dialing.
        if (phoneNumber.isNullOrEmpty()) {
            showToast("拨号失败，请稍后再试")
            return
        }
        PhoneUtils.dial(phoneNumber)

    }

    /**
     * 初始化webView
     */
    private fun initWebView() {

        //加载页面
        val url = AlriTiaConfigStore.pageUrl(AlriTiaConfigStore.alriTiaMusicZoneUrl, alriTiaConfig)
        LogUtils.d(url)
        val webView = binding.webView
        // The client loads http(s) links in place and routes tel: links to startCallPhone on this
        // activity.
        webView.webViewClient = UrlInterceptClient(webView, this)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.waitingProgress.apply {
                    // The bar shows while loading and is hidden again once progress reaches 100.
                    if (newProgress < 100) {
                        isVisible = true
                        progress = newProgress
                    } else {
                        progress = 100
                        isVisible = false
                    }
                }
            }

        }

        //H5开启本地缓存
        webView.settings.domStorageEnabled = true
        webView.loadUrl(url)

        //注册js方法给H5调用
        webView.registerHandler("openResultCallback") { data, _ -> //(会员开通结果回调接口)
            LogUtils.d(data)
            try {
                // The parsed result is kept in a field because showOrderStatus reads isCanGoBack
                // from it later.
                subscribeResult = GsonUtils.fromJson(data, AlriTiaSubscribeResultBean::class.java)
                // A null code, including one from a result that parses to null, falls into the
                // else branch, so the page stays open with a toast.
                when (subscribeResult?.code) {
                    0 -> {
                        //成功
                        resultCode = 0
                        showToast("开通成功")
                        presenter.reportSubscribeSuccess()
                        // Waits 300 ms before notifyListenerAndFinish, which reports resultCode 0
                        // and closes. Without isCanGoBack the page stays open.
                        if (subscribeResult!!.isCanGoBack) {//true:成功后可自动返回
                            // 延迟返回
                            Handler(Looper.getMainLooper()).postDelayed({
                                notifyListenerAndFinish(alriTiaConfig, this)
                            }, 300)
                        }
                    }

                    -2 -> {
                        //失败
                        resultCode = -2
                        // -2 reports itself to the listener and closes at once, with no toast.
                        alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
                        finish()
                    }

                    else -> {
                        //失败
                        resultCode = -1
                        showToast("开通失败")
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON lands here and leaves resultCode unchanged.
                e.printStackTrace()
                showToast("数据异常，请稍后再试")
            }
        }
        webView.registerHandler(
            "memberBenefitsReceiveCallback"
        ) { data, _ -> //(会员领取结果回调接口)
            try {
                val result = GsonUtils.fromJson(data, AlriTiaSubscribeResultBean::class.java)
                // On success it reports whatever resultCode the open callback last set, or -1000
                // if it never ran, then closes.
                if (result.code == 0) {
                    //成功
                    alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
                    finish()
                } else {
                    //失败
                    showToast("领取失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("数据异常，请稍后再试")
            }
        }
    }

    inner class UrlInterceptClient : BridgeWebViewClient {

        private val activity: MusicZoneActivity

        constructor(webView: BridgeWebView, activity: MusicZoneActivity) : super(webView) {
            this.activity = activity
        }


        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Delegates to the string overload so both WebView APIs share one scheme check. A null
            // request becomes the string "null", which has no scheme, so it returns false.
            return shouldOverrideUrlLoading(view, request?.url.toString())
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The parent's return value is not used; the result is decided by the scheme below.
            super.shouldOverrideUrlLoading(view, url)
            // Without a scheme it returns false, so the WebView handles the URL itself.
            val scheme = Uri.parse(url).scheme ?: return false
            // Schemes other than http, https and tel match no branch but still return true, so
            // they are neither loaded nor opened. For example, "tel: 123" becomes "123" before
            // dialing.
            when (scheme) {
                "http", "https" -> {
                    // http(s)链接在当前WebView中加载
                    view?.loadUrl(url!!)
                }

                "tel" -> {
                    url?.replace("tel:", "")
                        ?.trim()
                        .also {
                            activity.startCallPhone(it)
                        }
                }
            }
            // Returning true for every schemed URL stops the WebView navigating by itself; http(s)
            // pages load only through the explicit loadUrl above.
            return true
        }

    }


    override fun onBackPressed() {
        // Back walks the web history first. Only on the first page does it report resultCode and
        // finish.
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of alriTiaConfig, so the lazy delegate captures the current queue
        // config here.
        presenter.	recordUserOperation(
	alriTiaConfig.userLoginType,
	 alriTiaConfig.currentPageName,
	 alriTiaConfig.useFunction,
	 alriTiaConfig.orderNo)
        initWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazily captured config is kept by this activity even after it is discarded from the
        // queue.
        AlriTiaConfigQueue.instance.discardCurrent()
        // Stops polling so no further order queries run after destruction.
        disposeCountdown()
    }


    override fun onLeftClick(titleBar: TitleBar?) {
        // The listener is told the result before the base title-bar handling runs.
        alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
        super.onLeftClick(titleBar)
    }

    override fun showOrderStatus(status: AlriTiaOpenStatusBean?) {
        //10待开通 30开通成功 40开通失败
        if (status == null) {
            // A null status closes the screen with the current resultCode.
            alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
            finish()
            return
        }

        when (status.status) {
            10 -> {
                // Repeated status 10 reports do not add timers, because startCountdown ignores
                // calls while a poll exists.
                startCountdown()
            }

            30 -> {
                hideLoading()
                disposeCountdown()
                showToast("开通成功")
                // Same 300 ms delayed close as the bridge success path, taken only when the page
                // allowed going back.
                if (subscribeResult!!.isCanGoBack) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        alriTiaConfig.alriTiaSubscribeStatusListener?.onStatusChanged(resultCode)
                        finish()
                    }, 300)
                }
            }

            40 -> {
                hideLoading()
                showToast("开通失败")
                disposeCountdown()
            }

        }
    }

	private fun startCountdown() {
		// Once the five ticks finish, the field stays set until disposeCountdown clears it, so a
		// later status 10 does not restart polling.
		if (countdownDisposable == null) {
			// 每5秒发送一个值，总共发送5次
			countdownDisposable = Observable.intervalRange(0L, 5L, 0L, 5L, TimeUnit.SECONDS)
				.subscribe(object :Consumer<Any>{
					override fun accept(t: Any) {
						// 查询开通状态
						queryOrderStatus((t as Number).toLong())
					}
					private fun queryOrderStatus(time: Long) {
						// Every tick queries the same orderNo, whatever the tick index.
						presenter.queryOrderStatus(alriTiaConfig.orderNo)
					}
				})
		}
	}

    private fun disposeCountdown() {
        countdownDisposable?.dispose()
        // Clearing the field lets a later startCountdown create a new poll.
        countdownDisposable = null
    }

    /**
     * Fetched once on first use and then fixed for the life of the activity.
     */
    private val alriTiaConfig by lazy {
        AlriTiaConfigQueue.instance.currentConfig()
    }

    companion object {

        @JvmStatic
        private fun notifyListenerAndFinish(config: AlriTiaConfigBean, activity: MusicZoneActivity) {
            config.alriTiaSubscribeStatusListener?.onStatusChanged(activity.resultCode)
            activity.finish()
        }
    }
}
