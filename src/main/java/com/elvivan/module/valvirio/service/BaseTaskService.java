/*
 * A LifecycleService base that paces background tasks. Subclasses report how many tasks are
 * running, the limit, and how to start the next one. Each scheduling call starts one task while
 * under the limit, then posts a message that TaskHandler turns into onTaskTick, if the service is
 * still reachable. Several state names share a value, for example STATE_RUNNING and STATE_ACTIVE
 * are both 1.
 */
package com.elvivan.module.valvirio.service;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;

public abstract class BaseTaskService extends LifecycleService {


    public static final String TAG = "com.elvivan.module.valvirio.service.BaseTaskService";

    public static final String CHANNEL_NAME = "aipaint";

    public static final int STATE_ACTIVE = 1;
    public static final int STATE_RUNNING = 1;

    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 2;

    public static final int STATE_RETRYING = 3;
    public static final int STATE_WAITING = 3;

    public static final int STATE_FAILED = 4;
    public static final int STATE_DONE = 4;

    public static final int STATE_IDLE = 0;
    public static final int STATE_BUSY = 1;

    public abstract int getRunningCount();
    public abstract int getMaxCount();
    public abstract void runNextTask();

    public void onTaskTick() {
    }

    /**
     * Runs when the running count has reached the max, in place of starting a task.
     */
    public void onAllTasksDone() {

    }
    public final TaskHandler handler = new TaskHandler(this);

    /**
     * The interval is in seconds. With 3 running and a max of 3 nothing starts and no tick is
     * posted. With 2 running, interval 5 starts one task and ticks after 5000 ms.
     */
    public void scheduleDelayed(int interval) {
        int runningCount = getRunningCount();
        int maxCount = getMaxCount();
        LogUtils.e("bgcount:" + runningCount + " maxcount:" + maxCount);
        if (runningCount >= maxCount) {
            onAllTasksDone();
            return;
        }
        runNextTask();
        handler.sendEmptyMessageDelayed(0, interval * 1000);
    }

    /**
     * Same limit check as scheduleDelayed, but the tick is queued with no delay.
     */
    public void scheduleNow() {
        int runningCount = getRunningCount();
        int maxCount = getMaxCount();
        if (runningCount >= maxCount) {
            onAllTasksDone();
            return;
        }
        runNextTask();
        handler.sendEmptyMessage(0);
    }

    /**
     * Built with the no-argument Handler constructor during service construction, so it uses that
     * thread's looper.
     */
    public static class TaskHandler extends Handler {
        /**
         * Weak, so messages still queued do not keep a destroyed service in memory.
         */
        public WeakReference<BaseTaskService> serviceRef;

        public TaskHandler(BaseTaskService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseTaskService service = serviceRef.get();
            if (service == null) {
                // Once the service is gone, every pending message is dropped so no further ticks
                // arrive.
                removeCallbacksAndMessages(null);
                return;
            }
            service.onTaskTick();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(@NonNull Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


}
