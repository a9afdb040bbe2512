/*
 * Robolectric tests for two web screens opened through their ARouter paths, the share page and the
 * diversion ad page. They check the URL each loads, and on the share page they feed a bridge
 * message that brings up the share popup. open navigates from a throwaway Activity and returns the
 * Intent it started, which the test then builds the screen from. pageSends plays the page's side
 * of the JS bridge by calling BridgeWebView's message handler directly.
 */
package com.bralevex.action.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.home.activity.DiversionADActivity
import com.elvivan.module.function.home.activity.ShareUserActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The share page and the diversion page: web pages opened by their routes, driven by their page messages. */
@RunWith(RobolectricTestRunner::class)
class ShareAndDiversionTest {

    private fun open(path: String, extras: android.os.Bundle? = null): Intent {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // with(null) adds no extras, which is how the diversion page is opened without an address.
        ARouter.getInstance().build(path).with(extras).navigation(from)
        return shadowOf(from).nextStartedActivity
    }

    /** What the page's bridge script hands to the app. */
    private fun pageSends(web: BridgeWebView, handler: String, data: String) {
        // The data is put in as a JSON string value, so the handler receives the payload text
        // exactly as the page would send it.
        val message = org.json.JSONArray().put(org.json.JSONObject().put("handlerName", handler).put("data", data))
        // handleMessages is private, so reflection calls it with the serialized array, the same
        // path a message fetched from the page takes; this skips the URL interception that
        // MineTestSupport.pageCalls goes through.
        BridgeWebView::class.java.getDeclaredMethod("handleMessages", String::class.java)
            .apply { isAccessible = true }.invoke(web, message.toString())
    }

    @Test
    fun sharePageComesFromTheServerAndSharingSaysWeChatIsMissing() {
        val token = loginBySms("13800003001")
        val share = Robolectric.buildActivity(ShareUserActivity::class.java, open("/function/home/ShareUserActivity")).setup().get()
        val web = share.findViewById<BridgeWebView>(R.id.web_view)!!
        // The URL is loaded after server data arrives, so the test waits until the shadow has
        // recorded a load.
        waitUntil { shadowOf(web as WebView).lastLoadedUrl != null }
        val url = shadowOf(web as WebView).lastLoadedUrl
        // Here the base keeps its /index.php, followed by /agreement/register/, the saved user's
        // invite code and ?token=, with nothing after the token.
        assertEquals(MineTestSupport.base + "/agreement/register/" + MMKVUtil.getUserInfo()!!.invite_code + "?token=$token", url)
        assertEquals("邀请你一起玩", share.titleBar!!.title.toString())

        pageSends(web, "pullSharePopup", """{"title":"邀请你一起玩","content":"邀请码","img":"","url":"https://example.invalid/r"}""")
        // The popup's views become findable through the activity only once it is shown.
        waitUntil { share.findViewById<View>(R.id.share_we_chat) != null }
        share.findViewById<View>(R.id.share_we_chat)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // Tapping the WeChat option ends in this toast rather than in a share.
        assertEquals("未安装微信或当前微信版本不支持该操作", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun diversionPageOpensWithTheUsersTokenAndTheAdId() {
        val token = loginBySms("13800003002")
        val intent = open("/function/home/DiversionADActivity", bundleOf("webTitle" to "推荐应用", "webUrl" to "https://example.invalid/ad", "diversionADId" to 7L))
        val page = Robolectric.buildActivity(DiversionADActivity::class.java, intent).setup().get()
        val url = shadowOf(page.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl
        // The loaded URL is webUrl plus ?token=…&id=7, where 7 comes from diversionADId 7L; the
        // value of diversionUrl is not checked.
        assertTrue(url, url.startsWith("https://example.invalid/ad?token=$token&id=7&diversionUrl="))
        assertEquals("推荐应用", page.titleBar!!.title.toString())

        // Without an address the page says so and closes.
        val empty = Robolectric.buildActivity(DiversionADActivity::class.java, open("/function/home/DiversionADActivity")).setup().get()
        assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isFinishing)
    }
}
