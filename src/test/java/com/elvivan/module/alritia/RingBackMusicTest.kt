/*
 * Exercises AlriTiaHelper's ring-back flows from a bare host activity. The helper starts
 * CreateOrderActivity, which creates an order at StubServer and finishes; then the next screen
 * starts, which is the subscribe page, the open popup or the music zone. next() takes each started
 * Intent in turn, checks its class and builds that screen, so the calls must follow the flow's
 * order. Web pages are driven by pageCalls invoking their bridge handlers. Outcomes are checked
 * through the listener's statuses, the toasts, and StubServer's orders and events.
 */
package com.elvivan.module.alritia

import alritia.AlriTiaConfigStore
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import com.bralevex.action.mine.MineTestSupport.pageCalls
import com.elvivan.module.alritia.activity.AlriTiaOpenPopActivity
import com.elvivan.module.alritia.activity.AlriTiaSubscribeActivity
import com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivity
import com.elvivan.module.alritia.activity.CreateOrderActivity
import com.elvivan.module.alritia.activity.MusicZoneActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.home.activity.EffectPictureVideoActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import app.network.AppPreferences
import app.network.HttpInitializer
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The music-zone card's subscribe flow (as the home page runs it): the order is made at the server
 * stand-in, the carrier's subscribe page opens with it, and nothing pays it; the unsubscribe page.
 */
@RunWith(RobolectricTestRunner::class)
class RingBackMusicTest {
    /**
     * Each test instance gets a new list, and the tests assert the whole list, which also proves
     * how many times the listener was called.
     */
    private val statuses = mutableListOf<Int>()
    private val listener = object : SubscribeStatusListener {
        override fun onStatusChanged(status: Int) { statuses += status }
    }

    @Before
    fun pages() {
        HttpInitializer.baseUrl = MineTestSupport.base
        // The carrier URLs are fixed per test, so the URLs the pages load can be checked by prefix
        // and by query parameters.
        AlriTiaConfigStore.alriTiaSubscribeUrl = "https://ring.carrier.test/open?channel=app"
        AlriTiaConfigStore.alriTiaUnsubscribeUrl = "https://ring.carrier.test/cancel?channel=app"
        AlriTiaConfigStore.alriTiaMusicZoneUrl = "https://ring.carrier.test/zone?channel=app"
    }

    /**
     * The helper needs a live Activity to start screens from, and this host is fully set up for
     * that.
     */
    private fun host(): Activity = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()

    private fun <T : Activity> next(type: Class<T>): T {
        // Idling runs any pending start so the started Intent is recorded before it is taken.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the Intent it returns, so each call moves one screen
        // forward.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun subscribeMakesAnUnpaidOrderAndOpensTheCarrierPage() {
        MineTestSupport.loginBySms("13800000661")
        // Order numbers that exist before the flow, so the one made by this test can be told apart
        // below.
        val earlier = StubServer.orders().map { it["order_no"] }
        AlriTiaHelper(host()).setUserMobile("13800000661").setUserLoginType(1).setAppName("app")
            .setCurrentPageName("首页").setUseFunction("音乐专区").subscribe(listener)
        val order = next(CreateOrderActivity::class.java)
        MineTestSupport.waitUntil { order.isFinishing }
        // single fails unless exactly one order is new.
        val made = StubServer.orders().single { it["order_no"] !in earlier }
        assertEquals("ringback", made["kind"])
        // The new order has pay_status 0, the same value that is asserted again after the page
        // closes.
        assertEquals(0, made["pay_status"])

        val page = next(AlriTiaSubscribeActivity::class.java)
        val web = page.findViewById<BridgeWebView>(R.id.bridge_web_view)!!
        // The subscribe page loads the carrier URL with the order number and the host number added
        // as query parameters.
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals(made["order_no"], url.getQueryParameter("order_no"))
        assertEquals("13800000661", url.getQueryParameter("host_number"))
        // The server may record the event that ties this order to the function set in
        // setUseFunction only after the page opens, so the test polls for it.
        MineTestSupport.waitUntil { StubServer.events().any { it["order_no"] == made["order_no"] && it["subscribe_before_function"] == "音乐专区" } }

        // The carrier reports the subscription not opened (nothing was paid): the page says so and stays;
        // leaving it hands that result (-1) to the caller.
        pageCalls(web, "openResultCallback", "{\"code\":-1}")
        assertEquals("开通失败", ShadowToast.getTextOfLatestToast())
        page.findViewById<android.view.View>(R.id.page_finish)!!.performClick()
        assertTrue(page.isFinishing)
        // Across the callback and the page's close, exactly one status reaches the listener, and
        // it is -1.
        assertEquals(listOf(-1), statuses)
        assertEquals(0, StubServer.orders().single { it["order_no"] == made["order_no"] }["pay_status"])
    }

