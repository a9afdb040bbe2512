/*
 * Covers photo face swap the same way the video flow is covered. A logged-in, paid user picks the
 * photo tab's first picture template, a drawn JPEG is injected as the picker result, and the
 * making page polls until the result page starts. started drains every queued intent until it
 * meets the wanted activity, so intents of other screens are consumed. The tests check a made and
 * saved picture, a faceless picture refused, and an unpaid user sent to the VIP centre.
 */
package com.elvivan.module.function.reloading

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import app.ext.ArouterNavigator
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.adapter.ReloadingPreviewAdapter
import com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import com.elvivan.module.common.R as CommonR

/** Photo face swap: a picture template of the photo tab, a face from the gallery, made and saved. */
@RunWith(RobolectricTestRunner::class)
class PhotoFaceSwapTest {
    /** The user allows the camera and storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", MineTestSupport.base) }
    }

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Advances the main looper's clock by the given seconds, running whatever falls due.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the clock until the app starts [target] (replies come on other threads), at most 20 s. */
    private fun started(target: Class<*>): Intent {
        // Allows 20 s of real time, then throws an AssertionError naming the class.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            var next = app.nextStartedActivity
            // Empties the queue each round, discarding intents for other activities.
            while (next != null) { if (next.component?.className == target.name) return next; next = app.nextStartedActivity }
            idle(1); Thread.sleep(20)
        }
        throw AssertionError("${target.simpleName} not started")
    }

    /**
     * Clicks the last matching shown view in tree order, the one attached most recently. It throws
     * when none matches.
     */
    private fun tapShown(root: View, id: Int) {
        val found = mutableListOf<View>()
        fun walk(v: View) { if (v.id == id && v.isShown) found += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root)
        found.last().performClick()
    }

    /** A member picks the photo tab's first picture template and hands [img] from the gallery to its "make" button. */
    private fun pickOnFirstTemplate(mobile: String, img: BufferedImage): ReloadingPreviewActivity {
        MineTestSupport.loginBySms(mobile)
        // Marks the user paid right after login, so the make button's member check passes.
        StubServer.markPaid(mobile)
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val tab = ArouterNavigator.getFragment(host, "/function/reloading/face/ChangePhotoFaceFragment")
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, tab).commitNow()
        var list: ReloadingListFragment? = null
        MineTestSupport.waitUntil {
            list = tab.childFragmentManager.fragments.filterIsInstance<ReloadingListFragment>().firstOrNull()
            list?.mReloadingAdapter?.data?.isNotEmpty() == true
        }
        list!!.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = Robolectric.buildActivity(ReloadingPreviewActivity::class.java, started(ReloadingPreviewActivity::class.java)).setup().get()
        idle(1)

        // the picture page's "make" button: member check, then the face menu; the gallery is chosen
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val pager = preview.binding.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        // The first page must be a picture page, so the cast fails fast on a video template.
        val page = pager.findViewHolderForAdapterPosition(0) as ReloadingPreviewAdapter.ReloadingPicturePreviewViewHolder
        page.binding.startChangeFace.performClick()
        // The face menu only appears after the member check. Waiting until start_gallery is shown
        // keeps the tap from missing it.
        MineTestSupport.waitUntil { preview.window.decorView.findViewById<View>(CommonR.id.start_gallery)?.isShown == true }
        tapShown(preview.window.decorView, CommonR.id.start_gallery)
        idle(1)
        val face = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg").also { ImageIO.write(img, "jpg", it) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(preview, face.path)))
        return preview
    }

    @Test
    fun pictureTemplateChosenFacePickedMadeAndSaved() {
        val img = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        // Uses the same drawing as the face photo in the video test: a blue square with a
        // skin-toned oval.
        img.createGraphics().apply { color = Color(40, 70, 160); fillRect(0, 0, 200, 200); color = Color(224, 172, 138); fillOval(45, 25, 110, 150) }
        pickOnFirstTemplate("13900000081", img)

        // upload, task, the making page polling the task until the picture is made, then the result page
        val making = started(ReloadingPictureMakingActivity::class.java)
        // The making intent must carry a non-empty taskId for the page to poll.
        assertTrue(making.getStringExtra("taskId")!!.isNotEmpty())
        Robolectric.buildActivity(ReloadingPictureMakingActivity::class.java, making).setup()
        val toResult = started(ReloadingPictureMakeSuccessActivity::class.java)
        // The uploaded face's path, read through MMKVUtil, must sit under /files/up/ beside the
        // server's /index.php entry.
        assertTrue(MMKVUtil.getFaceImagePath()!!.startsWith(MineTestSupport.base.substringBefore("/index.php") + "/files/up/"))

        // save: the made picture downloaded, watermarked and put in the gallery
        val result = Robolectric.buildActivity(ReloadingPictureMakeSuccessActivity::class.java, toResult).setup().get()
        result.binding.saveImage.performClick()
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        MineTestSupport.waitUntil { idle(1); resolver.insertStatements.isNotEmpty() }
        // The insert must go into the external images collection.
        assertTrue(resolver.insertStatements.last().uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        // Four more seconds let the save finish and its toast show.
        idle(4)
        assertEquals("已保存到系统相册", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPictureWithoutAFaceIsRefused() {
        val flat = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        flat.createGraphics().apply { color = Color(40, 70, 160); fillRect(0, 0, 200, 200) }
        val preview = pickOnFirstTemplate("13900000083", flat)
        // the server refuses the task: the make-failed popup, no making page
        var popup: View? = null
        // find also tests the root. The wait ends only when a MakeFailedXPopup is in the tree and
        // shown.
        MineTestSupport.waitUntil { idle(1); popup = find(preview.window.decorView) { it is MakeFailedXPopup }; popup?.isShown == true }
        // generateSequence drains the queue until it returns null, and none of the started
        // activities may be the making page.
        generateSequence { app.nextStartedActivity }.forEach { assertTrue(it.component?.className != ReloadingPictureMakingActivity::class.java.name) }
    }

    /**
     * Pre-order search: the view itself first, then each child's subtree from left to right. The
     * first match wins, and the result is null when none matches.
     */
    private fun find(v: View, test: (View) -> Boolean): View? =
        if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    @Test
    fun anUnpaidUserSavingThePictureIsSentToTheVipCentre() {
        MineTestSupport.loginBySms("13900000082")
        // Stores a server image URL through MMKVUtil.saveImage before the result page is built,
        // since no making ran for this user.
        MMKVUtil.saveImage(MineTestSupport.base.substringBefore("/index.php") + "/files/img/made.jpg")
        val result = Robolectric.buildActivity(ReloadingPictureMakeSuccessActivity::class.java,
            Intent().putExtra("orderFrom", "face_effect")).setup().get()
        result.binding.saveImage.performClick()
        // This user was never marked paid, so saving must start the VIP centre with the orderFrom
        // that the intent carried.
        val next = started(VIPCenterActivity::class.java)
        assertEquals("face_effect", next.getStringExtra("orderFrom"))
    }
}
