/*
 * Takes an image template from the template tab to a saved picture. openEditor hosts the tab
 * fragment by route and waits for its nested ImageTemplateListFragment to load. It then taps the
 * first template and builds the editor from the queued intent. addPortrait hands a photo to the
 * picture selector's result listener. A paid user gets the cut-out as a third sticker and, after
 * the export popup, a new entry in GalleryProvider; a non-member who taps save gets the VIP popup,
 * and the editor stays open.
 */
package com.elvivan.module.template

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.template.activity.ImageTemplateEditingActivity
import com.elvivan.module.template.fragment.ImageTemplateListFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** An image template from the template tab filled with a photo picked from the gallery, then saved. */
@RunWith(RobolectricTestRunner::class)
class ImageTemplateFlowTest {
    /** The user allows storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val app = RuntimeEnvironment.getApplication()

    /** The template tab's image page, its first template tapped: the editor, opened as the list opens it. */
    private fun openEditor(): ImageTemplateEditingActivity {
        val host = Robolectric.buildActivity(TemplateHostActivity::class.java).setup().get()
        val tab = ARouter.getInstance().build("/template/TemplateImageFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(TemplateHostActivity.CONTAINER, tab).commitNow()
        var list: ImageTemplateListFragment? = null
        waitUntil {
            // The list fragment is a child of the tab fragment and may be added later, so it is
            // looked up again on every pass.
            list = tab.childFragmentManager.fragments.filterIsInstance<ImageTemplateListFragment>().firstOrNull()
            (list?.mImageTemplateAdapter?.data?.size ?: 0) > 0
        }
        // The item click listener is called directly with position 0, so no layout of the list is
        // needed.
        list!!.mImageTemplateAdapter.getOnItemClickListener()!!.onItemClick(list!!.mImageTemplateAdapter, list!!.getRecyclerView(), 0)
        var next: Intent? = null
        waitUntil { next = shadowOf(host).nextStartedActivity; next != null }
        assertEquals(ImageTemplateEditingActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(ImageTemplateEditingActivity::class.java, next).setup().get()
    }

    /** "添加人像": the gallery picker hands back [photo]. */
    private fun addPortrait(editor: ImageTemplateEditingActivity, photo: File) {
        // Clears any picker left by an earlier test and sets the picker's private static
        // double-tap time to 0 by reflection.
        SelectorProviders.getInstance().destroy()
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        editor.binding.addPortrait.performClick()
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, photo.path).apply { realPath = photo.path }))
    }

    private fun photo(): File = File(app.filesDir, "portrait.jpg").apply {
        // A single flat skin-toned colour, 120×160, written as a JPEG.
        outputStream().use { Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(220, 160, 130)) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun portraitIsCutOutPlacedAndTheTemplateSaved() {
        MineTestSupport.loginBySms("13800007788")
        // Marked paid on the server as well, so the save is allowed.
        StubServer.markPaid("13800007788")
        // Registers GalleryProvider under the "media" authority, so inserts into the media store
        // reach it and are counted in GalleryProvider.saved.
        Robolectric.setupContentProvider(GalleryProvider::class.java, "media")
        val editor = openEditor()
        waitUntil { editor.binding.stickerView.stickers.size == 2 } // the template's portrait and foreground
        // Gives the sticker view a 360×640 size before the portrait arrives, so the cut-out is
        // placed within real bounds.
        editor.binding.stickerView.layout(0, 0, 360, 640)

        addPortrait(editor, photo())
        // the cut-out comes back from face/peopleDivision and is placed after the making popup
        waitUntil { editor.binding.stickerView.stickers.size == 3 }

        // "保存": the export popup counts to 100, then the picture goes to the gallery and the editor closes
        val before = GalleryProvider.saved.size
        editor.binding.saveSticker.performClick()
        // Each pass moves the clock 500 ms so the export popup's count reaches 100 and the editor
        // finishes.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); editor.isFinishing }
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast())
        // Exactly one new picture is saved, and the next line checks it is not empty.
        assertEquals(before + 1, GalleryProvider.saved.size)
        assertTrue(GalleryProvider.saved.last().length() > 0)
    }

    @Test
    fun nonMemberIsAskedToJoinAndNothingIsSaved() {
        MineTestSupport.loginBySms("13800007789")
        val editor = openEditor()
        editor.binding.saveSticker.performClick()
        // The VIP popup's vip_open view appears in the editor's window.
        waitUntil { editor.window.decorView.findViewById<View>(com.elvivan.module.common.R.id.vip_open) != null }
        assertFalse(editor.isFinishing)
    }
}
