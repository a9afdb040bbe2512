/*
 * A Robolectric test that saves one collected video through the server, opens My collection from
 * the Mine tab, and follows the single listed video into the preview screen. It tests the pager
 * for its tab count, then hosts the video list fragment on its own MineHostActivity and reads its
 * adapter directly. nextFrom waits for the Intent an activity started and uses it up, so each call
 * pairs with exactly one navigation.
 */
package com.bralevex.action.mine

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.function.R
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the user collected is listed in My collection and opens in the preview. */
@RunWith(RobolectricTestRunner::class)
class MyCollectionTest {

    /**
     * getNextStartedActivity removes the Intent it returns, so each started activity can be taken
     * only once.
     */
    private fun nextFrom(activity: android.app.Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun collectedVideoIsListedAndOpensInThePreview() {
        val token = loginBySms("13800002301")
        // The preview page's collect button.
        MineTestSupport.post("/index/memberupgrade/addCollection", token, "type" to "1", "id" to "7")

        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, mine).commitNow()
        mine.requireView().findViewById<View>(com.elvivan.module.skin.R.id.user_collection)!!.performClick()
        val collection = Robolectric.buildActivity(MyCollectionActivity::class.java, nextFrom(host)).setup().get()
        val pager = collection.findViewById<ViewPager2>(R.id.view_pager2)!!
        // ViewPager2 creates its pages only in a layout pass, so it is measured and laid out at a
        // fixed 1080×1920 before the tab count is read.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)

        // All four tabs are made; the page itself is then shown on its own host, since the pager resumes its
        // first page only on a page event that Robolectric's layout pass does not give.
        assertEquals(4, pager.adapter!!.itemCount)
        val page = ARouter.getInstance().build("/function/mine/CollectionVideoFaceListFragment").navigation() as CollectionVideoFaceListFragment
        val pageHost = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        // Since this fragment is attached to pageHost, the preview Intent it starts is read from
        // pageHost below, not from host.
        pageHost.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, page).commitNow()
        val videos = { page }
        // Exactly one item is required, so a duplicate collection would keep this wait going until
        // it times out.
        waitUntil { videos().mMyCollectionFaceAdapter.itemCount == 1 }
        assertEquals("热门模板7", videos()!!.mMyCollectionFaceAdapter.getItem(0).title)

        val list = videos()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // The list also needs a layout pass before row 0 has a view holder to click.
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = nextFrom(pageHost)
        assertEquals(ReloadingPreviewActivity::class.java.name, preview.component!!.className)
        // getIntExtra falls back to 0 when the extra is absent, so this fails both when the extra
        // is missing and when it holds another value.
        assertEquals(1, preview.getIntExtra("reloadingType", 0))
    }
}
