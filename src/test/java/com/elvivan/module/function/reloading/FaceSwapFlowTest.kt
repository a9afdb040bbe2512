/*
 * Runs the video face-swap journey through real activities against a local server. A template is
 * chosen from the face-swap tab's list, and a drawn face photo is fed through the picker on the
 * preview page. The making activity and its service then produce a video, which is saved. The
 * helpers share the shadow application, whose queue of started intents is drained by
 * nextStartedActivity, so each wait consumes the intents it reads. Replies come on other threads,
 * so the waits mix looper idling with real sleeps.
 */
package com.elvivan.module.function.reloading

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ext.ArouterNavigator
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.common.service.ReloadingVideoMakingService
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity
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
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import com.elvivan.module.common.R as CommonR

/**
 * Video face swap: a template chosen in the face-swap tab's list, a face photo picked from the
 * gallery on the preview page, the task made by the making service; and the answer when the photo
 * holds no face.
 */
@RunWith(RobolectricTestRunner::class)
class FaceSwapFlowTest {
    /** The user allows the camera and storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * The server address goes into a system property once, before any test in the class runs.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", MineTestSupport.base) }
    }

    /**
     * This is a getter, so each use wraps the current application, which Robolectric creates anew
     * for every test.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** A gallery photo: a skin-toned oval on a background (a face), or the background only. */
    private fun photo(name: String, withFace: Boolean): String {
        // Draws a 200×200 image with a blue fill. The face case adds a 110×150 oval at (45, 25),
        // centred horizontally since 45 + 110 + 45 = 200.
        val img = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply {
            color = Color(40, 70, 160); fillRect(0, 0, 200, 200)
            if (withFace) { color = Color(224, 172, 138); fillOval(45, 25, 110, 150) }
        }
        // Returns the path handed to the picker. TYPE_INT_RGB has no alpha channel, which
        // ImageIO's JPEG writer needs.
        return File(RuntimeEnvironment.getApplication().cacheDir, name).also { ImageIO.write(img, "jpg", it) }.path
    }

    private fun nextStarted(): Intent {
        var next: Intent? = null
        // The also stores the intent as it leaves the queue, because reading the queue again would
        // return the next one.
        MineTestSupport.waitUntil { app.nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Chooses the first template of the face-swap tab's first list and opens its preview page. */
    private fun chooseTemplate(mobile: String): ReloadingPreviewActivity {
        // Logs in before the host is built, so the tab's requests are made as this user.
        MineTestSupport.loginBySms(mobile)
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val tab = ArouterNavigator.getFragment(host, "/function/reloading/face/ChangeVideoFaceFragment")
        // commitNow attaches the tab at once, so its child list fragment can be looked for
        // straight away.
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, tab).commitNow()
        var list: ReloadingListFragment? = null
        // Waits both for the child ReloadingListFragment to exist and for its adapter to hold
        // templates.
        MineTestSupport.waitUntil {
            list = tab.childFragmentManager.fragments.filterIsInstance<ReloadingListFragment>().firstOrNull()
            list?.mReloadingAdapter?.data?.isNotEmpty() == true
        }
        // The first row's view holder exists only once the list has data, which the wait above
        // guarantees.
        list!!.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = Robolectric.buildActivity(ReloadingPreviewActivity::class.java, nextStarted()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return preview
    }

    /** Taps the shown view with [id] of the popup shown last (earlier popups may stay attached, hidden). */
    private fun tapInNewestPopup(activity: Activity, id: Int) {
        val found = mutableListOf<View>()
        // Collects matching shown views in tree order. last() then picks the one attached latest,
        // and it throws when none matches.
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        found.last().performClick()
    }

    /** The add-face tile on the preview page: gallery chosen, the warning agreed, the photo picked. */
    private fun pickFace(preview: ReloadingPreviewActivity, path: String) {
        // The picker ignores an open within 600 ms of its last one (a static time on the device clock,
        // which starts again with each test): a picker opened by an earlier test is forgotten here.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the page's holder is
        // fetched from there.
        val pager = preview.binding.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        val page = pager.findViewHolderForAdapterPosition(0) as ReloadingPreviewAdapter.ReloadingVideoPreviewViewHolder
        page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Each one-second idle lets popup animations and posted steps finish before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapInNewestPopup(preview, CommonR.id.start_gallery)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapInNewestPopup(preview, CommonR.id.xpopup_close)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(nextStarted().component!!.className.contains("PictureSelector"))
        // The picker's own screen never runs. Its result listener is called directly with the
        // photo as a LocalMedia.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(preview, path)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun templateChosenFacePickedMadeAndSavedFromTheResultScreen() {
        val preview = chooseTemplate("13900000071")
        pickFace(preview, photo("me.jpg", withFace = true))

        // The first intent after the pick must be the making screen.
        val toMaking = nextStarted()
        assertEquals(ReloadingVideoMakingActivity::class.java.name, toMaking.component!!.className)
        Robolectric.buildActivity(ReloadingVideoMakingActivity::class.java, toMaking).setup()
        // Building the making activity starts the service. Robolectric only records that start, so
        // the service is built and started by hand with no flags and start id 1.
        val service = app.nextStartedService
        assertEquals(ReloadingVideoMakingService::class.java.name, service.component!!.className)
        Robolectric.buildService(ReloadingVideoMakingService::class.java, service).create().startCommand(0, 1)
        // the making screen opens the result screen once the service has the made video
        var toResult: Intent? = null
        // Allows 10 s of real time, and each round advances the looper one second. takeIf drops
        // intents of other activities, and toResult stays null on timeout, failing at the !!
        // below.
        val end = System.currentTimeMillis() + 10_000
        while (toResult == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20)
            toResult = app.nextStartedActivity?.takeIf { it.component!!.className == ReloadingVideoMakeSuccessActivity::class.java.name }
        }
        // The made bean arrives in the changeFaceBean extra, and its video URL must end in .mp4.
        val made = toResult!!.getParcelableExtra<com.elvivan.module.common.bean.ReloadingBean>("changeFaceBean")!!
        assertTrue(made.userReloadingVideoUrl!!.endsWith(".mp4"))

        // a member saves the video: downloaded and put in the gallery
        stubserver.StubServer.markPaid("13900000071")
        // Asserts that the watermark setting is on, the state under which the save is checked.
        assertTrue("the save adds the watermark", MMKVUtil.isWatermarkEnabled())
        val result = Robolectric.buildActivity(ReloadingVideoMakeSuccessActivity::class.java, toResult).setup().get()
        // The save finishes off the main thread, and its gallery insert shows up in the shadow
        // resolver's insert statements.
        result.mBinding.saveVideo.performClick()
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        MineTestSupport.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            resolver.insertStatements.isNotEmpty()
        }
        assertTrue(resolver.insertStatements.last().contentValues.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".mp4"))

