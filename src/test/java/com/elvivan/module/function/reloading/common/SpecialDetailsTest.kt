/*
 * Follows the face-swap tab's specials: the tab's "more" button opens the special list, the list's
 * first row opens that special's details, and a details item opens the preview. Each step's intent
 * is taken with `nextStarted` and used to build the next activity, so extras such as `specialId`
 * are checked as they pass between screens. A second test builds the details screen with no extras
 * and checks that it closes and shows a toast.
 */
package com.elvivan.module.function.reloading.common

import android.content.Intent
import android.os.Looper
import app.ext.ArouterNavigator
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.function.R
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivity
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Face-swap specials: the tab's special list opens a special's details, whose item opens the preview. */
@RunWith(RobolectricTestRunner::class)
class SpecialDetailsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", MineTestSupport.base) }
    }

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Polls and consumes the next started intent, so each intent can be taken only once, in the
     * order the app started them.
     */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        MineTestSupport.waitUntil { app.nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun specialOpenedFromTheListShowsItsItemsAndOpensThePreview() {
        MineTestSupport.loginBySms("13900000081")
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val tab = ArouterNavigator.getFragment(host, "/function/reloading/face/ChangeVideoFaceFragment") as ChangeVideoFaceFragment
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, tab).commitNow()
        // The first special is kept so that its id can be compared with the extras of the two
        // later intents.
        MineTestSupport.waitUntil { tab.mReloadingSpecialAdapter.data.isNotEmpty() }
        val special = tab.mReloadingSpecialAdapter.data[0]
        tab.mBinding.collectionMore.performClick()

        val list = Robolectric.buildActivity(ReloadingSpecialListActivity::class.java, nextStarted()).setup().get()
        // The list screen must show as many specials as the tab loaded.
        assertEquals(tab.mReloadingSpecialAdapter.data.size, list.mReloadingSpecialListAdapter.data.size)
        list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val toDetails = nextStarted()
        assertEquals(ReloadingSpecialDetailsActivity::class.java.name, toDetails.component!!.className)
        assertEquals(special.id, toDetails.getLongExtra("specialId", -1))
        val details = Robolectric.buildActivity(ReloadingSpecialDetailsActivity::class.java, toDetails).setup().get()
        // Waits for both the items and the title bar text, because both are loaded for the special
        // before the test goes on.
        MineTestSupport.waitUntil { details.mReloadingAdapter.data.isNotEmpty() && details.mBinding.titleBar.title.isNotEmpty() }
        // Skips rows whose dataType is -2. Those rows are not tapped.
        val at = details.mReloadingAdapter.data.indexOfFirst { it.dataType != -2 }
        details.mBinding.recyclerView.findViewHolderForAdapterPosition(at)!!.itemView.performClick()

        val toPreview = nextStarted()
        assertEquals(ReloadingPreviewActivity::class.java.name, toPreview.component!!.className)
        assertEquals(special.id, toPreview.getLongExtra("specialId", -1))
        // The preview gets the whole item list as a serializable extra, and that list must not be
        // empty.
        assertTrue((toPreview.getSerializableExtra("reloadingMultitypeBeanList") as List<*>).isNotEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        // Written as `!= true` so the check also passes when the loading popup was never created.
        assertTrue(details.loadingPopup?.isShow != true)
    }

    @Test
    fun detailsWithoutASpecialIdCloseWithTheCodesMessage() {
        // Started without a login and with no `specialId` extra.
        val details = Robolectric.buildActivity(ReloadingSpecialDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReloadingSpecialDetailsActivity::class.java)).setup().get()
        // The main looper is drained so that the finish call and the toast posted from onCreate
        // take effect before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(details.isFinishing)
        assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast())
    }
}
