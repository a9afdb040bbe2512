/*
 * Exercises the custom face swap screens under Robolectric against the server at
 * MineTestSupport.base, which is set as a system property before any test in the class. Each flow
 * logs in by SMS, may seed uploaded videos or mark the user paid, and opens screens by route from
 * MineHostActivity. Every next activity is built from the intent Robolectric recorded, so each
 * step follows the order navigate, wait in nextStarted, then build. The face photo is drawn in
 * memory and handed straight to the picture selector's result listener instead of going through
 * the picker UI. Assertions check started intents, adapter data, popups and toasts.
 */
package com.elvivan.module.customface

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import com.elvivan.module.common.R as CommonR
import app.ext.ArouterNavigator
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Custom face swap: the entry page lists the user's own templates and the uploads left; one of them with a face photo goes to the making request; uploads and making need membership. */
@RunWith(RobolectricTestRunner::class)
class CustomFaceSwapTest {
    /** The user allows the camera and storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    companion object {
        // Runs once before the class's tests, so the property is already set when the first
        // activity is built.
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", MineTestSupport.base) }
    }

    /**
     * A getter, so every use fetches the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Waits until an activity start has been recorded and takes it. Because taking it consumes the
     * intent, a second call waits for the start after that one.
     */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        MineTestSupport.waitUntil { app.nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun open(mobile: String, videos: Int): CustomFaceSwapActivity {
        val token = MineTestSupport.loginBySms(mobile)
        // Each upload posts a distinct file and title indexed from 0, so videos = 2 creates the
        // titles ending in 0 and 1.
        repeat(videos) { MineTestSupport.post("/index/useruploadvideo/addUserVideo", token, "video" to "${MineTestSupport.base}/files/v/mine$it.mp4", "title" to "我的视频$it") }
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        ArouterNavigator.navigate(host, "/customface/CustomFaceSwapActivity")
        // The intent the router recorded carries the route's extras into the activity that is
        // built.
        return Robolectric.buildActivity(CustomFaceSwapActivity::class.java, nextStarted()).setup().get()
    }

    @Test
    fun ownTemplatesListedAndAnUploadWithoutMembershipOpensTheVipCentre() {
        val page = open("13900000085", 2)
        MineTestSupport.waitUntil { page.customFaceSwapAdapter.data.size == 2 }
        // The video uploaded second (index 1) is expected first, so the list is ordered newest
        // first.
        assertEquals(listOf("我的视频1", "我的视频0"), page.customFaceSwapAdapter.data.map { it.title })

        // This user was never marked paid, so the upload button leads to VIPCenterActivity with
        // orderFrom set to custom_face_swap.
        page.binding.startPay.performClick()
        val toVip = nextStarted()
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", toVip.component!!.className)
        assertEquals("custom_face_swap", toVip.getStringExtra("orderFrom"))
    }

    @Test
    fun aMemberWithoutTemplatesMayImportAFirstVideo() {
        // The user is marked paid before the page opens, so its first load already sees the
        // membership, and the counter then reports 3 uploads left.
        StubServer.markPaid("13900000089")
        val page = open("13900000089", 0)
        MineTestSupport.waitUntil { page.binding.customFaceUploadCount.text.toString() == "当前可上传自定义模板数3个" }
        page.binding.uploadVideo.performClick()
        var popup: View? = null
        // The popup is found by walking the window's view tree. isShown is true only once the view
        // and all its ancestors are visible.
        MineTestSupport.waitUntil { popup = find(page.window.decorView) { it is com.elvivan.module.customface.widget.CustomFaceSwapImportTypeXPopup }; popup?.isShown == true }
    }

    /**
     * Depth-first search that returns the first view, in child order, that passes test, or null if
     * none does.
     */
    private fun find(v: View, test: (View) -> Boolean): View? =
        if (test(v)) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /**
     * Collects every shown view with the given id and clicks the last one found in tree order,
     * which is the most recently added popup when several share the id. last() throws if nothing
     * matched. The one-second idle afterwards lets the work the click posted run.
     */
    private fun tapInNewestPopup(activity: android.app.Activity, id: Int) {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        found.last().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A template tapped on the entry page; on its preview a gallery face photo picked and making started. */
    private fun makeWithFace(page: CustomFaceSwapActivity): CustomFaceSwapPreviewActivity {
        // The adapter loads asynchronously, so the wait ensures row 0 exists before it is clicked.
        MineTestSupport.waitUntil { page.customFaceSwapAdapter.data.isNotEmpty() }
        page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return pickFaceAndMake(Robolectric.buildActivity(CustomFaceSwapPreviewActivity::class.java, nextStarted()).setup().get())
    }

    /** On the preview: a gallery face photo picked and making started. */
    private fun pickFaceAndMake(preview: CustomFaceSwapPreviewActivity): CustomFaceSwapPreviewActivity {
        // Resets the picture library's double-click guard through reflection, so this tap is not
        // dropped as a repeat of an earlier one.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        preview.binding.startMake.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Chooses the gallery source and then closes the popup, after which the picker activity
        // must have been started.
        tapInNewestPopup(preview, CommonR.id.start_gallery)
        tapInNewestPopup(preview, CommonR.id.xpopup_close)
        assertTrue(nextStarted().component!!.className.contains("PictureSelector"))
        val img = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        // A 200x200 image with a filled oval on a solid background, written as a JPEG into the
        // cache directory.
        img.createGraphics().apply { color = Color(40, 70, 160); fillRect(0, 0, 200, 200); color = Color(224, 172, 138); fillOval(45, 25, 110, 150) }
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg").also { ImageIO.write(img, "jpg", it) }
        // Delivers the file as if the user had picked it, through the listener registered on the
        // shared selector config.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(preview, photo.path)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second tap on startMake, now with a face chosen, starts the upload and the making
        // request.
        preview.binding.startMake.performClick()
        return preview
    }

    @Test
    fun aMembersTemplateWithAFaceGoesToMaking() {
        val page = open("13900000086", 1)
        // Membership is granted after the entry page has loaded but before making, so only the
        // making request sees it.
        StubServer.markPaid("13900000086")
        makeWithFace(page)
        val toMaking = nextStarted()
        assertEquals(ReloadingVideoMakingActivity::class.java.name, toMaking.component!!.className)
        assertTrue(toMaking.getBooleanExtra("isCustomFaceSwap", false))
        // A non-empty task_id in the ChangeFaceTaskBean extra shows that the server accepted the
        // task.
        assertTrue(!toMaking.getParcelableExtra<ChangeFaceTaskBean>("changeFaceTaskBean")!!.task_id.isNullOrEmpty())
    }

    @Test
    fun makingWithoutMembershipGetsTheServersRefusal() {
        val preview = makeWithFace(open("13900000087", 1))
        // Without membership the server refuses and its message is shown as a toast. No activity
        // is started, and the preview stays open.
        MineTestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "剩余次数不足，请购买模板次数" }
        assertEquals(null, app.nextStartedActivity)
        assertTrue(!preview.isFinishing)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the video is not taken for a picture
    fun aChosenVideoCroppedToItsWindowGoesThroughThePreviewToMaking() {
        MineTestSupport.loginBySms("13900000088")
        StubServer.markPaid("13900000088")
        // a 90 s 720x1280 video (an MP4 header; the engine stand-in reads the size and length from it)
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "long.mp4").also { it.writeBytes(StubServer.mp4(720, 1280, 90_000)) }
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        // The cropping page is opened with the source file's path in videoDesPath.
        ArouterNavigator.navigate(host, "/customface/CustomFaceSwapCroppingActivity", androidx.core.os.bundleOf("videoDesPath" to video.path))
        val crop = Robolectric.buildActivity(com.elvivan.module.customface.activity.CustomFaceSwapCroppingActivity::class.java, nextStarted()).setup().get()
        crop.binding.extractVideo.performClick()
        var next: Intent? = null
        // Allows up to 20 simulated seconds, one per pass, for cropping to finish and start the
        // preview. Each started intent is taken as it appears.
        for (i in 0 until 20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); next = app.nextStartedActivity; if (next != null) break }
        assertEquals(CustomFaceSwapPreviewActivity::class.java.name, next!!.component!!.className)
        // The preview must receive a path to a file that exists, together with the 720x1280 size
        // read from the source header.
        assertTrue(File(next.getStringExtra("videoDesPath")!!).isFile)
        assertEquals(720 to 1280, next.getIntExtra("videoWidth", 0) to next.getIntExtra("videoHeight", 0))

        // The cut video and the face are uploaded (their callbacks come on the upload's thread), then making starts.
        pickFaceAndMake(Robolectric.buildActivity(CustomFaceSwapPreviewActivity::class.java, next).setup().get())
        // After the uploads the making activity must start and receive a task with a non-empty id.
        val toMaking = nextStarted()
        assertEquals(ReloadingVideoMakingActivity::class.java.name, toMaking.component!!.className)
        assertTrue(toMaking.getParcelableExtra<ChangeFaceTaskBean>("changeFaceTaskBean")!!.task_id!!.isNotEmpty())
    }
}
