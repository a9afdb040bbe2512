// Stand-in for the Meishe video engine (com.meicam.sdk): NvsLiveWindow, the view a timeline previews in.
// The stand-in draws no video; it is a plain view that knows its connected timeline.
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NvsLiveWindow extends View {
    public static final int FILLMODE_PRESERVEASPECTCROP = 0;
    public static final int FILLMODE_PRESERVEASPECTFIT = 1;
    public static final int FILLMODE_STRETCH = 2;

    private int fillMode = FILLMODE_PRESERVEASPECTFIT;
    NvsTimeline timeline;

    public NvsLiveWindow(Context context) { super(context); }
    public NvsLiveWindow(Context context, AttributeSet attrs) { super(context, attrs); }
    public NvsLiveWindow(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setFillMode(int mode) { fillMode = mode; }
    public int getFillMode() { return fillMode; }
    public NvsTimeline getConnectedTimeline() { return timeline; }
}
