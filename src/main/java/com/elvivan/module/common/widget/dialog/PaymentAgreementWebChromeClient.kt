/*
 * Chrome client that mirrors the agreement web view's load progress onto the popup's progress bar,
 * showing it below 100 and hiding it at 100.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.elvivan.module.common.databinding.XpopupPaymentAgreementBinding

/**
 * 购买会员协议界面的 web 视图组件的 WebChromeClient
 */
internal class PaymentAgreementWebChromeClient(private val binding: XpopupPaymentAgreementBinding) :
    WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        val webProgressBar = binding.progressBar
        // E.g. 40 shows the bar at 40, while 100 sets it full and hides it until a later value
        // under 100 shows it again.
        if (newProgress < 100) {
            webProgressBar.visibility = View.VISIBLE
            webProgressBar.progress = newProgress
        } else {
            webProgressBar.progress = 100
            webProgressBar.visibility = View.GONE
        }
    }

}
