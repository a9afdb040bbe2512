/*
 * Runs the cut-same template route from end to end and also checks two side paths. A template with
 * no package is refused with a toast, and the media page on its own lists gallery photos under a
 * day header and picks one. The test borrows GalleryProvider, TemplateHostActivity and waitUntil
 * from the template tests, so galleryPhotos must refill and register the provider before any
 * screen that reads the gallery is built. In the main flow, each screen is built from the Intent
 * the previous one started, taken with nextStarted.
 */
package com.elvivan.module.valvirio.meis

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.HttpInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.template.GalleryProvider
import com.elvivan.module.template.TemplateHostActivity
import com.elvivan.module.template.waitUntil
import com.elvivan.module.valvirio.activity.VideoPreviewActivity
import com.elvivan.module.valvirio.meis.mcutsame.MaterialSelectActivity
import com.elvivan.module.valvirio.meis.mcutsame.fragment.MediaFragment
import com.elvivan.module.valvirio.bean.VideoTemplateBean
import com.elvivan.module.valvirio.meis.mcutsame.bean.TemplateClip
import com.elvivan.module.valvirio.meis.preview.TemplatePreviewActivity
import com.elvivan.module.valvirio.meis.templistsimple.TempListActivity
import com.elvivan.module.valvirio.meis.templistsimple.TemplateFatherFragment
import com.elvivan.module.valvirio.meis.templistsimple.temp.TemplateFragment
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
import java.io.File
import java.time.Duration

/**
 * The cut-same template list opened by its route, a template chosen, its preview's "剪同款"
 * downloading and installing the licensed template, one medium picked per clip on the media pick
 * screen and the template exported to the video preview.
 */
