/*
 * Opens UnlockAllWallPagerPayActivity directly with media extras and waits for the price to fill
 * the pay button. It then selects the wx_pay_layout option and taps pay. Because the payment never
 * completes, the test expects the toast for code 1000 from ErrorCodes, a single unpaid
 * ldx_wallpaper order on StubServer, and the page still open. checkPurchasedPackage must also
 * still report isUnlockAllWallPager as 0.
 */
package com.elvivan.module.function.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.post
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.function.R
import com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Unlocking all live wallpapers; the WeChat payment never completes, so they stay locked. */
@RunWith(RobolectricTestRunner::class)
class UnlockAllWallPagerPayTest {

    @Test
    fun unpaidUnlockLeavesWallpapersLocked() {
        val token = loginBySms("13800004242")
        // The pay button pulses without end: frames advance only with the clock.
        ShadowChoreographer.setPaused(true)
        // Opened as the home page's wallpaper popup opens it, with the tapped item's media.
        val intent = Intent(RuntimeEnvironment.getApplication(), UnlockAllWallPagerPayActivity::class.java)
            .putExtra("videoCover", "c.png").putExtra("videoUrl", "v.mp4")
        val page = Robolectric.buildActivity(UnlockAllWallPagerPayActivity::class.java, intent).setup().get()
        val pay = page.findViewById<TextView>(R.id.start_pay)!!
        // The wait ends only once the label begins with the pay prefix, so the full price text is
        // compared after it has been filled in.
        waitUntil { pay.text.startsWith("支付") }
        assertEquals("支付12.0元，解锁全部动态壁纸", pay.text.toString())

        // The payment option is selected before pay is tapped.
        page.findViewById<View>(R.id.wx_pay_layout)!!.performClick()
        pay.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(wxapi.errors.ErrorCodes.messageFor(1000), ShadowToast.getTextOfLatestToast())
        // single() fails on zero or on several matches, so exactly one order of that kind must
        // have been created.
        val order = StubServer.orders().single { it["kind"] == "ldx_wallpaper" }
        assertEquals(0, order["pay_status"])
        assertFalse(page.isFinishing)
        val state = post("/index/face/checkPurchasedPackage", token).getAsJsonObject("data")
        // The same token asks the server directly, which confirms the unlock was not granted.
        assertEquals(0, state.get("isUnlockAllWallPager").asInt)
    }
}