        // then the save-success page, whose list of more face videos opens the preview of the one tapped
        var toSaved: Intent? = null
        MineTestSupport.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            toSaved = app.nextStartedActivity?.takeIf { it.component!!.className == ReloadingVideoSaveSuccessActivity::class.java.name }
            toSaved != null
        }
        // not made visible by the controller (that idles the looper, see pumpUntil): laid out by hand
        val saved = Robolectric.buildActivity(ReloadingVideoSaveSuccessActivity::class.java, toSaved).create().start().resume().get()
        pumpUntil { saved.mReloadingAdapter.data.isNotEmpty() }
        // Builds exact measure specs. Measuring and laying out the decor at 1080×1920 gives the
        // list room to bind rows, so position 1 has a view holder to click.
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        saved.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        saved.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var toPreview: Intent? = null
        pumpUntil { app.nextStartedActivity?.also { toPreview = it } != null }
        assertEquals(ReloadingPreviewActivity::class.java.name, toPreview!!.component!!.className)
        // getIntExtra defaults to 0, so a value of 4 proves that pageFrom was set.
        assertEquals(4, toPreview!!.getIntExtra("pageFrom", 0))
    }

    /**
     * Runs the main looper's tasks a few at a time: the save-success page's two header videos hand over to
     * each other at each end, and the stand-in player's videos end at once, so the looper is never idle.
     */
    private fun pumpUntil(done: () -> Boolean) {
        // Unlike idle(), runOneTask never waits for an empty queue. Each round runs 50 tasks and
        // then tests the condition, and check throws IllegalStateException once 10 s have passed.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun anUnpaidUserTappingSaveIsSentToTheVipCentre() {
        // The result screen is built straight from an intent carrying a ReloadingBean whose URL
        // points at the server root, with no making steps. Login happens in also before setup.
        val result = Robolectric.buildActivity(ReloadingVideoMakeSuccessActivity::class.java,
            Intent().putExtra("changeFaceBean", com.elvivan.module.common.bean.ReloadingBean().apply {
                userReloadingVideoUrl = "${MineTestSupport.base.substringBefore("/index.php")}/files/video/x.mp4"; ctype = 1 })
        ).also { MineTestSupport.loginBySms("13900000074") }.setup().get()
        // This user is never marked paid, so save must lead to the VIP centre.
        result.mBinding.saveVideo.performClick()
        var next: Intent? = null
        MineTestSupport.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            next = app.nextStartedActivity
            next != null
        }
        assertEquals(com.elvivan.module.common.activity.VIPCenterActivity::class.java.name, next!!.component!!.className)
        assertEquals("face_video", next!!.getStringExtra("orderFrom"))
    }

    @Test
    fun aPhotoWithNoFaceIsRefusedWithTheServersReason() {
        // Uses a number that no other test here uses, so this user's state stays separate on the
        // shared server.
        val preview = chooseTemplate("13900000072")
        pickFace(preview, photo("wall.jpg", withFace = false))

        var message: android.widget.TextView? = null
        MineTestSupport.waitUntil {
            // Looks the error view up in the preview's decor each round until it exists.
            message = preview.window.decorView.findViewById(com.elvivan.module.function.R.id.error_message)
            message != null
        }
        assertEquals("未检测到人脸，请上传清晰的正脸照片", message!!.text.toString())
        // No activity was started, so the making flow never began.
        assertEquals(null, app.nextStartedActivity)
    }
}
