/*
 * Polls the making task on the main thread. onCreate reads the task id, shows the source video and
 * posts the first ask at once. Each answer comes to onMakeResult, which counts it and then opens
 * the result, gives up, or posts the next ask on the handler. onMakeFailed is the single exit for
 * failure. openMadeVideo, which the records page also uses, downloads the finished video before
 * the preview opens.
 */
package com.elvivan.module.valvirio.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import app.valvirio.contract.ValviRioCreationContract
import app.valvirio.presenter.ValviRioCreationPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.valvirio.bean.AidmStyleBean
import com.elvivan.module.valvirio.databinding.ActivityValviRioMakingBinding
import com.rxjava.rxlife.life
import dagger.hilt.android.AndroidEntryPoint
import ext.load
import me.charity.core.bean.EventBusMessageEvent
import navigation.navigateFromActivity
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import toast.ToastUtils2

/**
 * The AI anime video being made (opened by the clip step with the task's "task_id" and the source
 * "videoPath"): the task's result is asked for every loop interval of the AI anime settings, at
 * most loop-max times; a finished video opens in the preview, a failed one (or one not done in
 * time) tells the user. Event 4 (done) or 5 (failed) lets the main screen mark the records.
 */
@AndroidEntryPoint
@Route(path = "/anime/ValviRioMakingActivity")
class ValviRioMakingActivity :
    Hilt_ValviRioMakingActivity<ActivityValviRioMakingBinding, ValviRioCreationContract.View, ValviRioCreationPresenter>(),
    ValviRioCreationContract.View {

    private var taskId: String? = null
    private var videoPath: String? = null
    /**
     * Answers received so far; compared with the loop maximum after each one.
     */
    private var queries = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so postDelayed and removeCallbacks refer to the same object; it
     * does nothing if taskId is null.
     */
    private val query = Runnable { taskId?.let { presenter.queryResult(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("制作中")
        taskId = intent.getStringExtra("task_id")
        videoPath = intent.getStringExtra("videoPath")
        // Without a task id there is nothing to poll, so the page closes before any ask is posted.
        if (taskId.isNullOrEmpty()) {
            ToastUtils2.show("数据异常，请稍后再试")
            finish()
            return
        }
        binding.faceImage.load(videoPath)
        handler.post(query)
    }

    override fun onDestroy() {
        // Drops a pending ask so no query starts after the page is gone.
        handler.removeCallbacks(query)
        super.onDestroy()
    }

    override fun onMakeResult(status: Int, video: String?) {
        // Counted before the checks. With loop max 12 and loop interval 5, the asks go out at 0,
        // 5, … 55 seconds, and the twelfth unfinished answer ends the wait.
        queries++
        when {
            // Status 2 with an empty video is not taken as done; it falls through to the next
            // checks and is asked again.
            status == 2 && !video.isNullOrEmpty() -> {
                EventBus.getDefault().post(EventBusMessageEvent(4, taskId))
                // finish is true, so the making page closes when the preview opens; a failed
                // download goes through onMakeFailed like a failed task.
                openMadeVideo(video, bundleOf("sourceVideoPath" to videoPath), true) { onMakeFailed("视频制作失败，请稍后重试") }
            }
            status == 3 || queries >= MMKVUtil.getLoopMax() -> onMakeFailed("视频制作失败，请稍后重试")
            else -> handler.postDelayed(query, MMKVUtil.getLoopInterval() * 1000L)
        }
    }

    override fun onMakeFailed(msg: String?) {
        EventBus.getDefault().post(EventBusMessageEvent(5, taskId))
        ToastUtils2.show(msg)
        finish()
    }

    override fun onMakeStarted(taskId: String, videoUrl: String) {}

    override fun onStylesLoaded(styles: List<AidmStyleBean>) {}
}

/**
 * The made video is kept in the AI anime folder first, so that the preview plays, saves and shares
 * a local file; then the preview opens with it as "videoPath" (the making page finishes).
 */
internal fun <T> T.openMadeVideo(video: String, extras: Bundle, finish: Boolean, onFailed: () -> Unit) where T : Activity, T : androidx.lifecycle.LifecycleOwner {
    // The file name comes from the video URL, so downloading the same URL again targets the same
    // local file.
    val local = StorageUtil.getAiDmvVideoDir() + StorageUtil.getFileNameFromUrl(video)
    // T must be both an Activity and a LifecycleOwner: life(this) disposes the download with the
    // caller's lifecycle, so no navigation starts from a destroyed page.
    RxHttp.get(video).toDownloadObservable(local).life(this).subscribe({ path: String ->
        extras.putString("videoPath", path)
        navigateFromActivity("/anime/VideoPreviewActivity", extras, finish)
    }, { onFailed() })
}
