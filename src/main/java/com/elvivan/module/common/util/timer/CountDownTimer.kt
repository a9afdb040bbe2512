/*
 * Counts down a fixed duration on the main looper, reporting the time left to a listener each
 * interval, with pause, resume and cancel. start() fixes an end time and posts an immediate tick,
 * and each tick recomputes the time left from that end time before scheduling the next. pause()
 * drops pending ticks and stamps the pause, and resume() pushes the end time back by the paused
 * span. The tick handler and the state-changing methods lock the same instance, and a given
 * Lifecycle cancels the timer on destroy.
 */
package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 跟 Android 中的 CountDownTimer 相同(但修正了一些 bug，例如暂停后继续会立马发生一次回调)
 * 并增加了暂停、继续功能
 *
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 *
 */
class CountDownTimer (lifecycle: Lifecycle?,private val millisInFuture: Long, private val countDownInterval: Long) :
    DefaultLifecycleObserver{
    /** 开始时间 */
    private var startTime = -1L
    /** 暂停时间 */
    private var pauseTime: Long = 0
    /** 上次滴答时间 */
    private var lastTickTime: Long = 0
    /** 总共暂停的时间 */
    private var totalPausedTime: Long = 0
    /** 停止(结束)时间 */
    private var stopTime: Long = 0
    /** 当前用户指定的监听器 */
    private var listener: Listener? = null

    /**
     * 0 means idle (never started, finished or cancelled); getState() reads it without the lock.
     */
    @Volatile
    private var state: Int = 0
    private val handler: Handler

    init{
        handler = object : Handler(Looper.getMainLooper()) {

            override fun handleMessage(msg: Message) {
                // Same monitor as the @Synchronized methods, so callbacks run holding it and may
                // call pause() or cancel() reentrantly.
                synchronized(this@CountDownTimer) {
                    if (state != STATE_RUNNING) return

                    val millisLeft = stopTime - SystemClock.elapsedRealtime()
                    // Finishing reports a last tick of 0 and resets to idle before onFinish, so
                    // start() called inside onFinish begins a new run.
                    if (millisLeft <= 0) {
                        listener?.onTick(0)

                        state = 0
                        listener?.onFinish()
                    } else if (millisLeft < countDownInterval) {
                        // no tick, just delay until done
                        sendEmptyMessageDelayed(MSG_TICK, millisLeft)
                    } else {
                        lastTickTime = SystemClock.elapsedRealtime()
                        listener?.onTick(millisLeft)
                        // take into account user's onTick taking time to execute
                        if (state != STATE_RUNNING) return
                        var delay = lastTickTime + countDownInterval - SystemClock.elapsedRealtime()

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += countDownInterval

                        sendEmptyMessageDelayed(MSG_TICK, delay)
                    }
                }
            }
        }
        lifecycle?.addObserver(this)
    }
    /**
     * 开始计时
     */
    @Synchronized
    fun start() {
        if (state == STATE_RUNNING) return

        // A non-positive duration finishes at once, without onStart2 and leaving the state idle.
        if (millisInFuture <= 0) {
            listener?.onFinish()
            return
        }
        totalPausedTime = 0
        startTime = SystemClock.elapsedRealtime()
        state = STATE_RUNNING
        stopTime = startTime + millisInFuture
        listener?.onStart2(millisInFuture)
        // The first tick is posted with no delay, so onTick fires right away with almost the full
        // time left.
        handler.sendEmptyMessage(MSG_TICK)
    }

    /**
     * 取消计时
     */
    @Synchronized
    fun cancel() {
        if (state == 0) return
        val oldState = state

        handler.removeMessages(MSG_TICK)
        state = 0

        when(oldState) {
            STATE_RUNNING -> listener?.onCancel(stopTime - SystemClock.elapsedRealtime())
            STATE_PAUSE -> listener?.onCancel(stopTime - pauseTime)
            else -> {}
        }
    }

    /**
     * 继续
     */
    @Synchronized
    fun resume() {
        if (state != STATE_PAUSE) return
        state = STATE_RUNNING

        listener?.onResume2(stopTime - pauseTime)

        // Example: interval 1000, last tick at 5000, pause at 5300, so the next tick comes 700 ms
        // after resume rather than at once.
        val delay = countDownInterval - (pauseTime - lastTickTime) // 上一次滴答到暂停, 暂停的这时间算有效时间

        totalPausedTime += SystemClock.elapsedRealtime() - pauseTime
        // Example: started at 0 with 10000 ms and paused 3700 ms in total, so the end time becomes
        // 13700.
        stopTime = startTime + millisInFuture + totalPausedTime // 总结束时间 = (开始时间+总定时时间) + 总暂停时间
        handler.sendEmptyMessageDelayed(MSG_TICK, delay)
    }

    /**
     * 设置监听器
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * 获取定时器的状态
     *
     * @return [STATE_RUNNING]
     * [STATE_PAUSE]
     */
    fun getState(): Int {
        return state
    }

    /**
     * 暂停计时
     */
    @Synchronized
    fun pause() {
        if (state != STATE_RUNNING) return
        handler.removeMessages(MSG_TICK)
        state = STATE_PAUSE
        pauseTime = SystemClock.elapsedRealtime()
        listener?.onPause2(stopTime - pauseTime)
    }

    /** 监听事件 */
    interface Listener {

        /**
         * 开始计时
         * @param millisUntilFinished 总时长
         */
        fun onStart2(millisUntilFinished: Long) {

        }

        /**
         * 取消计时
         * @param millisUntilFinished 剩余时间
         */
        fun onCancel(millisUntilFinished: Long) {

        }

        /**
         * 暂停计时
         * @param millisUntilFinished 剩余时间
         */
        fun onPause2(millisUntilFinished: Long) {
        }

        /**
         * 继续计时
         * @param millisUntilFinished 剩余时间
         */
        fun onResume2(millisUntilFinished: Long) {
        }
        /**
         * 倒计时滴答事件
         * @param millisUntilFinished 剩余时间
         */
        fun onTick(millisUntilFinished: Long) {
        }

        /**
         * 倒计时完成后的回调
         */
        fun onFinish() {
        }
    }

    /**
     * Pending ticks are removed and the listener dropped so nothing outlives the owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        listener = null
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        /** 运行状态 */
        private const val STATE_RUNNING = 1
        /** 暂停状态 */
        private const val STATE_PAUSE = 2
        /** 滴答通知 */
        private const val MSG_TICK = 1
        /** 未设置的时间 */
        const val UNSET_TIME = -1L

    }
}
