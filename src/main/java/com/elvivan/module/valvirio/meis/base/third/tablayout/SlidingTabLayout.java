package com.elvivan.module.valvirio.meis.base.third.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A view of the template editor's layouts. The editor's screens that drive it are not in the
 * build (README), so it is only the plain view that their layouts inflate.
 */
public class SlidingTabLayout extends me.charity.core.frame.tablayout.SlidingTabLayout {
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
