/*
 * Opens the VIP centre by route for a logged-in user and checks two guards. First, pressing pay on
 * a subscription package while its agreement is unticked brings a next-step button instead of
 * making an order. Second, pressing back unpaid shows a retain popup, then a discount offer,
 * before the page closes. Popups are found through shown(), which searches the decor view. Every
 * wait goes through await, which steps the paused-frame clock and real time together.
 */
package com.elvivan.module.common.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.HttpInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.common.R
import com.elvivan.module.common.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import java.time.Duration

/**
 * Leaving the VIP centre unpaid first shows the retain popup, then the discount offer; a
 * subscription package is paid only once its agreement is accepted.
 */
@RunWith(RobolectricTestRunner::class)
class VIPCenterRetainTest {

    private fun open(mobile: String): VIPCenterActivity {
        HttpInitializer.baseUrl = MineTestSupport.base
        MineTestSupport.loginBySms(mobile)
        val app = RuntimeEnvironment.getApplication()
        // Frames advance only with the looper clock, which await moves 20 ms each round.
        ShadowChoreographer.setPaused(true)
        ARouter.getInstance().build("/common/VIPCenterActivity").withString("orderFrom", "mine").navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        val page = Robolectric.buildActivity(VIPCenterActivity::class.java, intent).setup().get()
        val packages = page.findViewById<RecyclerView>(R.id.package_recycler_view)!!
        // The page is ready once all three packages are bound; a null adapter counts as zero.
        await { (packages.adapter?.itemCount ?: 0) == 3 }
        return page
    }

    @Test
    fun subscriptionPaidOnlyAfterTheAgreement() {
        val page = open("13800000666")
        val checkbox = page.findViewById<View>(R.id.payment_agreement_checkbox)!!
        // The monthly subscription is chosen first (its agreement text then shows); its agreement box starts unticked.
        val agreement = page.findViewById<android.widget.TextView>(R.id.payment_agreement)!!
        await { checkbox.isShown && agreement.text.startsWith("开通即同意") }
        assertFalse(checkbox.isSelected)
        // The order count before pay is pressed; it must not change while the agreement is
        // unticked.
        val orders = StubServer.orders().size
        page.findViewById<View>(R.id.start_pay)!!.performClick()
        // With the agreement unticked, a next-step button appears instead of an order being made.
        await { shown(page, R.id.start_next_step) != null }
        assertEquals(orders, StubServer.orders().size)
        shown(page, R.id.start_next_step)!!.performClick()
        // The next step ticks the agreement box.
        await { checkbox.isSelected }
    }

    @Test
    fun leavingUnpaidShowsTheRetainOffer() {
        val page = open("13800000663")
        val orders = StubServer.orders().size

        page.findViewById<View>(R.id.page_finish)!!.performClick()
        await { shown(page, R.id.retain_image) != null && shown(page, R.id.xpopup_close) != null }
        // The first back press does not close the page.
        assertFalse(page.isFinishing)
        // The retain popup's leave button leads to the discount offer (with its countdown).
        shown(page, R.id.page_finish)!!.performClick()
        // The countdown's minute view shows that the discount offer is up.
        await { shown(page, R.id.count_down_min) != null }
        assertFalse(page.isFinishing)

        // Closing the offer is what finally finishes the page.
        shown(page, R.id.xpopup_close)!!.performClick()
        await { page.isFinishing }
        // Leaving unpaid gives RESULT_CANCELED, with no order made and no membership.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
        assertEquals(orders, StubServer.orders().size)
        assertFalse(MMKVUtil.isMember())
    }

    /** The last shown view with this id (popups sit above the page in the decor view). */
    private fun shown(page: Activity, id: Int): View? {
        var found: View? = null
        fun walk(v: View) {
            // Each later shown match replaces the earlier one, and children are visited after
            // their parent, in child order.
            if (v.id == id && v.isShown) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(page.window.decorView)
        return found
    }

    private fun await(done: () -> Boolean) {
        repeat(250) {
            // This return leaves await itself, not only the current round, as soon as the
            // condition holds.
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // After 250 rounds, about 5 s of looper time, the condition is checked one last time.
        assertTrue("timed out", done())
    }
}
