/*
 * Horizontal scroll view whose only child is an empty view with a settable width, so the scroll
 * range is that width minus the view's own width. A single listener hears onScrollStart on finger
 * down and onScrollEnd on finger up or cancel. In between, onScroll receives the offset and delta
 * on every scroll change, whether from a drag, a fling or scrollTo.
 */
package com.elvivan.module.meicam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * The scrolling strip of a clip's length under the tailor window: its scroll offset in pixels is
 * the cut's start, reported while the user drags it.
 */
public class MultiThumbnailSequenceView2 extends HorizontalScrollView {
    private final View content;
    private OnScrollListener onScrollListener;

    public interface OnScrollListener {
        void onScrollStart();

        /** scrollX: the strip's offset in pixels; dx: how far it moved since the last report. */
        void onScroll(int scrollX, int dx);

        void onScrollEnd();
    }

    public MultiThumbnailSequenceView2(Context context) {
        this(context, null);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        content = new View(context);
        // The width starts at 0, so the strip cannot scroll until setContentWidth runs.
        addView(content, new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /** Width of the whole strip in pixels. */
    public void setContentWidth(int width) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        params.width = width;
        content.setLayoutParams(params);
    }

    public View getContentView() {
        return content;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) onScrollListener.onScrollStart();
        }
        // Start is reported before super handles the down event, and end after super handles up,
        // so the listener brackets the drag.
        boolean handled = super.onTouchEvent(ev);
        if (onScrollListener != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) onScrollListener.onScrollEnd();
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A fling still running after the finger lifts keeps reporting here after onScrollEnd.
        // Moving from 120 to 90 reports onScroll(90, -30).
        if (onScrollListener != null) onScrollListener.onScroll(l, l - oldl);
    }
}
