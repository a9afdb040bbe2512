package com.elvivan.module.template

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.template.activity.MaterialSelectActivity
import com.elvivan.module.template.activity.VideoTailorActivity
import com.elvivan.module.template.activity.VideoTemplateEditingActivity
import com.elvivan.module.template.activity.VideoTemplatePreviewActivity
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.elvivan.module.template.fragment.MaterialListFragment
import com.elvivan.module.template.fragment.VideoTemplateListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import stubserver.StubServer
import java.io.File

/** A cut template's video, picked in the media picker, is cut on the tailor page and goes on to the editor. */
@RunWith(RobolectricTestRunner::class)
class VideoTailorFlowTest {
    /** The user allows storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val app = RuntimeEnvironment.getApplication()

    private fun RecyclerView.clickItem(position: Int, id: Int = 0) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) item else item.findViewById<View>(id)!!).performClick()
    }

    private fun nextStarted(from: android.app.Activity): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** A paid member, logged in by SMS, with the second category's list (cut templates) loaded. */
    private fun paidMembersCutTemplateList(phone: String): Pair<TemplateHostActivity, VideoTemplateListFragment> {
        MineTestSupport.loginBySms(phone)
        StubServer.markPaid(phone)
        val host = Robolectric.buildActivity(TemplateHostActivity::class.java).setup().get()
        val list = ARouter.getInstance().build("/template/TemplateVideoListFragment").withLong("tabId", 2).navigation() as VideoTemplateListFragment
        host.supportFragmentManager.beginTransaction().add(TemplateHostActivity.CONTAINER, list as Fragment).commitNow()
        waitUntil { (list.mVideoTemplateAdapter?.data?.size ?: 0) > 0 }
        return host to list
    }

    @Test
    fun pickedVideoIsCutAndTheEditorGetsTheCut() {
        // The second category's list (cut templates), its first template previewed and made.
        val (host, list) = paidMembersCutTemplateList("13800005679")
        list.getRecyclerView().clickItem(0)
        val preview = Robolectric.buildActivity(VideoTemplatePreviewActivity::class.java, nextStarted(host)).setup().get()
        (preview.binding.pager.getChildAt(0) as RecyclerView).clickItem(0, R.id.one_key_make)
        val select = nextStarted(preview)

        // The picker: an 8 s video for the first clip, a photo for the second.
        GalleryProvider.media.clear()
        val video = File(app.filesDir, "walk.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        val photo = File(app.filesDir, "b.png").apply {
            outputStream().use { Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        GalleryProvider.media.add(Triple(video, "video/mp4", 8000L))
        GalleryProvider.media.add(Triple(photo, "image/png", 0L))
        Robolectric.setupContentProvider(GalleryProvider::class.java, "media")
        val picker = Robolectric.buildActivity(MaterialSelectActivity::class.java, select).setup().get()
        var all: MaterialListFragment? = null
        waitUntil {
            all = picker.supportFragmentManager.fragments.filterIsInstance<MaterialListFragment>().firstOrNull { it.isResumed }
            (all?.mMaterialListAdapter?.data?.size ?: 0) == 2
        }
        all!!.mBinding.materialRecyclerView.clickItem(0)
        all!!.mBinding.materialRecyclerView.clickItem(1)
        picker.binding.startMake.performClick()

        // The tailor page cuts the clip's 5 s from the video, then the editor opens with the cut.
        val tailorIntent = nextStarted(picker)
        assertEquals(VideoTailorActivity::class.java.name, tailorIntent.component!!.className)
        val tailor = Robolectric.buildActivity(VideoTailorActivity::class.java, tailorIntent).setup().get()
        assertEquals("5s", tailor.mBinding.clipTimeLimit.text.toString())
        tailor.mBinding.startCut.performClick()
        val editing = nextStarted(tailor)
        assertEquals(VideoTemplateEditingActivity::class.java.name, editing.component!!.className)
        assertEquals(1, editing.getIntExtra("fromType", 0))
        assertTrue(File(editing.getStringExtra("bgBlackVideoPath")!!).length() > 0)
        @Suppress("UNCHECKED_CAST")
        val clips = editing.getSerializableExtra("beanList") as List<VideoTemplateClipBean>
        assertEquals(video.path, clips[0].filePath)
    }

    /** Swiping back puts the earlier templates in front; 一键制作 then makes the template shown, not the one now at its old place. */
    @Test
    fun oneKeyMakeAfterEarlierTemplatesArePutInFrontMakesTheShownTemplate() {
        // The second category previewed from its fourth template on, as the list opens it when earlier ones exist; the third one shown.
        val (host, list) = paidMembersCutTemplateList("13800005680")
        val templates = list.mVideoTemplateAdapter.data.filter { it.videoTemplateBean != null }
        VideoTemplatePreviewActivity.launchFromFragment(list, 2, 2, templates.drop(3), hasPrePage = true, hasNextPage = false)
        val preview = Robolectric.buildActivity(VideoTemplatePreviewActivity::class.java, nextStarted(host)).setup().get()
        val pager = preview.binding.pager
        waitUntil { pager.currentItem == 2 }

        // A swipe back to the second page asks for the three templates before the first; they go in front of the one shown.
        pager.beginFakeDrag()
        pager.fakeDragBy(pager.width * 0.6f)
        pager.endFakeDrag()
        waitUntil { pager.adapter!!.itemCount == 10 && pager.currentItem == 4 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        (pager.getChildAt(0) as RecyclerView).clickItem(4, R.id.one_key_make)
        val made = nextStarted(preview).getSerializableExtra("videoTemplateBean") as VideoTemplateBean
        assertEquals(templates[4].videoTemplateBean!!.id, made.id)
    }
}