    @Test
    fun aNonMembersVipOfferGoesThroughTheRingBackOrderAndDeclinedToTheVipCentre() {
        MineTestSupport.loginBySms("13800000666")
        // the configuration the app keeps from its start: the ring-back switch on
        val served = java.net.URL(MineTestSupport.base + "/index/Preloadads/appConfig").readText()
        MMKVUtil.saveAppConfig(Gson().fromJson(Gson().fromJson(served, JsonObject::class.java).get("data"), ConfigBean::class.java))
        // the start button pulses without end: frames (and the popup's animations) advance only with the clock
        ShadowChoreographer.setPaused(true)
        // Each poll first advances the looper 100 ms, because with frames paused nothing animates
        // otherwise.
        fun until(done: () -> Boolean) = MineTestSupport.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); done() }
        // Opens the effect screen with the photo-colouring route as its routePath; here its start
        // button leads into the ring-back order.
        ARouter.getInstance().build("/function/home/EffectPictureVideoActivity")
            .with(bundleOf("routePath" to "/function/home/PhotoColoringActivity")).navigation(RuntimeEnvironment.getApplication())
        next(EffectPictureVideoActivity::class.java).findViewById<View>(com.elvivan.module.function.R.id.start_change)!!.performClick()
        // peek leaves the Intent in place so that next() can still take it and check it.
        until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val order = next(CreateOrderActivity::class.java)
        until { order.isFinishing }
        val pop = next(AlriTiaOpenPopActivity::class.java)
        // The open image is polled until it is shown, with each poll advancing the clock 100 ms.
        until { pop.window.decorView.findViewById<View>(R.id.ring_member_open_image)?.isShown == true }
        pop.window.decorView.findViewById<View>(R.id.ring_member_open_image)!!.performClick()
        until { pop.isFinishing }
        val page = next(AlriTiaSubscribeActivity::class.java)
        val web = page.findViewById<BridgeWebView>(R.id.bridge_web_view)!!
        // The order number that the carrier page received, used to find the same order at the
        // server.
        val orderNo = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("order_no")

        // Declined on the carrier's page (-2): on to the VIP centre; the ring-back order stays unpaid.
        pageCalls(web, "openResultCallback", "{\"code\":-2}")
        assertTrue(page.isFinishing)
        val vip = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // After -2, the next started screen is the VIP centre, and a null Intent fails here.
        assertEquals(VIPCenterActivity::class.java.name, vip?.component?.className)
        assertEquals(0, StubServer.orders().single { it["order_no"] == orderNo }["pay_status"])
        // Declining leaves the user without membership.
        assertFalse(MMKVUtil.isMember())
    }

    @Test
    fun musicZoneOpensWithTheOrder() {
        MineTestSupport.loginBySms("13800000664")
        // openCreateOrder takes no listener, so this flow is checked only through the loaded URL
        // and the order.
        AlriTiaHelper(host()).setUserMobile("13800000664").setAppName("app").openCreateOrder()
        val order = next(CreateOrderActivity::class.java)
        MineTestSupport.waitUntil { order.isFinishing }
        val zone = next(MusicZoneActivity::class.java)
        val web = zone.findViewById<BridgeWebView>(R.id.bridge_web_view)!!
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        // The zone URL is the configured address with &tel= and the mobile appended.
        assertTrue(url.toString().startsWith("https://ring.carrier.test/zone?channel=app&tel=13800000664"))
        // single also proves that the order_no in the URL names exactly one order, and that order
        // is unpaid.
        assertEquals(0, StubServer.orders().single { it["order_no"] == url.getQueryParameter("order_no") }["pay_status"])
        // The page's "-2" (not opened, leave) closes the zone.
        pageCalls(web, "openResultCallback", "{\"code\":-2}")
        assertTrue(zone.isFinishing)
    }

    @Test
    fun declinedOpenPopupReportsMinus1000() {
        // A pop style (as the face-swap screen sets) shows the server's open popup before the carrier page.
        MineTestSupport.loginBySms("13800000665")
        // With setPopStyle(6), AlriTiaOpenPopActivity comes between the order and the carrier
        // page.
        AlriTiaHelper(host()).setUserMobile("13800000665").setAppName("app").setPopStyle(6).subscribe(listener)
        val order = next(CreateOrderActivity::class.java)
        MineTestSupport.waitUntil { order.isFinishing }
        val pop = next(AlriTiaOpenPopActivity::class.java)
        // The close button is polled until it is shown, and only then clicked.
        MineTestSupport.waitUntil { pop.window.decorView.findViewById<android.view.View>(R.id.xpopup_close)?.isShown == true }
        pop.window.decorView.findViewById<android.view.View>(R.id.xpopup_close)!!.performClick()
        MineTestSupport.waitUntil { pop.isFinishing }
        // Closing the popup reports -1000 and nothing else.
        assertEquals(listOf(-1000), statuses)
    }

    @Test
    fun orderRefusedClosesTheFlowWithMinusOne() {
        // No one signed in: the server refuses the order, the caller hears -1 and the order page closes.
        AppPreferences.userToken = ""
        // The order count before the flow; an equal count afterwards shows that no order was
        // created.
        val before = StubServer.orders().size
        AlriTiaHelper(host()).setAppName("app").setCurrentPageName("首页").subscribe(listener)
        val order = next(CreateOrderActivity::class.java)
        MineTestSupport.waitUntil { order.isFinishing }
        // Refusal reaches the listener as -1, the same value the subscribe test sees when the
        // carrier reports the subscription not opened.
        assertEquals(listOf(-1), statuses)
        assertEquals(before, StubServer.orders().size)
    }

    @Test
    fun unsubscribeReportedToServer() {
        MineTestSupport.loginBySms("13800000662")
        AlriTiaHelper(host()).setUserMobile("13800000662").setAppName("app").unsubscribe()
        val page = next(AlriTiaUnsubscribeActivity::class.java)
        val web = page.findViewById<BridgeWebView>(R.id.bridge_web_view)!!
        // The cancel URL carries the mobile as tel and is checked by prefix.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://ring.carrier.test/cancel?channel=app&tel=13800000662"))
        // Code 1 from the page leads to the success toast checked below.
        pageCalls(web, "unsubscribeResultCallback", "{\"code\":1}")
        MineTestSupport.waitUntil { page.isFinishing }
        assertEquals("退订成功", ShadowToast.getTextOfLatestToast())
        // The unsubscribe reaches the server as an event whose ringback value is unsubscribe.
        assertTrue(StubServer.events().any { it["ringback"] == "unsubscribe" })
    }
}
