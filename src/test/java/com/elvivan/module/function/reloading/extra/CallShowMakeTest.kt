package com.elvivan.module.function.reloading.extra

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** C1/C2: a custom call show made from a picked face; unpaid, the VIP step shows; a paid member sets it without paying again. */
@RunWith(RobolectricTestRunner::class)
class CallShowMakeTest {

    @Test
    fun pickedFaceOnUnpaidCallShowLeadsToVipCenter() {
        loginBySms("13800007777")
        // One saved face on the phone; the call show to customise (a picture item, single-face type).
        StorageUtil.copyFaceFile(File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(16)) })
        val bean = ReloadingBean(id = 5, title = "来电秀", cover = "c.png", video_image = "v.png", api_type = 1, is_call_show_can_custom = 1)

        // Opened the way the call-show lists open it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CallShowPreviewActivity.navigate(host, 1, 7, 3L, 0, listOf(ReloadingMultitypeBean(bean)), false, false)
        val preview = Robolectric.buildActivity(CallShowPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pager = preview.binding.pager.getChildAt(0) as RecyclerView
        waitUntil { pager.findViewHolderForAdapterPosition(0) != null }

        // "变脸" -> the face popup lists the saved face, checked; start.
        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.start_change_face)!!.performClick()
        waitUntil { preview.findViewById<View>(R.id.start_make_video_face) != null }
        preview.findViewById<View>(R.id.start_make_video_face)!!.performClick()

        // Unpaid at the server and no membership: the VIP centre is opened for the call show.
        waitUntil { shadowOf(preview).peekNextStartedActivity() != null }
        val next = shadowOf(preview).nextStartedActivity
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", next.component!!.className)
        assertEquals("call_show", next.getStringExtra("orderFrom"))
    }

    @Test
    fun paidMemberMakesCallShowAndSetsIt() {
        loginBySms("13800007778")
        StubServer.markPaid("13800007778")
        StorageUtil.copyFaceFile(File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(16)) })
        val bean = ReloadingBean(id = 6, title = "来电秀", cover = "c.png", video_image = "v.png", api_type = 1, is_call_show_can_custom = 1)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CallShowPreviewActivity.navigate(host, 1, 7, 3L, 0, listOf(ReloadingMultitypeBean(bean)), false, false)
        val preview = Robolectric.buildActivity(CallShowPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pager = preview.binding.pager.getChildAt(0) as RecyclerView
        waitUntil { pager.findViewHolderForAdapterPosition(0) != null }
        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.start_change_face)!!.performClick()
        waitUntil { preview.findViewById<View>(R.id.start_make_video_face) != null }
        preview.findViewById<View>(R.id.start_make_video_face)!!.performClick()

        // A paid member: the face task is submitted and the making page polls it until the video is made.
        waitUntil { shadowOf(preview).peekNextStartedActivity() != null }
        val making = Robolectric.buildActivity(CallShowMakingActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); shadowOf(making).peekNextStartedActivity() != null }
        // An unbought call show's pay button would pulse without end: frames advance only with the clock.
        ShadowChoreographer.setPaused(true)
        val success = Robolectric.buildActivity(CallShowMakeSuccessActivity::class.java, shadowOf(making).nextStartedActivity).setup().get()

        // Bought: no pay step; "set call show" downloads the video and, the call-show app missing, shows its guide.
        assertEquals(View.GONE, success.findViewById<View>(R.id.group_pay)!!.visibility)
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.set_call_show)!!.visibility)
        success.findViewById<View>(R.id.set_call_show)!!.performClick()
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); success.appGuidePopup?.isShow == true }
        assertTrue(File(StorageUtil.getRingtoneVideoPath(6)).isFile)
        assertTrue(StubServer.orders().none { it["kind"] == "callshow_custom" })
    }
}
