/*
 * Follows an AI anime video from the style page to the record page and the preview. A style is
 * chosen, a picked video is handed to the clip page and given a style and gender, and the making
 * page polls until the video is done. The preview then saves into the gallery, both with and
 * without a server. Activities are started through ARouter with the application context, so
 * started intents are read from the application's shadow and filtered by class. The order matters:
 * a second upload is tried while the task is still being made, and the record page is read both
 * before and after the making page finishes.
 */
package com.elvivan.module.valvirio

import android.Manifest
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.HttpInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.valvirio.activity.ValviRioMakingActivity
import com.elvivan.module.valvirio.activity.ValviRioRecordActivity
import com.elvivan.module.valvirio.bean.ValviRioServerRecordBean
import com.elvivan.module.valvirio.activity.VideoPreviewActivity
import com.elvivan.module.valvirio.bean.AidmStyleBean
import com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** An AI anime video made from a picked video, from the AI anime page the home feed opens; the record page lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AIAnimeVideoTest.Mp4Type::class])
class AIAnimeVideoTest {
    /** The user allows storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The stand-in's videos are bare bytes: the device reads them as MP4 files. */
    @Implements(MediaMetadataRetriever::class)
    class Mp4Type : ShadowMediaMetadataRetriever() {
        // A key registered with addMetadata wins. Only the MIME type falls back; every other
        // unknown key stays null.
        @Implementation
        public override fun extractMetadata(keyCode: Int): String? =
            super.extractMetadata(keyCode) ?: if (keyCode == MediaMetadataRetriever.METADATA_KEY_MIMETYPE) "video/mp4" else null
    }

    /**
     * A getter, so it is read anew on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Checks done() first. When a wait runs out, it fails with the latest toast text, which shows
     * what the app refused.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            // Advances looper time by 100 ms on each pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun next(cls: Class<*>): Intent {
        var found: Intent? = null
        // While waiting for cls, started intents for other classes are consumed and dropped.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { found = it } != null }
        return found!!
    }

    /** The records the record page (Mine's "AI动漫" entry) lists. */
    private fun records(): List<ValviRioServerRecordBean> {
        // Navigating with the application context records the start on the application's shadow,
        // which next reads.
        ARouter.getInstance().build("/anime/ValviRioRecordActivity").navigation(app)
        val page = Robolectric.buildActivity(ValviRioRecordActivity::class.java, next(ValviRioRecordActivity::class.java)).setup().get()
        // The list arrives from the server after setup.
        waitUntil { page.adapter.data.isNotEmpty() }
        return page.adapter.data
    }

    private fun tapInPopup(activity: android.app.Activity, id: Int) {
        // Waits until the view with this id is found under the activity's decor view, then clicks
        // it.
        waitUntil { (activity.window.decorView as ViewGroup).findViewById<View>(id) != null }
        (activity.window.decorView as ViewGroup).findViewById<View>(id)!!.performClick()
    }

