/*
 * Each test signs in by SMS, reaches SetUpActivity from the Mine tab through openCheck, and builds
 * the face check screen from the intent that settings started. The check's result code and intent
 * are handed back to settings with receiveResult. The tests then read the user's templates from
 * the server to see what settings sent.
 */
package com.bralevex.action.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.post
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.mine.activity.FaceVerificationActivity
import com.elvivan.module.function.mine.activity.SetUpActivity
import com.elvivan.module.skin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import com.elvivan.module.function.R as FR

/** Settings' video upload asks for a face check; the camera's picture goes to OSS and its link with the video. */
@RunWith(RobolectricTestRunner::class)
class FaceVerificationTest {
    /** The user allows the camera and storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Waits until the activity records a started intent and returns it; each read removes the
     * intent from the queue.
     */
    private fun nextFrom(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Settings from the Mine tab, the video link given in the upload popup; gives settings and the face check's intent. */
    private fun openCheck(link: String): Pair<SetUpActivity, Intent> {
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, mine).commitNow()
        mine.requireView().findViewById<View>(R.id.set_up)!!.performClick()
        val setUp = Robolectric.buildActivity(SetUpActivity::class.java, nextFrom(host)).setup().get()
        // Fills in the upload popup as a user would: the link, the agreement box, then start.
        setUp.findViewById<View>(FR.id.upload_video)!!.performClick()
        setUp.findViewById<EditText>(FR.id.video_url_input)!!.setText(link)
        setUp.findViewById<View>(FR.id.agreement_check)!!.performClick()
        setUp.findViewById<View>(FR.id.start_upload)!!.performClick()
        // Returns settings together with the intent it started, which the caller needs in order to
        // send a result back to it.
        return setUp to nextFrom(setUp)
    }

    @Test
    fun thePhotoTakenIsUploadedAndSentWithTheVideoLink() {
        val token = loginBySms("13800002101")
        val link = "https://v.example/share/7f3a"
        val (setUp, open) = openCheck(link)
        val check = Robolectric.buildActivity(FaceVerificationActivity::class.java, open).setup().get()

        check.findViewById<View>(FR.id.take_photo)!!.performClick()
        // The result is read only after the check has finished.
        waitUntil { check.isFinishing }
        assertEquals(View.VISIBLE, check.findViewById<View>(FR.id.photo_image)!!.visibility)
        val imageUrl = shadowOf(check).resultIntent.getStringExtra("imageUrl")!!
        // Downloads the uploaded picture from the returned address, to check its real content.
        val uploaded = URL(imageUrl).readBytes()
        val picture = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        assertEquals(480, picture.width); assertEquals(640, picture.height)

        // Returns the check's code and intent to settings as the answer to its own request.
        shadowOf(setUp).receiveResult(open, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        // The success toast marks that settings has finished sending.
        waitUntil { ShadowToast.getTextOfLatestToast() == "上传成功" }
        // The template list arrives encoded and is read with ReversedTextCodec.decodeReversed.
        val videos = ReversedTextCodec.decodeReversed(post("/index/custom_change_face/getUserAllTemplate", token).getAsJsonObject("data").get("data").asString)
        // Both the video link and the uploaded picture's address have to appear in the stored
        // list.
        assertTrue(videos, videos.contains("\"video\":\"$link\"") && videos.contains("\"face_url\":\"$imageUrl\""))
    }

    @Test
    fun aCheckLeftWithoutAPhotoSendsNothing() {
        val token = loginBySms("13800002102")
        val (setUp, open) = openCheck("https://v.example/share/91bc")
        val check = Robolectric.buildActivity(FaceVerificationActivity::class.java, open).setup().get()
        // Going back ends the check before any photo is taken.
        check.onBackPressedDispatcher.onBackPressed()
        assertTrue(check.isFinishing)
        shadowOf(setUp).receiveResult(open, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        // Running the queued work lets any request that settings would make go out before the
        // server is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val videos = ReversedTextCodec.decodeReversed(post("/index/custom_change_face/getUserAllTemplate", token).getAsJsonObject("data").get("data").asString)
        // An empty list shows that nothing was sent.
        assertEquals("[]", videos)
    }
}
