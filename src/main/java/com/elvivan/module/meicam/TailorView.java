package com.elvivan.module.meicam;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that holds the video trimming strip of the cropping and tailoring screens. The screens that drive it are not in
 * the build yet (README), so it is only the plain view that their layouts inflate.
 */
public class TailorView extends FrameLayout {
    public TailorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
