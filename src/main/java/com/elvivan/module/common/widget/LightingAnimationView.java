package com.elvivan.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of a member package's card in the VIP centre's package lists. Nothing in the tree calls
 * a member of it; its layouts only place it.
 */
public class LightingAnimationView extends FrameLayout {
    public LightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
