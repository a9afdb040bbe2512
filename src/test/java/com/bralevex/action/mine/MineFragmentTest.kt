/*
 * Robolectric tests that log a user in through the SMS endpoints, attach the routed Mine fragment
 * to a MineHostActivity, and check what it shows against the state kept by StubServer. openMineTab
 * builds and resumes the host, gets the fragment from its ARouter path and adds it synchronously,
 * so its view exists before any lookup. The text helper reads a TextView from that view. Replies
 * come in on other threads, so every check on server data goes through waitUntil, which idles the
 * main looper until the condition holds. Each test must call loginBySms first, because that sets
 * the base URL, the token and the saved user info the tab reads.
 */
package com.bralevex.action.mine

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.network.HttpInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.post
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.skin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The Mine tab shows the signed-in user and the VIP state, and cancels the account. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private fun openMineTab(): Pair<ActivityController<MineHostActivity>, Fragment> {
        val controller = Robolectric.buildActivity(MineHostActivity::class.java).setup()
        val fragment = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        // commitNow runs the transaction before returning, so the fragment's view is created and
        // requireView in the tests cannot fail for want of a pending commit.
        controller.get().supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, fragment).commitNow()
        return controller to fragment
    }

    /**
     * A missing view id fails at once with a NullPointerException from the !!, rather than as an
     * assertion on a wrong text.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsUserAndVipStateAndCancelsAccount() {
        val token = loginBySms("13800001234")
        val (controller, mine) = openMineTab()
        // The name is shown masked, with the first three and last four digits of 13800001234 kept
        // (138****1234). Waiting on it proves the user info request has finished before the VIP
        // labels are checked.
        waitUntil { mine.text(R.id.user_name) == "138****1234" }
        assertEquals("立即开通", mine.text(R.id.start_vip_center))
        assertEquals(View.INVISIBLE, mine.requireView().findViewById<View>(R.id.user_vip_nameplate)!!.visibility)

        // Paid on the server: the next time the tab shows it reads the member state again.
        StubServer.markPaid("13800001234")
        // Pausing and resuming the same activity replays the fragment's resume, which is what
        // makes it fetch the member state again. Without it the label would keep its unpaid text
        // and the wait below would time out.
        controller.pause().resume()
        waitUntil { mine.text(R.id.start_vip_center) == "查看权益" }
        assertTrue(mine.text(R.id.user_center_vip_end_time).startsWith("会员到期时间："))

        // Cancel account: confirm in the message popup; the server forgets the user.
        mine.requireView().findViewById<View>(R.id.log_off)!!.performClick()
        // The confirm button belongs to a popup that is only added after the click, so the test
        // waits until the activity's view tree contains it.
        waitUntil { controller.get().findViewById<View>(com.elvivan.module.common.R.id.xpopup_submit) != null }
        controller.get().findViewById<View>(com.elvivan.module.common.R.id.xpopup_submit)!!.performClick()
        // Finishing the host activity is the sign that the cancel flow has run to its end.
        waitUntil { controller.get().isFinishing }
        // The same token posted again must now get reply code -9, which shows the server no longer
        // knows the user.
        assertEquals(-9, post("/index/member/getMemberSpecial", token).get("code").asInt)
    }

    @Test
    fun tabOpenedWithoutANetworkSaysSoAndStays() {
        loginBySms("13800001235")
        // The base URL is moved only after loginBySms has succeeded, so the token and user info
        // stay valid while every request the tab makes fails.
        HttpInitializer.baseUrl = "http://127.0.0.1:9/index.php" // nothing answers there
        val (controller, _) = openMineTab()
        // Any toast counts here; the assertion below only requires that the failure does not close
        // the host.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(controller.get().isFinishing)
    }
}
