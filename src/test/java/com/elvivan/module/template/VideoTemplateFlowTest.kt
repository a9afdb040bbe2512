/*
 * Walks a video template from the template tab to the save-success screen. The tab's category
 * fragment loads its list, a template is previewed and installed, two gallery photos fill its two
 * clips, and the editor exports. Each screen is built from the Intent that the previous one
 * started, taken with nextStarted. The gallery is refilled and the provider registered before the
 * picker is built. The export's copy into the gallery lands in GalleryProvider.saved through that
 * provider's insert and openFile.
 */
package com.elvivan.module.template

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.template.activity.VideoTemplatePreviewActivity
import com.elvivan.module.template.activity.MaterialSelectActivity
import com.elvivan.module.template.activity.VideoTemplateEditingActivity
import com.elvivan.module.template.fragment.MaterialListFragment
import com.elvivan.module.template.fragment.VideoTemplateListFragment
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/** A video template chosen from the template tab, its media picked, edited and exported. */
@RunWith(RobolectricTestRunner::class)
class VideoTemplateFlowTest {

    /** The user allows storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Measures and lays out at 1080x1920 so that holders exist, then clicks the row or, for a
     * nonzero id, that child view.
     */
    private fun RecyclerView.clickItem(position: Int, id: Int = 0) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) item else item.findViewById<View>(id)!!).performClick()
    }

    private fun nextStarted(from: android.app.Activity): Intent {
        var next: Intent? = null
        // Consumes one started intent per call, so each call waits for the next start.
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun choosesTemplatePicksMediaEditsAndExports() {
        // This test's own account, marked paid so the member-only steps go through.
        MineTestSupport.loginBySms("13800005678")
        StubServer.markPaid("13800005678")

        // The template tab's video page: categories, then the first category's templates.
        val host = Robolectric.buildActivity(TemplateHostActivity::class.java).setup().get()
        // The tab fragment creates its category list fragments as children, so the list is looked
        // up in its childFragmentManager.
        val tab = ARouter.getInstance().build("/template/TemplateVideoFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(TemplateHostActivity.CONTAINER, tab).commitNow()
        var list: VideoTemplateListFragment? = null
        // Waits both for the child fragment and for its first templates to arrive from the server.
        waitUntil {
            list = tab.childFragmentManager.fragments.filterIsInstance<VideoTemplateListFragment>().firstOrNull()
            (list?.mVideoTemplateAdapter?.data?.size ?: 0) > 0
        }
        list!!.getRecyclerView().clickItem(0)
        val preview = nextStarted(host)
        assertEquals(VideoTemplatePreviewActivity::class.java.name, preview.component!!.className)

        // Preview: "one-key make" downloads and installs the template (with its licence).
        val previewScreen = Robolectric.buildActivity(VideoTemplatePreviewActivity::class.java, preview).setup().get()
        // Each page of the pager is a RecyclerView; row 0 of the first page holds the make button.
        val pager = previewScreen.binding.pager
        (pager.getChildAt(0) as RecyclerView).clickItem(0, R.id.one_key_make)
        // Installed with its licence, the template's two clips go on to the media picker.
        val select = nextStarted(previewScreen)
        // The installed template declares two clips.
        assertEquals(2, (select.getSerializableExtra("beanList") as List<*>).size)

        // Media picker: two photos of the gallery fill the two clips; "选好了" goes on to the editor.
        val app = RuntimeEnvironment.getApplication()
        GalleryProvider.media.clear()
        // Each photo is a real 72x128 PNG, so decoding it succeeds.
        for (name in listOf("a.png", "b.png")) {
            val f = File(app.filesDir, name)
            f.outputStream().use { Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            GalleryProvider.media.add(Triple(f, "image/png", 0L))
        }
        // Registered again after the refill so the picker's query sees these two files.
        Robolectric.setupContentProvider(GalleryProvider::class.java, "media")
        val picker = Robolectric.buildActivity(MaterialSelectActivity::class.java, select).setup().get()
        var all: MaterialListFragment? = null
        waitUntil {
            // Only the visible tab's fragment is resumed.
            all = picker.supportFragmentManager.fragments.filterIsInstance<MaterialListFragment>().firstOrNull { it.isResumed }
            (all?.mMaterialListAdapter?.data?.size ?: 0) == 2
        }
        all!!.mBinding.materialRecyclerView.clickItem(0)
        all!!.mBinding.materialRecyclerView.clickItem(1)
        // A clip filled from any path outside the gallery fails the next check.
        val picked = GalleryProvider.media.map { it.first.absolutePath }
        assertTrue(picker.getClipList().all { it.filePath in picked })
        picker.binding.startMake.performClick()
        // The picker closes itself after it starts the editor.
        waitUntil { picker.isFinishing }

        // Editor: "导出" (member) compiles the timeline; the saved file goes to the save-success screen.
        val editing = nextStarted(picker)
        assertEquals(VideoTemplateEditingActivity::class.java.name, editing.component!!.className)
        val editor = Robolectric.buildActivity(VideoTemplateEditingActivity::class.java, editing).setup().get()
        // nextStarted keeps idling the looper until the save screen is started.
        editor.binding.videoExport.performClick()
        val saved = nextStarted(editor)
        assertEquals("com.elvivan.module.template.activity.VideoTemplateSaveSuccessActivity", saved.component!!.className)
        assertTrue(File(saved.getStringExtra("videoDesPath")!!).length() > 0)
        // The newest file written through GalleryProvider.openFile is the exported copy; earlier
        // tests in the same JVM may have added entries before it.
        assertTrue(GalleryProvider.saved.last().length() > 0)
    }
}
