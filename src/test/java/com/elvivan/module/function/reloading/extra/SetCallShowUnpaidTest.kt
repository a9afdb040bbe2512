/*
 * Drives setting a made video as call show for a user the server treats as unpaid, with everything
 * running on the Robolectric main looper. The test logs in and builds the make-success screen with
 * the video bean. It taps set-call-show and waits for the next started activity, because the
 * payment answer arrives asynchronously. It then builds the VIP-remind screen from the captured
 * intent and checks that its join button starts only the order page.
 */
package com.elvivan.module.function.reloading.extra

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity
import com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A made video set as call show by a user who has not paid: the server answers unpaid, the call-show VIP step shows, then the order page. */
@RunWith(RobolectricTestRunner::class)
class SetCallShowUnpaidTest {

    @Test
    fun unpaidUserSettingMadeVideoAsCallShowGetsTheVipStep() {
        MineTestSupport.loginBySms("13800006464")
        val made = ReloadingBean(id = 3, cover = "c.png").apply {
            // The video URL is rooted at the part of MineTestSupport.base before "/index.php", so
            // the file is served by the same server the test logs in to.
            userReloadingVideoUrl = "${MineTestSupport.base.substringBefore("/index.php")}/files/video/x.mp4"; ctype = 1 }
        val result = Robolectric.buildActivity(ReloadingVideoMakeSuccessActivity::class.java, Intent().putExtra("changeFaceBean", made)).setup().get()
        result.findViewById<View>(R.id.set_call_show)!!.performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each pass moves the main looper clock 200 ms so posted callbacks and the network reply
        // can run; peekNextStartedActivity does not consume the intent, so the next line still
        // receives it.
        MineTestSupport.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); app.peekNextStartedActivity() != null }
        val toRemind = app.nextStartedActivity
        assertEquals(SetCallShowVIPRemindActivity::class.java.name, toRemind.component!!.className)
        // The remind screen must carry the bean's customBusinessId as "videoId"; the default 0 is
        // returned only when the extra is absent.
        assertEquals(made.customBusinessId, toRemind.getLongExtra("videoId", 0))

        // "开通会员": the order page opens; the call show is not set (no preview/set page).
        val remind = Robolectric.buildActivity(SetCallShowVIPRemindActivity::class.java, toRemind).setup().get()
        remind.findViewById<View>(R.id.start_vip_center)!!.performClick()
        val order = app.nextStartedActivity
        assertEquals("com.elvivan.module.alritia.activity.CreateOrderActivity", order.component!!.className)
        assertEquals(1, order.getIntExtra("pageFrom", 0))
        // nextStartedActivity consumes what it returns, so null here means nothing was started
        // after the order page.
        assertEquals(null, app.nextStartedActivity)
    }
}
