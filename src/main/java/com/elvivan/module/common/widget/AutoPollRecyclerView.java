/*
 * Makes a RecyclerView scroll itself without stopping. start() posts a task that scrolls by a
 * fixed step and reposts itself every DELAY_MS for as long as the running flag is set. stop()
 * clears the flag and removes any pending post. The task holds the view only weakly, so the loop
 * ends once the view is stopped, detached or collected.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自动轮播滚动的列表: after start() it scrolls a few pixels every frame until stop().
 */
public class AutoPollRecyclerView extends RecyclerView {

    /** 每次滚动的距离与间隔 */
    private static final int SCROLL_PX = 2;
    /**
     * About one frame at 60 Hz; with SCROLL_PX of 2, that makes roughly 125 px per second on each
     * axis.
     */
    private static final long DELAY_MS = 16;

    /**
     * There is one task instance per view, so removeCallbacks in stop() finds every pending post
     * of it.
     */
    private final AutoPollTask autoPollTask = new AutoPollTask(this);
    private boolean running;

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        // Stopping first removes any pending post, so calling start() twice never leaves two loops
        // running.
        if (running) {
            stop();
        }
        running = true;
        postDelayed(autoPollTask, DELAY_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private static final class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> reference;

        AutoPollTask(AutoPollRecyclerView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = reference.get();
            if (view != null && view.running) {
                // Both axes are passed; RecyclerView drops the component for any axis its layout
                // manager cannot scroll.
                view.scrollBy(SCROLL_PX, SCROLL_PX);
                view.postDelayed(view.autoPollTask, DELAY_MS);
            }
        }
    }
}
