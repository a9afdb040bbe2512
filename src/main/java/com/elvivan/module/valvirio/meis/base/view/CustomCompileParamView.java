package com.elvivan.module.valvirio.meis.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of the template editor's layouts. The editor's screens that drive it are not in the
 * build (README), so it is only the plain view that their layouts inflate.
 */
public class CustomCompileParamView extends FrameLayout {
    public CustomCompileParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
