/*
 * Walks the hairstyle try-on from the start screen opened by its ARouter route. The style list
 * loads from a server started once for the class, and a style tap opens a popup whose gallery
 * choice opens the picture selector. The test hands a generated photo straight to the selector's
 * result listener. A photo with a light oval leads to NorviVioEditActivity, which paints the
 * try-on picture, while a flat photo is refused with a toast. waitUntil keeps the main looper and
 * its clock moving while background work finishes, and bounds every wait to 8 s of real time.
 */
package com.elvivan.module.norvivio

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.norvivio.activity.NorviVioEditActivity
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A listed hairstyle tried on a photo picked from the gallery, from the hairstyle start screen. */
@RunWith(RobolectricTestRunner::class)
class HairStyleTryOnTest {
    /** The user allows the camera and storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", stubserver.StubServer.start()) }
    }

    /**
     * A getter, so every use reads the application of the test that is running rather than one
     * captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper (its clock too: popups animate) until [done] holds, at most 8 s. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            // The deadline is real time, not looper time; on timeout the message carries the
            // latest toast, which usually tells why the flow stopped.
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            // 100 ms of looper clock lets delayed posts and popup animations run, and the 20 ms
            // real sleep gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** A photo with some picture in it (a face-like light oval on a darker ground), or one flat colour. */
    private fun photo(flat: Boolean): String {
        val bm = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        for (y in 0 until 400) for (x in 0 until 300) {
            // A point is inside when (dx/90)² + (dy/130)² < 1 around centre (150, 200): the centre
            // gives 0, while (240, 200) gives exactly 1 and stays outside, so the oval is 180 px
            // wide and 260 px high.
            val inFace = !flat && (x - 150) * (x - 150) / 90.0 / 90.0 + (y - 200) * (y - 200) / 130.0 / 130.0 < 1
            bm.setPixel(x, y, if (inFace) Color.rgb(230, 190, 160) else Color.rgb(60, 70, 90))
        }
        // The file name includes flat, so the face photo and the flat photo never overwrite each
        // other.
        val f = File(app.cacheDir, "pick_${flat}.jpg")
        f.outputStream().use { bm.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return f.absolutePath
    }

    /** Opens the start screen by its route, picks the second listed style and the given photo. */
    private fun pickStyleAndPhoto(path: String): NorviVioStartActivity {
        ARouter.getInstance().build("/norvivio/NorviVioStartActivity").navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is built from the intent the route navigation queued, so it gets the same
        // extras as a real launch.
        val start = Robolectric.buildActivity(NorviVioStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = start.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Position 1 is the second style, which is why the wait above requires more than one item.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // the popup's "pick from the gallery" choice, then the picker hands back the photo
        waitUntil { findPopupView(start, R.id.start_gallery) != null }
        // the picker ignores a tap within 0.8 s of its last one; each test's clock starts anew
        SelectorProviders.getInstance().destroy() // no picker left open by an earlier test
        // The private static lastClickTime is set to 0 by reflection, and the 1 s idle below puts
        // the clock past the 0.8 s guard.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        findPopupView(start, R.id.start_gallery)!!.performClick()
        // The selector gets its result listener only once the picker is open; calling onResult
        // delivers the photo as if it had been chosen there.
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, path).apply { realPath = path }))
        return start
    }

    /**
     * The popup is attached under the window's decor view, outside the activity's content view, so
     * the search starts from decorView.
     */
    private fun findPopupView(activity: NorviVioStartActivity, id: Int) =
        (activity.window.decorView as android.view.ViewGroup).findViewById<android.view.View>(id)

    /**
     * The qualifiers give a 360×780 dp phone screen, which the layout check at the end depends on.
     */
    @Test @Config(qualifiers = "w360dp-h780dp")
    fun listedStyleIsPaintedOnThePickedPhoto() {
        pickStyleAndPhoto(photo(flat = false))
        var next: android.content.Intent? = null
        // Started activities are drained until the editor's intent shows up, so screens started
        // before it are consumed and skipped.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == NorviVioEditActivity::class.java.name }?.also { next = it } != null }
        val bean = next!!.getSerializableExtra("hairStyleBean") as HairStyleBean
        assertTrue("the style's material was fetched", File(bean.hairMaterialDesPath!!).length() > 0)

        val edit = Robolectric.buildActivity(NorviVioEditActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val painted = File(edit.mHairStyleBean!!.userNorviVioDesPath!!)
        assertTrue("the try-on picture was made", painted.length() > 0)
        // Comparing the raw bytes of the picked photo and the painted file shows that painting
        // changed the picture.
        assertNotEquals(File(bean.userPictureDesPath!!).readBytes().toList(), painted.readBytes().toList())
        // on a phone the picture leaves room for the controls below it
        val save = android.graphics.Rect()
        // getGlobalVisibleRect returns false when no part of the button is visible; a bottom at or
        // above the decor view's height means the button lies wholly inside the window.
        assertTrue("保存 is on the screen", edit.findViewById<android.view.View>(R.id.export_image)!!.getGlobalVisibleRect(save) && save.bottom <= edit.window.decorView.height)
    }

    @Test
    fun aPhotoWithoutAFaceIsRefused() {
        val start = pickStyleAndPhoto(photo(flat = true))
        waitUntil { ShadowToast.getTextOfLatestToast() == "请上传人脸正面照" }
        // generateSequence stops at the first null, so every activity still queued is checked and
        // none of them may be the editor.
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { assertNotEquals(NorviVioEditActivity::class.java.name, it.component?.className) }
        assertTrue(!start.isFinishing)
    }
}
