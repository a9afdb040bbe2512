package com.elvivan.module.function.reloading.common

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.action.effect.EffectFragment
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity
import com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment
import com.elvivan.module.function.reloading.effect.EffectAvatarFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Effect avatars (F3): the main screen's effect tab shows its category tabs, lists and specials; a special opens its details. */
@RunWith(RobolectricTestRunner::class)
class EffectAvatarTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", MineTestSupport.base) }
    }

    @Test
    fun effectTabShowsItsListsAndASpecialOpensItsDetails() {
        MineTestSupport.loginBySms("13900000084")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        val effect = main.mMainTabAdapter.data.indexOfFirst { it.tabName == "特效" }
        main.findViewById<RecyclerView>(com.bralevex.action.R.id.tab_recycler_view)!!
            .findViewHolderForAdapterPosition(effect)!!.itemView.performClick()
        var page: EffectAvatarFragment? = null
        MineTestSupport.waitUntil {
            page = main.supportFragmentManager.fragments.filterIsInstance<EffectFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<EffectAvatarFragment>()?.firstOrNull()
            page?.mReloadingSpecialAdapter?.data?.isNotEmpty() == true && page!!.mBinding.slidingTabLayout.tabCount > 0
        }
        val avatars = page!!
        assertEquals(listOf("热门", "古风", "节日", "搞笑", "情侣", "萌宠"), avatars.mBinding.slidingTabLayout.tabList.map { it.tabTitle })
        MineTestSupport.waitUntil {
            avatars.childFragmentManager.fragments.filterIsInstance<ReloadingListFragment>().any { it.mReloadingAdapter.data.isNotEmpty() }
        }

        val special = avatars.mReloadingSpecialAdapter.data[0]
        avatars.mBinding.collectionRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetails = shadowOf(main).nextStartedActivity
        assertEquals(ReloadingSpecialDetailsActivity::class.java.name, toDetails.component!!.className)
        assertEquals(special.id, toDetails.getLongExtra("specialId", -1))
    }
}
