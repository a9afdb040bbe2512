/*
 * Opens CallShowActivity through the router from MineHostActivity and polls until its recommend
 * fragment has rows. It checks the fragment's tab type and taps the first row that has a bean. The
 * started preview intent must carry a list whose item at `startPosition` is the tapped call show.
 */
package com.elvivan.module.function.reloading.extra

import app.ext.ArouterNavigator
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.reloading.extra.activity.CallShowActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The call-show page opens on its recommend tab; a recommended call show opens its preview at that video. */
@RunWith(RobolectricTestRunner::class)
class CallShowRecommendTest {

    @Test
    fun recommendedCallShowOpensItsPreview() {
        // Logs in first, so the call-show page loads its tabs and lists as a signed-in user.
        MineTestSupport.loginBySms("13800006363")
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        ArouterNavigator.navigate(host, "/function/reloading/extra/CallShowActivity")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // `visible()` attaches the activity's window, so fragment views are added and can be
        // measured and laid out.
        val page = Robolectric.buildActivity(CallShowActivity::class.java, app.nextStartedActivity).setup().visible().get()

        // The first tab (id -1 at the server) is the recommend list, type 7.
        var list: CallShowRecommendListFragment? = null
        // Makes an EXACTLY measure spec of n pixels, used to give the list a fixed size below.
        val exactly = { n: Int -> android.view.View.MeasureSpec.makeMeasureSpec(n, android.view.View.MeasureSpec.EXACTLY) }
        MineTestSupport.waitUntil {
            list = page.supportFragmentManager.fragments.filterIsInstance<CallShowRecommendListFragment>().firstOrNull()
            list?.mReloadingRecommendAdapter?.data?.isNotEmpty() == true
        }
        // The recommend list must have been created with tab type 7.
        assertEquals(7, list!!.mTabType)
        val row = list!!.mReloadingRecommendAdapter.data.indexOfFirst { it.reloadingBean != null }
        // The bean is read before the click, so the intent's list can be compared with the row
        // that was actually tapped.
        val picked = list!!.mReloadingRecommendAdapter.getItem(row).reloadingBean!!
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Measures and lays out the list at 1080×1920 so the view holder at `row` exists. Without
        // this layout the lookup below could return null.
        list!!.mBinding.recyclerView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        list!!.mBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        MineTestSupport.waitUntil { app.peekNextStartedActivity() != null }
        // Consumes the intent that the peek above found.
        val preview = app.nextStartedActivity
        assertEquals(CallShowPreviewActivity::class.java.name, preview.component!!.className)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = preview.getSerializableExtra("reloadingMultitypeBeanList") as List<ReloadingMultitypeBean>
        // `startPosition` indexes the list in the intent. A -1 default would throw instead of
        // matching, and the item at that index must have the tapped bean's business id.
        assertEquals(picked.customBusinessId, items[preview.getIntExtra("startPosition", -1)].reloadingBean!!.customBusinessId)
    }
}
