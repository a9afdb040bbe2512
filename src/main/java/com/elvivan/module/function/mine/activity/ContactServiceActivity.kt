/*
 * Shows a customer-service web page built from the WebsiteConfigBean in the "bean" extra. When
 * that bean is absent or its url is null or empty, the activity shows a toast and finishes
 * instead. loadWebPage builds the address, sets up the progress bar, DOM storage and two page
 * handlers, then loads it. Back, whether pressed or asked for by the page, first walks the WebView
 * history and closes the activity only when none is left.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.network.AppPreferences
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.elvivan.module.function.databinding.ActivityContactServiceBinding
import navigation.navigateFromActivity
import toast.ToastUtils2

/**
 * 联系客服：客服网页（配置里的地址、客服号与用户 token），页面可返回或转到在线客服。
 * Opened with the "bean" extra (WebsiteConfigBean) the help endpoints return.
 */
open class ContactServiceActivity : Hilt_ContactServiceActivity<ActivityContactServiceBinding>() {

    protected var websiteConfigBean: WebsiteConfigBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("联系客服")
        websiteConfigBean = intent.getSerializableExtra("bean") as WebsiteConfigBean?
        if (websiteConfigBean?.url.isNullOrEmpty()) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        // The !! cannot throw here, since a null bean also made the url check above return.
        loadWebPage(websiteConfigBean!!)
    }

    private fun loadWebPage(bean: WebsiteConfigBean) {
        // Example: url "u", host_number "12" and token "t" give
        // "u/?host_number=12&token=t&timestamp=" followed by the current milliseconds, so every
        // load has a different query. A null field appears as the text null.
        val webUrl = "${bean.url}/?host_number=${bean.host_number}&token=${AppPreferences.userToken}&timestamp=${System.currentTimeMillis()}"
        binding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    binding.waitingProgress.progress = newProgress
                    binding.waitingProgress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
            settings.domStorageEnabled = true
            loadUrl(webUrl)
            registerHandler("handleGoBack") { _, _ -> onBackPressed() }
            // 页面上的"在线客服"按钮
            registerHandler("handleOnlineService") { _, _ ->
                navigateFromActivity("/function/mine/ServiceIMActivity")
            }
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }
}
