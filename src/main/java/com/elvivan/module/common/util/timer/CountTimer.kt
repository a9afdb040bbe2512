/*
 * Counts up on the main looper, reporting the running time to a listener every interval, excluding
 * time spent paused. start() stamps the start time and posts the first tick one interval later,
 * and each tick computes elapsed as now minus start minus total paused time, then schedules the
 * next. pause() drops pending ticks, and resume() adds the paused span to the total and
 * reschedules. The tick handler and the state-changing methods share the instance lock, and a
 * given Lifecycle cancels the timer on destroy.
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
 * 正计时器，按固定间隔回调已计时时间
 * 并支持暂停、继续功能
 *
 */
class CountTimer (lifecycle: Lifecycle?,private val millisInterval: Long) :
    DefaultLifecycleObserver{
    /** 开始时间 */
    private var startTime: Long = -1L
    /** 暂停时间 */
    private var pauseTime: Long = 0
    /** 滴答时间 */
    private var tickTime: Long = 0
    /** 总共暂停的时间 */
    private var totalPausedTime: Long = 0
    /** 当前用户指定的监听器 */
    private var listener: Listener? = null
    /** 定时状态 */
    @Volatile
    private var state: Int = 0
    /**
     * Bound to the main looper, so ticks and their onTick calls run on the main thread whichever
     * thread called start().
     */
    private val handler =object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            synchronized(this@CountTimer) {
                if (state != STATE_RUNNING) return

                tickTime = SystemClock.elapsedRealtime()
                listener?.onTick(tickTime - startTime - totalPausedTime)
                // Returns if onTick paused or cancelled the timer, since those already removed
                // pending ticks.
                if (state != STATE_RUNNING)
                    return

                // take into account user's onTick taking time to execute
                var delay = tickTime + millisInterval - SystemClock.elapsedRealtime()

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0)
                    // Example: interval 1000 and onTick took 1500 ms, so delay goes from -500 to
                    // 500, skipping the missed boundary.
                    delay += millisInterval

                sendMessageDelayed(obtainMessage(MSG_TICK), delay)
            }
        }
    }

    init{
        lifecycle?.addObserver(this)
    }
    /**
     * 开始计时
     */
    @Synchronized
    fun start() {
        if (state == STATE_RUNNING) return
        totalPausedTime = 0
        startTime = SystemClock.elapsedRealtime()
        state = STATE_RUNNING
        listener?.onStart3(0)
        // Unlike CountDownTimer there is no immediate tick, and the first onTick arrives after one
        // interval.
        handler.sendEmptyMessageDelayed(MSG_TICK, millisInterval)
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
            STATE_RUNNING -> listener?.onCancel(SystemClock.elapsedRealtime() - startTime - totalPausedTime)
            // While paused the elapsed time stays frozen at pauseTime.
            STATE_PAUSE -> listener?.onCancel(pauseTime - startTime - totalPausedTime)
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

        // Reported before totalPausedTime grows, so it is the elapsed time frozen at the pause.
        listener?.onResume3(pauseTime - startTime - totalPausedTime)

        // Example: interval 1000, last tick at 5000, pause at 5400, so the next tick fires 600 ms
        // after resume.
        val delay = millisInterval - (pauseTime - tickTime) // 上一次滴答到暂停, 暂停的这时间算有效时间

        // Example: started at 0, paused at 3500, resumed at 10000, so totalPausedTime becomes 6500
        // and elapsed time carries on from 3500.
        totalPausedTime += SystemClock.elapsedRealtime() - pauseTime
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
        listener?.onPause3(pauseTime - startTime - totalPausedTime)
    }

    /** 监听事件 */
    interface Listener {
        /**
         * 计时滴答事件
         * @param millisUntilFinished 已计时时间
         */
        fun onTick(millisUntilFinished: Long) {}

        /**
         * 开始计时
         * @param millisUntilFinished 已计时时间
         */
        fun onStart3(millisUntilFinished: Long) {

        }

        /**
         * 取消计时
         * @param millisUntilFinished 已计时时间
         */
        fun onCancel(millisUntilFinished: Long) {

        }

        /**
         * 暂停计时
         * @param millisUntilFinished 已计时时间
         */
        fun onPause3(millisUntilFinished: Long) {
        }

        /**
         * 继续计时
         * @param millisUntilFinished 已计时时间
         */
        fun onResume3(millisUntilFinished: Long) {
        }
    }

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

    }
}
