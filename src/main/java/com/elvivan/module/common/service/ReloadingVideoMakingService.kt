/*
 * Polls the server for the result of the face-change job stored in MMKV and records the outcome
 * there, posting EventBusMessageEvent(8) after each state change. onStartCommand checks the stored
 * data and either polls at once or first runs a countdown of wait_time seconds. The 5-second
 * countTimer then sends one query per tick and pauses until the response is handled. An empty
 * video restarts polling. A video URL is saved into the reloading bean with state 3. Any request
 * error ends the job with state 4 and a mapped error code.
 */
package com.elvivan.module.common.service

import ext.postEventFromService
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.rxjava.rxlife.life
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleService
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import me.charity.core.bean.EventBusMessageEvent

class ReloadingVideoMakingService : LifecycleService() {

    companion object {

        fun startService(context: Context) {
            val intent = Intent(context, ReloadingVideoMakingService::class.java)
            context.startService(intent)
        }
    }

    private val countDownTimer: CountDownTimer by lazy {
        // Built lazily on first use, so wait_time is read only once; for example, wait_time 30
        // gives 30000 ms counted down in 1000 ms steps. The !! relies on onStartCommand having
        // checked that the task exists.
        CountDownTimer(lifecycle, MMKVUtil.getChangeFaceTask()!!.wait_time * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.Listener {
                /**
                 * 倒计时结束，准备请求服务端
                 */
                override fun onFinish() {
                    // The countdown only delays the first query; after it ends, all later querying
                    // is done by countTimer.
                    countDownTimer.cancel()
                    countTimer.start()
                }
            })
        }
    }

    private val countTimer: CountTimer by lazy {
        // The tick interval is 5000 ms between status queries.
        CountTimer(lifecycle, 5000L).apply {
            setListener(object : CountTimer.Listener {
                override fun onTick(millisUntilFinished: Long) {
                    queryTaskStatus()
                    // Pausing right after sending the query keeps ticks from stacking up requests
                    // while one is in flight; onChangeFaceSuccess calls start again when the video
                    // is not ready yet.
                    countTimer.pause()
                }
            })
        }
    }

    /**
     * 查询任务结果
     */
    private fun queryTaskStatus() {
        //视频融合任务查询结果会走此逻辑
        if (MMKVUtil.getPageStartFrom() == 4) {
            // A custom face swap (page 4) is a fusion job, keyed by job_id. Other pages query the
            // preset face task, keyed by task_id.
            RxHttp.get("/index/custom_change_face/getCoustomFaceFusionResult")
                .add("job_id", MMKVUtil.getChangeFaceTask()!!.task_id)
                .toObservableResponse<String>()
                .life(this)
                .subscribe({
                    // The response text is passed through ReversedTextCodec before Gson parses it
                    // as ChangeFaceSuccessBean.
                    val type = FusionResultType().type
                    val reversed = ReversedTextCodec.decodeReversed(it)
                    val bean: ChangeFaceSuccessBean = GsonUtils.fromJson(reversed, type)
                    onChangeFaceSuccess(bean)
                }, {
                    // The error is turned into an int code, which finishTask stores as the
                    // reloading code.
                    val apiException = ApiErrorMapper.code(it)
                    finishTask(apiException)
                })
        } else {//预制视频换脸任务查询结果会走此逻辑

            RxHttp.postForm("/index/face/queryFaceTask")
                .add("task_id", MMKVUtil.getChangeFaceTask()!!.task_id)
                .toObservableResponse<String>()
                .life(this)
                .subscribe({
                    val type = FaceTaskResultType().type
                    val reversed = ReversedTextCodec.decodeReversed(it)
                    val bean: ChangeFaceSuccessBean = GsonUtils.fromJson(reversed, type)
                    onChangeFaceSuccess(bean)
                }, {
                    val apiException = ApiErrorMapper.code(it)
                    finishTask(apiException)
                })
        }

    }

    private fun onChangeFaceSuccess(bean: ChangeFaceSuccessBean) {
        // A null or empty video means the job has not finished, so state stays 2 and polling
        // resumes.
        if (bean.video.isNullOrEmpty()) {
            countTimer.start()
            MMKVUtil.setFaceTaskState(2)
            postEventFromService(this, EventBusMessageEvent(8))
        } else {
            MMKVUtil.setFaceTaskState(3)
            // The stored reloading bean is read, given the result URL, and written back.
            MMKVUtil.setReloadingBean(MMKVUtil.getReloadingBean()?.apply {
                userReloadingVideoUrl = bean.video
            })
            postEventFromService(this, EventBusMessageEvent(8))
            stopSelf()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Both stored objects are needed, because the later !! calls on the change-face task
        // depend on it being present.
        if (MMKVUtil.getReloadingBean() != null && MMKVUtil.getChangeFaceTask() != null) {
            MMKVUtil.setFaceTaskState(2)
            postEventFromService(this, EventBusMessageEvent(8))
            // Polling starts at once when waiting is skipped or wait_time is 0 or negative;
            // otherwise the countdown runs first.
            if (MMKVUtil.isSkipWaiting() || MMKVUtil.getChangeFaceTask()!!.wait_time <= 0) {
                countTimer.start()
            } else {
                countDownTimer.start()
            }
        } else {
            MMKVUtil.setFaceTaskState(4)
            // With no stored task data there is nothing to query, so the job is marked failed with
            // code -1.
            finishTask(-1)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 换脸任务失败，记录错误码并停止服务
     */
    private fun finishTask(apiFailed: Int) {
        // Cancelling the poll timer first ensures that no further query is sent after the failure
        // is recorded.
        countTimer.cancel();
        MMKVUtil.setFaceTaskState(4)
        MMKVUtil.setReloadingCode(apiFailed)
        postEventFromService(this, EventBusMessageEvent(8))
        stopSelf()
    }
}
