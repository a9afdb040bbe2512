/*
 * Drives the real first-start flow under Robolectric against StubServer. guideIntentFromStart
 * accepts the consent on the splash and captures the intent the splash starts; the test then steps
 * through the guide pages and follows each screen that opens. The helpers wait by running the main
 * looper against a wall-clock limit, because server replies arrive on other threads. started and
 * next consume started intents in order, so the test expects each screen in sequence.
 */
package com.bralevex.action.entrance.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bralevex.action.R
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.alritia.activity.AlriTiaOpenPopActivity
import com.elvivan.module.alritia.activity.AlriTiaSubscribeActivity
import com.elvivan.module.alritia.activity.CreateOrderActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.MMKVUtil
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * On first start, after the consent, the splash opens the guide pages the server lists; leaving
 * them, a non-member is offered the ring-back membership first (the stand-in serves its switch on).
 */
@RunWith(RobolectricTestRunner::class)
class GuidePageActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            // Set once for the whole class, before any activity reads the server address.
            System.setProperty("app.serverBaseUrl", StubServer.start())
        }
    }

    /** Launcher -> consent accepted -> the intent the splash starts for the guide pages. */
    private fun guideIntentFromStart(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // setup takes the splash through create, start and resume with the launcher intent.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var agree: View? = null
        // Makes up to 20 polls of 300 ms of looper time each for the consent button; agree!! fails
        // if it never appears.
        for (i in 0 until 20) {
            if (agree != null) break
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            agree = splash.window.decorView.findViewById(com.elvivan.module.function.R.id.start_app)
        }
        agree!!.performClick()
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            // The splash's own started intents are checked before the application's.
            val next = shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next?.component?.className == GuidePageActivity::class.java.name) return next
            Thread.sleep(20)
        }
        throw AssertionError("guide pages not opened")
    }

    /** Runs the main looper until [done] holds (server replies arrive on other threads), at most 15 s. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            // Fails with IllegalStateException once 15 s of wall time have passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    // a user's pace: the click aspect drops a repeat of the same click within a second
    private fun step() = ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)

    /**
     * Throws a NullPointerException when the activity has no view with that id.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The next screen started; the splash opens the main screen behind the guide on its own timer. */
    private fun started(): Intent {
        var intent: Intent? = null
        until {
            // Each read removes the intent from the queue, so skipped MainActivity intents are
            // gone for later calls too.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className != MainActivity::class.java.name }
            intent != null
        }
        return intent!!
    }

    private fun <T : Activity> next(type: Class<T>): T {
        val intent = started()
        assertEquals(type.name, intent.component?.className)
        // Fails before building anything if the next screen is of another class.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun guidePagesStepThroughAndANonMemberIsOfferedTheRingBackMembershipFirst() {
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java, guideIntentFromStart()).setup().get()
        // The flag is already cleared once the guide is up.
        assertFalse("shown once", MMKVUtil.isShowGuidePage())
        val pager = guide.findViewById<ViewPager2>(R.id.view_pager2)!!
        assertEquals(3, pager.adapter!!.itemCount)
        // Each page's title picture comes from the server after the page shows; the page stays put.
        val title = guide.findViewById<ImageView>(R.id.guide_title_image)!!
        // Waits for the title picture, then lets the click guard's one second pass before reading
        // the page's text, so the next click is not dropped.
        fun shows(desc: String) {
            until { title.drawable != null }
            step()
            assertEquals(desc, guide.text(R.id.guide_desc))
        }
        shows("第1步")

        guide.findViewById<View>(R.id.next_step)!!.performClick()
        shows("第2步")
        guide.findViewById<View>(R.id.next_step)!!.performClick()
        shows("第3步")
        // The start_use button stays hidden even on the last page.
        assertEquals(View.GONE, guide.findViewById<View>(R.id.start_use)!!.visibility)

        // "Try it" on the last page keeps that page's function for the main screen; the tourist, not a
        // member, is offered the ring-back membership (pop style 7) before the VIP centre.
        guide.findViewById<View>(R.id.start_learn)!!.performClick()
        assertEquals("/function/reloading/face/ChangeVideoFaceFragment", MMKVUtil.guideFunctionBean!!.route_path)
        // The order screen opens first and has to finish on its own before the offer appears.
        val order = next(CreateOrderActivity::class.java)
        until { order.isFinishing }
        val pop = next(AlriTiaOpenPopActivity::class.java)
        val image = com.elvivan.module.alritia.R.id.ring_member_open_image
        until { pop.window.decorView.findViewById<View>(image)?.isShown == true }
        assertFalse("the guide waits for the offer", guide.isFinishing)
        pop.window.decorView.findViewById<View>(image)!!.performClick()
        until { pop.isFinishing }
        val page = next(AlriTiaSubscribeActivity::class.java)
        val web = page.findViewById<BridgeWebView>(com.elvivan.module.alritia.R.id.bridge_web_view)!!
        // The order number in the loaded page address ties the page to the server's order record.
        val orderNo = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("order_no")

        // Declined on the carrier's page (-2): the guide opens the VIP centre and leaves.
        MineTestSupport.pageCalls(web, "openResultCallback", "{\"code\":-2}")
        // Once the page's openResultCallback has reported code -2, the next screen started has to
        // be the VIP centre.
        val vip = started()
        assertEquals(VIPCenterActivity::class.java.name, vip.component?.className)
        assertEquals("guide_page", vip.getStringExtra("orderFrom"))
        assertEquals(true, guide.isFinishing)
        // The declined order stays recorded as unpaid, with pay_status 0, and the user is still
        // not a member.
        assertEquals(0, StubServer.orders().single { it["order_no"] == orderNo }["pay_status"])
        assertFalse(MMKVUtil.isMember())
    }
}
