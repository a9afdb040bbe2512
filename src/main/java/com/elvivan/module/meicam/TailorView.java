/*
 * Frame layout that stacks three children: a MultiThumbnailSequenceView2 strip, a bordered window
 * inset by sidePadding, and a thin play line. The pixel scale is the window's width over the
 * clip's limit length. The strip's width is derived from that scale so scrolling exposes the rest
 * of the clip, and updatePlayPosition places the line with the same scale.
 */
package com.elvivan.module.meicam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.clip.TailorClipBean;

/**
 * The trimming strip of the tailor screens: a window of the cut's length over a strip of the whole
 * clip; scrolling the strip moves the cut, a line shows the play position inside the window.
 */
public class TailorView extends FrameLayout {
    private final MultiThumbnailSequenceView2 strip;
    private final View window;
    private final View playLine;
    private final int sidePadding;
    private TailorClipBean tailorClip;
    private int state;

    public TailorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 30 dp on each side; at density 3 that is 90 px.
        sidePadding = (int) (30 * getResources().getDisplayMetrics().density);
        strip = new MultiThumbnailSequenceView2(context);
        strip.getContentView().setBackgroundColor(Color.parseColor("#555555"));
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        window = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.parseColor("#FFD54F"));
        window.setBackground(frame);
        LayoutParams windowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        windowParams.leftMargin = sidePadding;
        windowParams.rightMargin = sidePadding;
        addView(window, windowParams);
        playLine = new View(context);
        playLine.setBackgroundColor(Color.WHITE);
        addView(playLine, new LayoutParams((int) (2 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT, Gravity.START));
        playLine.setTranslationX(sidePadding);
    }

    private int viewWidth() {
        // Before the first layout the width is 0, so the screen width stands in until
        // onSizeChanged recomputes the strip.
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    /** The window's pixels over the cut's length in microseconds. */
    public double getPixelPerMicrosecond() {
        long limit = tailorClip == null ? 0 : tailorClip.getLimitLength();
        // A missing clip or a non-positive limit gives a scale of 0. That shrinks the strip to its
        // padding and pins the play line at the window's left edge.
        if (limit <= 0) return 0;
        // Example: a view of 1080 px with padding 90 and limit 15000000 gives 900 / 15000000 =
        // 0.00006.
        return (viewWidth() - 2.0 * sidePadding) / limit;
    }

    public void setTailorClip(TailorClipBean clip) {
        tailorClip = clip;
        layoutStrip();
    }

    private void layoutStrip() {
        if (tailorClip == null) return;
        // The strip is never narrower than the window. Trim 0 to 60000000 at that scale gives 3600
        // px plus 180 padding, or 3780 px, so scrolling spans 2700 px.
        long length = Math.max(tailorClip.getLimitLength(), tailorClip.getTrimOut() - tailorClip.getTrimIn());
        strip.setContentWidth((int) Math.round(length * getPixelPerMicrosecond()) + 2 * sidePadding);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // post runs layoutStrip after the current layout pass instead of changing child params
        // inside it.
        if (w != oldw) post(this::layoutStrip);
    }

    /** 1: the cut window is shown over the strip; 0: hidden. */
    public void setState(int state) {
        this.state = state;
        window.setVisibility(state == 1 ? VISIBLE : GONE);
    }

    public int getState() {
        return state;
    }

    public void setOnScrollListener(MultiThumbnailSequenceView2.OnScrollListener listener) {
        strip.setOnScrollListener(listener);
    }

    public void scrollToPixel(int scrollX) {
        strip.scrollTo(scrollX, 0);
    }

    /** The play line at position t (µs) of the timeline, inside the window starting at cutStart. */
    public void updatePlayPosition(long t, int seekState, long cutStart) {
        // Times before cutStart clamp to the window's left edge.
        long inWindow = Math.max(0, t - cutStart);
        // Capped at the window width: 5000000 past cutStart at 0.00006 gives 300 px, so the
        // translation is 390.
        playLine.setTranslationX((float) (sidePadding + Math.min(viewWidth() - 2 * sidePadding, inWindow * getPixelPerMicrosecond())));
    }
}