@RunWith(RobolectricTestRunner::class)
class CutSameTemplateFlowTest {
    /** The user allows storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        // Removes the returned intent, so the next call waits for a later start.
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun choosesTemplatePicksMediaAndExports() {
        // Set here so the run does not depend on whatever base another test left behind.
        HttpInitializer.baseUrl = MineTestSupport.base
        val app = RuntimeEnvironment.getApplication()
        // These two photos fill the template's two clips.
        val photos = galleryPhotos("c1.png", "c2.png")
        // Navigated with the application context, so the start is read from the application's
        // shadow.
        ARouter.getInstance().build("/anime/TempListActivity").navigation(app)
        val list = Robolectric.buildActivity(TempListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // One tab per category of the stand-in, one template grid per tab.
        var page: TemplateFragment? = null
        // The category fragment creates one TemplateFragment per tab in its child manager; the
        // wait lasts until a grid has data.
        waitUntil {
            val father = list.supportFragmentManager.fragments.filterIsInstance<TemplateFatherFragment>().firstOrNull()
            page = father?.childFragmentManager?.fragments?.filterIsInstance<TemplateFragment>()?.firstOrNull()
            (page?.adapter?.data?.size ?: 0) > 0
        }
        val rv: RecyclerView = page!!.getRecyclerView()
        // Laid out so that the grid binds holders that can be clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Kept so the test can check that the preview installs this template.
        val chosen: VideoTemplateBean = page!!.adapter.getItem(0)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val previewIntent = nextStarted(list)
        assertEquals(TemplatePreviewActivity::class.java.name, previewIntent.component!!.className)
        val preview = Robolectric.buildActivity(TemplatePreviewActivity::class.java, previewIntent).setup().get()
        preview.binding.tvClip.performClick()

        // Downloaded, unzipped with its licence and installed: its two clips go to the media pick.
        val pickIntent = nextStarted(preview)
        // The pick screen is told which template to use by its file name.
        assertEquals(chosen.video_template_filename, pickIntent.getStringExtra("template.id"))
        val clips = pickIntent.getParcelableArrayListExtra<TemplateClip>("template.clip.list")!!
        // Two clips, in template order.
        assertEquals(listOf(5_000_000L, 3_000_000L), clips.map { it.duration })
        val pick = Robolectric.buildActivity(MaterialSelectActivity::class.java, pickIntent).setup().get()
        val media = pick.mediaFragment
        // One header plus the two photos.
        waitUntil { (media.adapter?.data?.size ?: 0) == 3 }
        layOut(media.recyclerView)
        // Position 1 is the first photo; two taps on it leave it deselected.
        media.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // One second of looper time between taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        media.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The second tap left nothing selected.
        assertTrue(pick.selectedMedia().isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first photo fills the first clip and the second photo fills the second clip.
        media.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        media.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Starts the export.
        pick.binding.nextText.performClick()

        // The export copies the picked media into a new video, shown by the video preview.
        val shown = nextStarted(pick)
        assertEquals(VideoPreviewActivity::class.java.name, shown.component!!.className)
        val video = File(shown.getStringExtra("videoPath")!!)
        // The exported file matches one of the photos byte for byte.
        assertTrue(video.isFile && photos.any { it.readBytes().contentEquals(video.readBytes()) })
        val shownPage = Robolectric.buildActivity(VideoPreviewActivity::class.java, shown).setup().get()
        waitUntil { shownPage.adapter.data.isNotEmpty() }
        // The first entry is the exported video itself.
        assertEquals(video.path, shownPage.adapter.getItem(0).saveVidoPath)
    }

    /**
     * Clears the shared list so earlier tests' files are not listed, writes each name as a 72x128
     * PNG in the files dir and registers the provider. Returns the files in the order given.
     */
    private fun galleryPhotos(vararg names: String): List<File> {
        val app = RuntimeEnvironment.getApplication()
        GalleryProvider.media.clear()
        for (name in names) {
            val f = File(app.filesDir, name)
            f.outputStream().use { android.graphics.Bitmap.createBitmap(72, 128, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            GalleryProvider.media.add(Triple(f, "image/png", 0L))
        }
        // Registered after filling, so that queries see the new list.
        Robolectric.setupContentProvider(GalleryProvider::class.java, "media")
        return GalleryProvider.media.map { it.first }
    }

    /**
     * Measures and lays out at 1080x1920 so holders exist for findViewHolderForAdapterPosition.
     */
    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
    }

    @Test
    fun templateWithoutPackageIsRefused() {
        // This bean has no package that can be installed, so the tap must fail.
        val bean = VideoTemplateBean().apply { name = "x"; video_template_filename = "nozip"; video_template_file_text = "http://127.0.0.1/none.mp4" }
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplatePreviewActivity::class.java).putExtra("template", bean)
        val preview = Robolectric.buildActivity(TemplatePreviewActivity::class.java, intent).setup().get()
        preview.binding.tvClip.performClick()
        // Runs the posted failure handling.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        // The text is read from the toast directly or, when that is null, from its view's message
        // TextView.
        assertEquals("模板安装失败", ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString())
        // No pick screen is started after the failure.
        assertTrue(shadowOf(preview).nextStartedActivity == null)
    }

    @Test
    fun mediaPageListsGalleryPhotosAndPicksOne() {
        // The media pick page of the route /anime/MediaFragment ("media.type" 2: photos), as its
        // host screen would show it; the host lets a tapped item be picked.
        galleryPhotos("p1.png", "p2.png")
        val host = Robolectric.buildActivity(TemplateHostActivity::class.java).setup().get()
        // Built through its route, so its arguments arrive as they would in a host screen.
        val page = ARouter.getInstance().build("/anime/MediaFragment").withInt("media.type", 2).navigation() as MediaFragment
        // Lets any tapped item be picked.
        page.setInterceptor { true }
        host.supportFragmentManager.beginTransaction().add(TemplateHostActivity.CONTAINER, page).commitNow()
        // One day header, then the two photos.
        waitUntil { (page.adapter?.data?.size ?: 0) == 3 }
        // Row 0 is the day header.
        assertTrue(page.adapter.getItem(0).isHeader)
        layOut(page.recyclerView)
        page.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Only the tapped photo is in the presenter's selection.
        assertEquals(listOf(page.adapter.getItem(2).t.path), page.mPresenter.selectedMedia.map { it.path })
    }
}