    @Test
    fun pickedVideoIsMadeIntoAnAnimeVideo() {
        // Frame callbacks then run only as the main looper's clock is advanced by the idles below.
        ShadowChoreographer.setPaused(true)
        MineTestSupport.loginBySms("13900000661")
        StubServer.markPaid("13900000661")
        ARouter.getInstance().build("/anime/ValviRioActivity").navigation(app)
        // Lets the posted navigation record its start before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(AIDMActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // More than one style must load, because position 1 is tapped.
        waitUntil { page.mValviRioVideoAdapter.data.size > 1 }
        val styles = page.mValviRioVideoAdapter
        styles.getOnItemClickListener()!!.onItemClick(styles, page.mBinding.videoRecyclerView, 1)

        // "upload a video": the member may make one; the gallery hands back an 8 s video
        // the picker ignores a call within 0.8 s of its last one (the clock starts anew each test)
        SelectorProviders.getInstance().destroy()
        // Reflection reaches the private static field; with it zeroed, the inputVideo tap is not
        // ignored.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.mBinding.inputVideo.performClick()
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        val video = File(app.filesDir, "walk.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        // Calling the listener directly stands in for the gallery's answer. realPath and duration
        // are set so the app sees this file and its 8000 ms.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, video.path).apply { realPath = video.path; duration = 8000 }))
        val toClip = next(VideoClipActivity::class.java)
        // The clip page receives the style that was tapped on the style page.
        assertEquals(styles.getItem(1).id, (toClip.getSerializableExtra("style_bean") as AidmStyleBean).id)

        // the clip page: another style chosen in its style popup's list, a gender chosen, then "make"
        val clip = Robolectric.buildActivity(VideoClipActivity::class.java, toClip).setup().get()
        // The whole 8 s video is selected.
        assertEquals("已选取8s", clip.binding.activityTailorTextLimit.text.toString())
        clip.binding.constraintModule.performClick()
        var styleList: androidx.recyclerview.widget.RecyclerView? = null
        // The popup's style list must bind position 2 before that item can be tapped.
        waitUntil { styleList = clip.window.decorView.findViewById(R.id.recyclerView_style_more); styleList?.findViewHolderForAdapterPosition(2) != null }
        val chosen = (styleList!!.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).getItem(2) as AidmStyleBean
        styleList!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        tapInPopup(clip, R.id.image_confirm)
        // After confirm, the chosen style's title replaces the first choice.
        assertEquals(chosen.title, clip.binding.txtModule.text.toString())
        clip.binding.constraintSex.performClick()
        tapInPopup(clip, R.id.constraint_girl)
        tapInPopup(clip, R.id.txt_confim)
        clip.binding.startMake.performClick()
        val toMaking = next(ValviRioMakingActivity::class.java)
        val taskId = toMaking.getStringExtra("task_id")!!
        // blockingGet waits for the database read, so this shows the row already exists once the
        // making page is started.
        val stored = clip.repository.database.calleRixCollectionDao().queryByTaskId(taskId).blockingGet()
        assertEquals(taskId, stored.task_id)

        // while it is being made, another upload is refused and the record page lists it as being made
        page.mBinding.inputVideo.performClick()
        // The refusal toast appears while the task is still being made.
        waitUntil { ShadowToast.getTextOfLatestToast() == "您的其他画作正在生成，请稍后尝试" }
        // A single record, with its id taken from the task id and status 0 while the video is
        // being made.
        assertEquals(listOf(taskId.toLong() to 0), records().map { it.id to it.status })

        // the making page asks until the video is done, then opens it in the preview
        val making = Robolectric.buildActivity(ValviRioMakingActivity::class.java, toMaking).setup().get()
        // Six seconds of looper time let the making page's repeated checks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitUntil { making.isFinishing }
        val toPreview = next(VideoPreviewActivity::class.java)
        // The preview keeps the source path alongside the made video.
        assertEquals(toMaking.getStringExtra("videoPath"), toPreview.getStringExtra("sourceVideoPath"))
        val made = toPreview.getStringExtra("videoPath")!!
        // The same record now has status 1.
        assertEquals(listOf(taskId.toLong() to 1), records().map { it.id to it.status })
        assertTrue(File(made).isFile) // the made video is downloaded before the preview opens
        // The made file needs a duration before the preview can play and save it.
        ShadowMediaMetadataRetriever.addMetadata(made, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")

        // the preview lists "纯AI" and the templates; a template laid over the video is saved to the gallery
        // with no server answering, the template list never comes: Save keeps the plain video
        HttpInitializer.baseUrl = "http://127.0.0.1:9/index.php"
        val offline = Robolectric.buildActivity(VideoPreviewActivity::class.java, toPreview).setup()
        offline.get().mBinding.txtSave.performClick()
        waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "已保存到相册" }
        // Tearing the offline screen down and clearing the toasts keeps its toast from satisfying
        // the next wait.
        offline.pause().stop().destroy()
        ShadowToast.reset()
        // Restores the base that the other tests share.
        HttpInitializer.baseUrl = MineTestSupport.base

        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, toPreview).setup().get()
        // "纯AI" plus three templates.
        waitUntil { preview.adapter.data.size == 4 }
        assertEquals("纯AI", preview.adapter.getItem(0).name)
        preview.adapter.getOnItemClickListener()!!.onItemClick(preview.adapter, preview.mBinding.recyclerView, 1)
        // The template's timeline is built after the tap, and Save needs it.
        waitUntil { preview.adapter.getItem(1).nvsTimeline != null }
        preview.mBinding.txtSave.performClick()
        waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "已保存到相册" }
        val saved = File(preview.adapter.getItem(1).saveVidoPath)
        // making.filesDir is the application's files dir, so this compares the saved file byte for
        // byte with the picked 4096-byte video.
        assertEquals(File(making.filesDir, "walk.mp4").readBytes().toList(), saved.readBytes().toList())
    }
}
