/*
 * Seeds a paid member with one face task for video 2 and a saved face file, but no video file on
 * the device. The flow goes from the mine tab to my wallpapers and taps the single item, and
 * without the file the manage page opens RemakeWallPagerActivity. Starting there must create a new
 * task for video 2 on the server and open the making activity for it, with pageStartFrom 3.
 */
package com.elvivan.module.function.mine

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
import com.elvivan.module.function.mine.activity.RemakeWallPagerActivity
import com.elvivan.module.function.mine.activity.WallPagerManageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import java.io.File

/** A wallpaper whose video is no longer on the phone, remade from "my wallpapers" with a saved face. */
@RunWith(RobolectricTestRunner::class)
class WallPagerRemakeTest {

    @Test
    fun memberRemakesWallpaperWithSavedFace() {
        val token = loginBySms("13800006262")
        StubServer.markPaid("13800006262")
        post("/index/face/submitFaceTaskSpecial", token, "video_id" to "2", "url" to "face.jpg")
        // A saved face file must exist for the remake page to start with it. Its content is 16
        // bytes written to a temporary file and copied through StorageUtil.
        StorageUtil.copyFaceFile(File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(16)) })
        // Animations advance only when the clock is idled, so the waits below are not held up by
        // frames.
        ShadowChoreographer.setPaused(true)

        // Mine tab -> "my wallpapers" -> the wallpaper (no video file here, so the remake page).
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, mine).commitNow()
        mine.requireView().findViewById<View>(com.elvivan.module.skin.R.id.user_wall_pager)!!.performClick()
        val manage = Robolectric.buildActivity(WallPagerManageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = manage.findViewById<RecyclerView>(R.id.recycler_view)!!
        // itemCount ?: 0 treats a missing adapter as empty, so the wait continues until the single
        // item has loaded.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        // A layout pass is needed before view holders exist for the click.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toRemake = shadowOf(manage).nextStartedActivity
        assertEquals(RemakeWallPagerActivity::class.java.name, toRemake.component!!.className)

        // Start with the saved face (checked): a new face task for video 2, and the making page for it.
        val remake = Robolectric.buildActivity(RemakeWallPagerActivity::class.java, toRemake).setup().get()
        remake.findViewById<RecyclerView>(R.id.recycler_view)!!.run { measure(0, 0); layout(0, 0, 1080, 300) }
        remake.findViewById<View>(R.id.start_make_wall_pager)!!.performClick()
        // peekNextStartedActivity leaves the intent in place for the next line to take.
        waitUntil { shadowOf(remake).peekNextStartedActivity() != null }
        val making = shadowOf(remake).nextStartedActivity
        assertEquals("com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity", making.component!!.className)
        // pageStartFrom must arrive as 3, and -1 would mean the extra was absent.
        assertEquals(3, making.getIntExtra("pageStartFrom", -1))
        val task = making.getParcelableExtra<ChangeFaceTaskBean>("changeFaceTaskBean")!!
        // The new task on StubServer is for the same video 2 as the original.
        assertEquals(2L, StubServer.task(task.task_id!!)!!["video_id"])
    }
}
