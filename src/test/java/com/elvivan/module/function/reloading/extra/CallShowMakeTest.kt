/*
 * Drives the custom call-show flow: CallShowPreviewActivity is opened for a bean, the face popup
 * is used, and the test watches which page comes next. Every test logs in with its own number, and
 * the paid tests mark that number as paid at StubServer before opening the preview. The picked
 * face is either a saved file copied through StorageUtil or a gallery photo handed to the picker's
 * result listener. The results are checked against started intents, views in the success page,
 * files on disk and the orders StubServer recorded. Each step waits with `waitUntil` and advances
 * the main looper, because replies arrive on other threads.
 */
package com.elvivan.module.function.reloading.extra

import android.Manifest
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
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/** A custom call show made from a picked face (refused without a face); unpaid, the VIP step shows; a paid member sets it without paying again. */
@RunWith(RobolectricTestRunner::class)
class CallShowMakeTest {

    /** The user allows the camera and storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun pickedFaceOnUnpaidCallShowLeadsToVipCenter() {
        // Each test logs in with its own number, so a paid mark from another test never reaches
        // this account.
        loginBySms("13800007777")
        // One saved face on the phone; the call show to customise (a picture item, single-face type).
        StorageUtil.copyFaceFile(File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(16)) })
        val bean = ReloadingBean(id = 5, title = "来电秀", cover = "c.png", video_image = "v.png", api_type = 1, is_call_show_can_custom = 1)

        // Opened the way the call-show lists open it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The preview is asked to open for a one-item list holding this bean. Only the host's next
        // started intent is used to build it.
        CallShowPreviewActivity.navigate(host, 1, 7, 3L, 0, listOf(ReloadingMultitypeBean(bean)), false, false)
        val preview = Robolectric.buildActivity(CallShowPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The pager's first child is used as its inner RecyclerView to reach the page view holder.
        val pager = preview.binding.pager.getChildAt(0) as RecyclerView
        // Waits until the first page is bound, because the change-face button sits inside it.
        waitUntil { pager.findViewHolderForAdapterPosition(0) != null }

        // "变脸" -> the face popup lists the saved face, checked; start.
        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.start_change_face)!!.performClick()
        // The start button belongs to the face popup, so the test waits until the popup adds it to
        // the window.
        waitUntil { preview.findViewById<View>(R.id.start_make_video_face) != null }
        preview.findViewById<View>(R.id.start_make_video_face)!!.performClick()

        // Unpaid at the server and no membership: the VIP centre is opened for the call show.
        waitUntil { shadowOf(preview).peekNextStartedActivity() != null }
        // The intent is taken from the preview's own shadow, because the preview is the activity
        // that starts the VIP centre.
        val next = shadowOf(preview).nextStartedActivity
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", next.component!!.className)
        // The `orderFrom` extra tags the purchase as coming from a call show.
        assertEquals("call_show", next.getStringExtra("orderFrom"))
    }

    @Test
    fun paidMemberMakesCallShowAndSetsIt() {
        loginBySms("13800007778")
        // Marked before the preview opens, so the membership check made when start is tapped sees
        // a paid account.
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
        // The making page is built from the intent the preview fired after the face task was sent.
        val making = Robolectric.buildActivity(CallShowMakingActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        // Each polling pass moves the fake clock on by six seconds, so the making page's delayed
        // status checks run until it starts the success page.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); shadowOf(making).peekNextStartedActivity() != null }
        // An unbought call show's pay button would pulse without end: frames advance only with the clock.
        ShadowChoreographer.setPaused(true)
        val success = Robolectric.buildActivity(CallShowMakeSuccessActivity::class.java, shadowOf(making).nextStartedActivity).setup().get()

        // Bought: no pay step; "set call show" downloads the video and, the call-show app missing, shows its guide.
        assertEquals(View.GONE, success.findViewById<View>(R.id.group_pay)!!.visibility)
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.set_call_show)!!.visibility)
        success.findViewById<View>(R.id.set_call_show)!!.performClick()
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); success.appGuidePopup?.isShow == true }
        // The video is saved at the ringtone path for id 6, the id of the bean made here.
        assertTrue(File(StorageUtil.getRingtoneVideoPath(6)).isFile)
        // No order of kind `callshow_custom` may have been recorded, so the paid member was not
        // charged again.
        assertTrue(StubServer.orders().none { it["kind"] == "callshow_custom" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real WebP upload, as on a device
    fun aMembersGalleryPhotoWithoutAFaceIsRefused() {
        loginBySms("13800007779")
        StubServer.markPaid("13800007779")
        val bean = ReloadingBean(id = 7, title = "来电秀", cover = "c.png", video_image = "v.png", api_type = 1, is_call_show_can_custom = 1)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CallShowPreviewActivity.navigate(host, 1, 7, 3L, 0, listOf(ReloadingMultitypeBean(bean)), false, false)
        val preview = Robolectric.buildActivity(CallShowPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pager = preview.binding.pager.getChildAt(0) as RecyclerView
        waitUntil { pager.findViewHolderForAdapterPosition(0) != null }
        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.start_change_face)!!.performClick()
        // Waits for the face list in the newest popup. `shownLast` is used because more than one
        // view with this id can be in the window.
        waitUntil { (shownLast(preview, R.id.recycler_view) as RecyclerView?)?.findViewHolderForAdapterPosition(0) != null }

        // The add tile, then "gallery", the warning agreed, and a plain wall photo picked.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the picker's double-tap guard
        (shownLast(preview, R.id.recycler_view) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shownLast(preview, R.id.start_gallery)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Each tap is followed by one second of fake time, so the next popup is shown before it is
        // looked up.
        shownLast(preview, R.id.xpopup_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A 200×200 bitmap filled with one solid colour, so it contains no face.
        val wall = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(40, 70, 160)) }
        // Compressed as JPEG at quality 95. Under native graphics this produces a real encoded
        // file.
        val photo = File(preview.cacheDir, "wall.jpg").apply { outputStream().use { wall.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, it) } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(preview, photo.path)))

        // The server finds no face in the uploaded photo: its reason is shown and nothing is made.
        var message: TextView? = null
        // Advances the clock 200 ms per pass until the error popup's message view appears in the
        // window.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); message = preview.window.decorView.findViewById(R.id.error_message); message != null }
        assertEquals("未检测到人脸，请上传清晰的正脸照片", message!!.text.toString())
        // No recorded order may carry this bean's id, 7, as its `video_id` string.
        assertTrue(StubServer.orders().none { (it["params"] as Map<*, *>)["video_id"] == "7" })
    }

    /** The shown view with [id] that comes last in the window (the newest popup's). */
    private fun shownLast(activity: AppCompatActivity, id: Int): View? {
        // Keeps the latest match found, so the view returned is the last shown one in the walk
        // order.
        var found: View? = null
        fun walk(v: View) {
            // Only a view that is shown counts, so a view with the same id in a hidden or closed
            // popup is passed over.
            if (v.id == id && v.isShown) found = v
            // The walk visits a parent before its children, and children in their index order. A
            // popup added later to the decor view is therefore visited after the content and wins.
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Starts from the decor view instead of the content view, so views in popups attached to
        // the window are also found.
        walk(activity.window.decorView)
        return found
    }
}
