/*
 * Collects two video templates through the server's addCollection endpoint, then hosts the
 * collection fragment, built from its ARouter route, in TemplateHostActivity. The fragment's
 * adapter loads the collected templates, newest first. A tap on one starts
 * VideoTemplatePreviewActivity with the whole list and the tapped position. The test measures and
 * lays out the RecyclerView itself so the view holders exist to be clicked.
 */
package com.elvivan.module.template

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.template.activity.VideoTemplatePreviewActivity
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.fragment.CollectionVideoTemplateListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "视频模板" page of my collection: the templates the user collected, a tapped one previewed among them. */
@RunWith(RobolectricTestRunner::class)
class CollectionVideoTemplateListTest {

    @Test
    fun collectedTemplatesAreListedAndOpenInThePreview() {
        val token = MineTestSupport.loginBySms("13800005680")
        // Ids 3 and 9 are collected in that order with type "2", so 9 is the newer one.
        for (id in listOf("3", "9")) MineTestSupport.post("/index/memberupgrade/addCollection", token, "temp_id" to id, "type" to "2")

        // The page as my collection builds it, by its route.
        val host = Robolectric.buildActivity(TemplateHostActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/template/CollectionVideoTemplateListFragment").navigation() as CollectionVideoTemplateListFragment
        host.supportFragmentManager.beginTransaction().add(TemplateHostActivity.CONTAINER, page).commitNow()
        waitUntil { page.mMyCollectionVideoTemplateAdapter.data.size == 2 }
        assertEquals(listOf(9L, 3L), page.mMyCollectionVideoTemplateAdapter.data.map { it.id }) // the newest first

        val list = page.mBinding.recyclerView
        // Without an exact measure and layout the list creates no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // With the order 9, 3, position 1 is template 3.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var next: Intent? = null
        waitUntil { next = shadowOf(host).nextStartedActivity; next != null }
        assertEquals(VideoTemplatePreviewActivity::class.java.name, next!!.component!!.className)
        assertEquals(3, next!!.getIntExtra("pageFrom", 0))
        @Suppress("UNCHECKED_CAST")
        val shown = next!!.getSerializableExtra("videoTemplateADBeanList") as List<VideoTemplateADBean>
        // startPosition must index the tapped template in the passed list; if the extra were
        // missing, the default -1 would throw here.
        assertEquals(3L, shown[next!!.getIntExtra("startPosition", -1)].videoTemplateBean!!.id)
    }
}
