/*
 * Shows one of several agreement or guide web pages, chosen by the routed integer type, inside a
 * WebView with a loading bar. onCreate maps the type to a title and a URL built from the HTTP base
 * URL plus the package channel, then hands the URL to loadAgreementPage. Types 1 to 3 also
 * register a page tracking node and post a show event. Screen capture is blocked until the user
 * has agreed to the rules, except in debug builds.
 */
package com.elvivan.module.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.network.AppPreferences
import app.network.HttpInitializer as ICCRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.setTrackNode
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.setPageTrackNode
import com.dylanc.tracker.updateTrackNode
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.databinding.ActivityAgreementBinding
import com.elvivan.module.common.util.MMKVUtil
import me.charity.core.base.activity.BaseBindingActivity
import tracking.TrackPage as PageTrackConfig
import java.util.LinkedHashMap

@Route(path = "/common/UserAgreementActivity")
class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>() {

    /**
     * Selects the page: only 1 to 6 are handled, and any other value leaves the title unset and
     * nothing loaded.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 0

    /**
     * Used as the goods id in type 3 tracking and as the id query value for type 6; a null value
     * becomes the text "null" in both places.
     */
    @JvmField
    @Autowired(name = "businessId")
    var mBusinessId: String? = null
    /**
     * Only type 3 posts with this field; types 1 and 2 post the same literal name directly.
     */
    var trackEventName = "private_protocol_show"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and recordings of this window.
        if (!MMKVUtil.agreeRules() && !MMKVUtil.isDebug()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        when (type) {
            1 -> {
                setPageTrackNode(PageTrackNode(PageTrackConfig.pageParams(), "page_name" to "private_protocol"))
                trackEventName = "private_protocol_show"
                postTrack("private_protocol_show")
                setTitleName("用户协议")
                loadAgreementPage(ICCRouter.baseUrl + "/useragreement?channel=" + AppPreferences.packageChannel2)
            }
            2 -> {
                setPageTrackNode(PageTrackNode(PageTrackConfig.pageParams(), "page_name" to "private_protocol"))
                trackEventName = "private_protocol_show"
                postTrack("private_protocol_show")
                setTitleName("隐私政策")
                loadAgreementPage(ICCRouter.baseUrl + "/privacystatement?channel=" + AppPreferences.packageChannel2)
            }
            3 -> {
                setPageTrackNode(PageTrackNode(PageTrackConfig.pageParams(), "page_name" to "subscribe_protocol"))
                trackEventName = "subscribe_protocol_show"
                setTrackNode(CustomTrackNode())
                // Fills the attached node's params before postTrack, so the event is sent with the
                // goods id.
                updateTrackNode(CustomTrackNode::class.java) {
                    val map = LinkedHashMap<String, String>()
                    map["subscribe_paytype_goodsid"] = mBusinessId.toString()
                    paramsMap = map
                }
                postTrack(trackEventName, CustomTrackNode::class.java)
                setTitleName("自动续费协议")
                loadAgreementPage(ICCRouter.baseUrl + "/subscribeagreement?channel=" + AppPreferences.packageChannel2)
            }
            4 -> {
                setTitleName("用户使用协议")
                loadAgreementPage(ICCRouter.baseUrl + "/goodsuseagreement?channel=" + AppPreferences.packageChannel2)
            }
            5 -> {
                setTitleName("免责声明")
                loadAgreementPage(ICCRouter.baseUrl + "/chatdisclaimers?channel=" + AppPreferences.packageChannel2)
            }
            6 -> {
                setTitleName("新手教程")
                // Here mBusinessId is appended without a null check, so a missing id yields
                // "&id=null".
                loadAgreementPage(ICCRouter.baseUrl + "/chatnovicetutorial?channel=" + AppPreferences.packageChannel2 + "&id=" + mBusinessId)
            }
        }
    }

    // 加载协议页面，并显示加载进度
    fun loadAgreementPage(url: String) {
        LogUtils.e("协议url：$url")
        val webview = binding.webView
        // The WebView's page is replaced by this URL; progress is reported through the client set
        // below.
        webview.loadUrl(url)
        webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int,
            ) {
                binding.apply {
                    // A value such as 40 shows the bar at 40 percent; reaching 100 pins it full
                    // and hides it.
                    if (newProgress < 100) {
                        waitingProgress.visibility = View.VISIBLE
                        waitingProgress.progress = newProgress
                    } else {
                        waitingProgress.progress = 100
                        waitingProgress.visibility = View.GONE
                    }
                }
            }
        }
    }
}
