/*
 * Follows a paid member from the mine tab through the call show entrance and manage pages to
 * remaking one call show. The server is seeded first with one collection (video 3) and one face
 * task (video 4). A 16-byte face file is also stored through StorageUtil, so the remake page has a
 * saved face. Each screen is built from the intent the previous one recorded, and RecyclerViews
 * are measured and laid out by hand so their view holders exist for clicks. The final check reads
 * the new task back from StubServer and expects video 4 and kind face.
 */
package com.elvivan.module.function.mine

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.post
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.mine.activity.CallShowManageActivity
import com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity
import com.elvivan.module.function.mine.activity.RemakeCallShowActivity
import com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** A member's call shows listed from the server (collected, own face-swap videos), one remade with a saved face. */
@RunWith(RobolectricTestRunner::class)
class CallShowManageTest {

    @Test
    fun memberListsOwnCallShowsAndRemakesOne() {
        val token = loginBySms("13800006161")
        StubServer.markPaid("13800006161")
        post("/index/callshow/addCollection", token, "video_id" to "3")
        post("/index/callshow/submitFaceTaskCallshow", token, "video_id" to "4", "url" to "face.jpg")
        StorageUtil.copyFaceFile(File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(16)) })
        // With frames paused, animations advance only when the clock is idled, so they cannot keep
        // the looper busy during the waits.
        ShadowChoreographer.setPaused(true)

        // Mine tab -> "call shows": the entrance lists one collected call show and one own video.
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        // The MineFragment comes from ARouter and is added with commitNow, so its view exists
        // before the call show entry is clicked.
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, mine).commitNow()
        mine.requireView().findViewById<View>(com.elvivan.module.skin.R.id.user_call_show)!!.performClick()
        val entrance = Robolectric.buildActivity(CallShowManageEntranceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val collected = entrance.findViewById<RecyclerView>(R.id.collection_recycler_view)!!
        val videos = entrance.findViewById<RecyclerView>(R.id.video_recycler_view)!!
        // The lists fill asynchronously. Once the video list has its one item, the collection
        // count is checked at once, and the bought list is empty because nothing was bought.
        waitUntil { videos.adapter?.itemCount == 1 }
        assertEquals(1, collected.adapter!!.itemCount)
        assertEquals(0, entrance.findViewById<RecyclerView>(R.id.buy_recycler_view)!!.adapter!!.itemCount)

        // "more" on the video row -> the manage page on its face-swap tab.
        entrance.findViewById<View>(R.id.reloading_video_more)!!.performClick()
        val next = shadowOf(entrance).nextStartedActivity
        // The more button must ask the manage page for tab 2, and -1 would mean the extra was
        // absent.
        assertEquals(2, next.getIntExtra("tabId", -1))
        val manage = Robolectric.buildActivity(CallShowManageActivity::class.java, next).setup().get()
        // The tab is chosen 500 ms after opening and scrolled to.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        val list = manage.supportFragmentManager.fragments.filterIsInstance<CallShowMyReloadingListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.adapter?.itemCount == 1 }
        // Without a layout pass RecyclerView creates no view holders, so
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Remake with the saved face: a new face task, and the making page opened for it.
        val remake = Robolectric.buildActivity(RemakeCallShowActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        // Lays out the remake page's list so its rows are bound before the start button is tapped.
        remake.findViewById<RecyclerView>(R.id.recycler_view)!!.run { measure(0, 0); layout(0, 0, 1080, 300) }
        remake.findViewById<View>(R.id.start_make_call_show)!!.performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can take it.
        waitUntil { shadowOf(remake).peekNextStartedActivity() != null }
        val making = shadowOf(remake).nextStartedActivity
        assertEquals("com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity", making.component!!.className)
        val task = making.getParcelableExtra<ChangeFaceTaskBean>("changeFaceTaskBean")
        assertNotNull(task!!.task_id)
        val made = StubServer.task(task.task_id!!)!!
        // The task that StubServer recorded must be for video 4, compared as a Long, and of kind
        // face.
        assertEquals(4L, made["video_id"])
        assertEquals("face", made["kind"])
    }
}
