/*
 * Shows a web page described by a WebsiteConfigBean passed through the "bean" route extra. The URL
 * is built from the bean's url and host number, the stored user token and the current time.
 * onCreate may set the secure window flag and configures the status bar. If the bean is missing,
 * it shows a toast and finishes; otherwise it calls loadWebPage. Back presses step through the
 * WebView history before finishing, and the page can trigger the same path through the
 * "handleGoBack" handler.
 */
package com.bralevex.action.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.network.AppPreferences
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.databinding.ActivitySubscribeManagerBinding
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.bean.WebsiteConfigBean
import me.charity.core.base.activity.BaseBindingActivity
import toast.ToastUtils2

@Route(path = "/app/mine/CommonProblemActivity")
class CommonProblemActivity : BaseBindingActivity<ActivitySubscribeManagerBinding>() {

    /**
     * Filled from the route extra "bean"; it stays null when the caller passes none, and onCreate
     * handles that case.
     */
    @Autowired(name = "bean")
    @JvmField
    var mWebsiteConfigBean: WebsiteConfigBean? = null

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isSwipeBackDisabled(): Boolean = !super.isSwipeBackDisabled()
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack() //返回上一页面
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //截屏录屏黑屏
        if (!MMKVUtil.isNoADMode && !MMKVUtil.isAppADShow()){
            // FLAG_SECURE blacks out screenshots and screen recordings of this window; it is added
            // only when both mode checks are false.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        //设置状态栏
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        //数据判空
        if (mWebsiteConfigBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        loadWebPage()
    }


    fun loadWebPage() {
        // The field is a mutable var, so it is read into a local once and null is handled again
        // here.
        val bean = mWebsiteConfigBean ?: return
        // The millisecond timestamp makes each call produce a different URL.
        val webUrl = "${bean.url}/?host_number=${bean.host_number}&token=${AppPreferences.userToken}&timestamp=${System.currentTimeMillis()}"
        binding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    with(binding.waitingProgress) {
                        // The progress bar stays visible below 100 and is hidden once loading
                        // reports 100.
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
            settings.domStorageEnabled = true
            loadUrl(webUrl)
            // The page's "handleGoBack" call goes through onBackPressed, so it also walks WebView
            // history first and finishes the activity only when there is none.
            registerHandler("handleGoBack") { data, function ->
                onBackPressed()
            }
        }
    }

}
