/*
 * Shows a subscription-management web page for a website config passed in through routing, and
 * turns page events into native navigation. onCreate checks mWebsiteConfigBean after
 * super.onCreate and finishes with a toast when it is null; otherwise loadWebPage builds the URL,
 * loads it and registers the page handlers. The customer-service handler asks the presenter for a
 * website config, and the answer arrives in showWebsiteConfig, which opens the help screen. Back
 * presses first step through the web history and close the activity only when there is none left.
 */
package com.bralevex.action.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import annotations.FieldMarker
import app.config3.WebsiteConfigContract
import app.di2.SubscribeManagerPresenter
import app.network.AppPreferences
import app.entry.EntryMarker as FragmentMarker
import app.ext.ArouterNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.databinding.ActivitySubscribeManagerBinding
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.bean.WebsiteConfigBean
import navigation.navigateFromActivity
import navigation.navigateFromView
import ToastHelper.ToastUtils2

@FragmentMarker
@Route(path = "/app/mine/SubscribeManagerActivity")
class SubscribeManagerActivity :Hilt_SubscribeManagerActivity<ActivitySubscribeManagerBinding, WebsiteConfigContract.WebsiteConfigView,
        SubscribeManagerPresenter>(),
    WebsiteConfigContract.WebsiteConfigView {

    /**
     * Filled from the intent extra named "bean"; it stays null when that extra is absent, which
     * makes onCreate finish early.
     */
    @Autowired(name = "bean") @FieldMarker @JvmField
    var mWebsiteConfigBean: WebsiteConfigBean? = null


    fun loadWebPage() {

        // Returns silently without a bean, so the user-facing error comes only from the null check
        // in onCreate.
        val bean = mWebsiteConfigBean ?: return

        // The query carries the host number, the current user token, a stored face-image value and
        // the current milliseconds, so every load produces a different URL.
        val url = "${bean.url}/?host_number=${bean.host_number}&token=${AppPreferences.userToken}&headimg=${MMKVUtil.getLastReviewFaceIdDelegate()}&timestamp=${System.currentTimeMillis()}"

        LogUtils.d(url)

        val webView = mBinding.webView

        // While progress is below 100 the bar is visible and shows the value, e.g. 40 gives a
        // partly filled bar; at 100 it is filled and then hidden.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.waitingProgress.apply {
                    if (newProgress < 100) {
                        visibility = View.VISIBLE
                        progress = newProgress
                    } else {
                        progress = 100
                        visibility = View.GONE
                    }
                }
            }
        }

        // DOM storage is enabled before loadUrl, so the first page load already has it.
        webView.settings.domStorageEnabled = true
        webView.loadUrl(url)

        // Each handler ignores its data and callback arguments. handleGoBack reuses onBackPressed,
        // so the page steps back through its own history before the activity closes.
        webView.registerHandler("handleGoBack") { data, function ->
            onBackPressed()
        }

        // Opens the login route when the page reports a token error.
        webView.registerHandler("handleTokenError") { data, function ->
            ArouterNavigator.navigate(this, "/app/entrance/LoginActivity", null, true)
        }

        // The presenter's result is not handled here; it comes back through showWebsiteConfig.
        webView.registerHandler("handleCustomerService") { data, function ->
            mPresenter.loadWebsiteConfig()
        }

        // orderFrom marks this subscription manager as the source of the VIP center visit.
        webView.registerHandler("handleGoSubscription") { data, function ->
            webView.navigateFromView("/common/VIPCenterActivity", bundleOf("orderFrom" to "subscribe_manager"))
        }
    }

    /**
     * Presenter callback after loadWebsiteConfig; passes the received bean to the help screen
     * under the key "bean".
     */
    override fun showWebsiteConfig(websiteConfigBean: WebsiteConfigBean) {
        navigateFromActivity("/function/mine/HelpAndServiceActivity", bundleOf("bean" to websiteConfigBean))
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //截屏录屏控制
        if (!MMKVUtil.isPrivacyScreenOff() && !MMKVUtil.isDebugPrivacy()) {
            // FLAG_SECURE blocks screenshots and screen recording unless either stored privacy
            // flag turns this protection off.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Keeps a light status-bar font on this screen.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        if (mWebsiteConfigBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            finish()
            return
        }

        loadWebPage()
    }

}
