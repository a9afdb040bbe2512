package com.elvivan.module.valvirio.meis.base.third.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A view of the template editor's layouts. The editor's screens that drive it are not in the
 * build (README), so it is only the plain view that their layouts inflate.
 */
public class MsgView extends me.charity.core.frame.tablayout.widget.MsgView {
    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
