package com.bralevex.action.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.mine.activity.MyTeamActivity
import com.elvivan.module.function.mine.activity.PartnerCenterActivity
import com.elvivan.module.function.mine.activity.SetUpActivity
import com.elvivan.module.function.mine.fragment.MyTeamListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The partner centre counts the team the user's invitations brought; its team page lists them. */
@RunWith(RobolectricTestRunner::class)
class PartnerCenterTest {

    private fun nextFrom(activity: android.app.Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun partnerCentreCountsTheTeamAndTheTeamPageListsIt() {
        loginBySms("13800002201")
        val direct = StubServer.registerInvited(MMKVUtil.getUserInfo()!!.invite_code!!, "13900002201")
        StubServer.registerInvited(direct, "13900002202")

        val setUp = Robolectric.buildActivity(SetUpActivity::class.java).setup().get()
        setUp.findViewById<View>(R.id.partner_center)!!.performClick()
        val centre = Robolectric.buildActivity(PartnerCenterActivity::class.java, nextFrom(setUp)).setup().get()
        waitUntil { text(centre, R.id.newly_added_person_all) == "2" }
        assertEquals("1", text(centre, R.id.newly_added_person_direct))
        assertEquals("1", text(centre, R.id.newly_added_person_indirect))
        assertEquals("0.00", text(centre, R.id.profit_all_amount))

        // Withdrawing with nothing earned: the server's refusal is shown.
        centre.findViewById<View>(R.id.start_withdrawal)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "可提现余额不足" }

        centre.findViewById<View>(R.id.my_team_title)!!.performClick()
        val team = Robolectric.buildActivity(MyTeamActivity::class.java, nextFrom(centre)).setup().get()
        val pager = team.findViewById<ViewPager2>(R.id.view_pager2)!!
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val all = { team.supportFragmentManager.fragments.filterIsInstance<MyTeamListFragment>().firstOrNull { it.mTeamType == 0 } }
        // The header row plus the two members.
        // The list refreshes itself with the refresh header's animation: let the clock run.
        waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); (all()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) == 3 }
        assertEquals("139****2202", all()!!.mMyTeamListAdapter.getItem(0).mobile)

        // The time picked filters the lists and stays picked when the picker opens again.
        team.findViewById<View>(R.id.time_select)!!.performClick()
        waitUntil { team.window.decorView.findViewById<View>(R.id.today_select)?.isShown == true }
        team.window.decorView.findViewById<View>(R.id.today_select)!!.performClick()
        assertEquals(1, all()!!.pageNum)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        team.findViewById<View>(R.id.time_select)!!.performClick()
        waitUntil { team.window.decorView.findViewById<View>(R.id.today_select)?.isShown == true }
        assertTrue(team.window.decorView.findViewById<View>(R.id.today_select)!!.isSelected)
    }
}
