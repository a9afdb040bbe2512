/*
 * Mounts the recommend list fragment from the router inside MineHostActivity and waits for its
 * rows from the server. It then taps the first row that carries a bean and checks that the preview
 * activity is the next one started.
 */
package com.elvivan.module.function.reloading.common

import androidx.core.os.bundleOf
import app.ext.ArouterNavigator
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The face-swap tab's recommend page: rows from the server, a tapped row opens its preview. */
@RunWith(RobolectricTestRunner::class)
class RecommendListTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", MineTestSupport.base) }
    }

    @Test
    fun recommendRowOpensPreview() {
        MineTestSupport.loginBySms("13800005551")
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        // As the face-swap tab builds its recommend page (tab id -1).
        val page = ArouterNavigator.getFragment(host, "/function/reloading/ReloadingRecommendListFragment", bundleOf("tabType" to 1))
            as ReloadingRecommendListFragment
        // Attached synchronously, so the adapter and recycler view exist before polling starts.
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, page).commitNow()
        MineTestSupport.waitUntil { page.mReloadingRecommendAdapter.data.isNotEmpty() }
        // Rows without a bean are skipped. If none has one, the index is -1 and the view holder
        // lookup fails the test.
        val row = page.mReloadingRecommendAdapter.data.indexOfFirst { it.reloadingBean != null }
        page.mBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Peek waits without consuming the intent. The next line then takes it.
        MineTestSupport.waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(ReloadingPreviewActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
