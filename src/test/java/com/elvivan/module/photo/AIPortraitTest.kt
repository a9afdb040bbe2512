/*
 * Covers AI portrait collections. A collection is chosen on the start page and a face is picked
 * through the picture selector. The portraits are made in CalleRixMakeService, then listed and
 * deleted in "my portraits". The tests also cover refusing a faceless or missing photo and
 * browsing the all-styles page. Native graphics mode lets the face check read real pixels of the
 * JPEG the test writes. Taps only queue intents on the shadow application, and the test builds
 * each next activity or service from the queued intent.
 */
package com.elvivan.module.photo

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.activity.AddPhotoActivity
import com.elvivan.module.photo.activity.CalleRixAllStylesActivity
import com.elvivan.module.photo.activity.CalleRixStartActivity
import com.elvivan.module.photo.activity.MyCalleRixActivity
import com.elvivan.module.photo.activity.MyCalleRixDetailsActivity
import com.elvivan.module.photo.adapter.MyCalleRixAdapter
import com.elvivan.module.photo.service.CalleRixMakeService
import com.elvivan.module.photo.util.CalleRixMMKVUtil
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import me.charity.core.frame.tablayout.SlidingTabLayout
import stubserver.StubServer
import java.io.File

/** An AI portrait collection chosen on the start page, made from a face picked in the gallery, to "my portraits". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the face check reads the picked photo's pixels
class AIPortraitTest {
    /** The user allows the camera and storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * A getter, so each call reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls done, moving the looper clock 100 ms and sleeping 20 ms per pass, for at most 8 s of
     * real time; on timeout the latest toast is reported.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search where a later match overwrites an earlier one, so it returns the last
     * shown view with the id in tree order. isShown also requires every ancestor to be visible, so
     * hidden copies of the same id are skipped.
     */
    private fun lastShown(root: View, id: Int): View? {
        var found: View? = if (root.id == id && root.isShown) root else null
        if (root is ViewGroup) for (i in 0 until root.childCount) lastShown(root.getChildAt(i), id)?.let { found = it }
        return found
    }

    /** The last intent that started [cls] (earlier starts of other screens are skipped). */
    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        // Consumes every queued start and keeps the last match: with a list page and then a
        // details page queued, started(details) returns the details intent and the queue ends
        // empty.
        while (true) { val i = shadowOf(app).nextStartedActivity ?: break; if (i.component?.className == cls.name) found = i }
        return found!!
    }

    /** Logged in, on the add-photo page of the first collection the start page offers (opened by its home route). */
    private fun openAddPhoto(mobile: String, member: Boolean): AddPhotoActivity {
        MineTestSupport.loginBySms(mobile)
        // Membership is set in local storage, and for members also on the server through markPaid,
        // so both checks give the same answer.
        MMKVUtil.setMember(member)
        if (member) StubServer.markPaid(mobile)
        // The start button of the add-photo page pulses without end: frames advance only with the clock.
        ShadowChoreographer.setPaused(true)
        ARouter.getInstance().build("/photo/CalleRixActivity").navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val start = Robolectric.buildActivity(CalleRixStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = start.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The first item's holder exists only once the list has loaded and been laid out.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(AddPhotoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** A gallery photo: a skin-toned oval on a dark ground (a face), or the ground only. */
    private fun galleryPhoto(withFace: Boolean): File {
        val bm = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 50, 70)) }
        // The oval is centred on (60, 80) with radii 35 and 50; the loops cover x 25..94 and y
        // 30..129, the oval's bounding box. For example, (60, 80) gives 0 and is painted, while
        // (95, 80) gives 1 and stays ground.
        if (withFace) for (y in 30 until 130) for (x in 25 until 95) if ((x - 60) * (x - 60) / 35.0 / 35.0 + (y - 80) * (y - 80) / 50.0 / 50.0 < 1) bm.setPixel(x, y, Color.rgb(225, 180, 150))
        return File(app.cacheDir, "gallery.jpg").apply { outputStream().use { bm.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /** The face tile tapped, "gallery" chosen in the add-photo popup and [photo] picked there. */
    private fun pickFromGallery(page: AddPhotoActivity, photo: File) {
        SelectorProviders.getInstance().destroy() // no picker left open by an earlier test
        // Resets the picker's private static double-tap time by reflection, so the 1 s idle below
        // clears its guard.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the picker's double-tap guard
        page.findViewById<View>(R.id.single_face_image)!!.performClick()
        // The add-photo popup is shown asynchronously; lastShown picks its visible gallery button.
        waitUntil { lastShown(page.window.decorView, R.id.start_gallery) != null }
        lastShown(page.window.decorView, R.id.start_gallery)!!.performClick()
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, photo.path).apply { realPath = photo.path }))
    }

    @Test
    fun portraitMadeFromAGalleryFaceIsListedInMyPortraits() {
        val page = openAddPhoto("13900000041", member = true)
        pickFromGallery(page, galleryPhoto(withFace = true))
        // The replace control is shown only once the picked face is accepted, and the refusal test
        // checks it stays hidden.
        waitUntil { page.findViewById<View>(R.id.single_face_replace)!!.isShown }
        page.findViewById<View>(R.id.start_make)!!.performClick()

        // start_make queues both the making service and MyCalleRixActivity; neither runs until the
        // test builds it.
        val job = shadowOf(app).nextStartedService
        assertEquals(CalleRixMakeService::class.java.name, job.component!!.className)
        val mine = shadowOf(app).nextStartedActivity
        assertEquals(MyCalleRixActivity::class.java.name, mine.component!!.className)
        // create and then startCommand with flags 0 and startId 1 run the making job inside the
        // test.
        Robolectric.buildService(CalleRixMakeService::class.java, job).create().startCommand(0, 1)
        // The current collection in CalleRixMMKVUtil is cleared when making ends, which serves as
        // the completion signal.
        waitUntil { CalleRixMMKVUtil.currentCalleRixCollectionBean == null }
        // The server must have received an album_make event whose count is 4, matching the four
        // pictures checked below.
        assertTrue(StubServer.events().any { it["album_make"] != null && it["count"] == 4 })

        val my = Robolectric.buildActivity(MyCalleRixActivity::class.java, mine).setup().get()
        val adapter = my.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as MyCalleRixAdapter
        waitUntil { adapter.itemCount == 1 }
        val made = adapter.getItem(0).list!!
        assertEquals(4, made.size)
        // Every made picture must exist locally and be non-empty.
        assertTrue(made.all { File(it.localDesPath!!).length() > 0 })

        // Opened from the list and deleted: the record and its pictures are gone.
        val myList = my.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { myList.findViewHolderForAdapterPosition(0) != null }
        myList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // started() skips any other screen the tap may have queued before the details page.
        val details = Robolectric.buildActivity(MyCalleRixDetailsActivity::class.java, started(MyCalleRixDetailsActivity::class.java)).setup().get()
        waitUntil { details.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount == 4 }
        details.findViewById<View>(R.id.del_image)!!.performClick()
        waitUntil { details.isFinishing }
        // The my-portraits list refreshes after the delete and drops the record.
        waitUntil { adapter.itemCount == 0 }
        // made holds the paths read before deletion, so this checks that the pictures' files were
        // removed too.
        assertTrue(made.none { File(it.localDesPath!!).exists() })
    }

    @Test
    fun aGalleryPhotoWithoutAFaceIsRefused() {
        val page = openAddPhoto("13900000044", member = true)
        pickFromGallery(page, galleryPhoto(withFace = false))
        // The anomaly image is shown when the picked photo has no face.
        waitUntil { lastShown(page.window.decorView, R.id.anomaly_image) != null }
        assertTrue(!page.findViewById<View>(R.id.single_face_replace)!!.isShown)
    }

    @Test
    fun startingWithoutAPhotoAsksForOne() {
        val page = openAddPhoto("13900000042", member = false)
        page.findViewById<View>(R.id.start_make)!!.performClick()
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast())
        // A missing photo stops the flow before any service is started.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun seeMoreListsEveryStyleAndATapOpensAddPhoto() {
        MineTestSupport.loginBySms("13900000043")
        // Built directly with no intent, unlike openAddPhoto, which goes through the route.
        val start = Robolectric.buildActivity(CalleRixStartActivity::class.java).setup().get()
        start.findViewById<View>(R.id.see_more)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val all = Robolectric.buildActivity(CalleRixAllStylesActivity::class.java, started(CalleRixAllStylesActivity::class.java)).setup().get()
        val tabs = all.findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)!!
        waitUntil { tabs.tabCount > 0 }
        val decor = all.window.decorView
        // The tabs each hold a RecyclerView with the same id; lastShown picks the one on the
        // visible page.
        waitUntil { (lastShown(decor, R.id.recycler_view) as RecyclerView?)?.findViewHolderForAdapterPosition(0) != null }
        val list = lastShown(decor, R.id.recycler_view) as RecyclerView
        assertEquals(6, list.adapter!!.itemCount) // the six styles the server stand-in offers
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tapped style travels to AddPhotoActivity as the Parcelable extra
        // calleRixCollectionBean.
        val bean = started(AddPhotoActivity::class.java).extras!!.getParcelable<CalleRixCollectionBean>("calleRixCollectionBean")!!
        assertEquals("风格1", bean.title)
    }
}
