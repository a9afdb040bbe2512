// Stands in for ShadowLayout (com.lihang.ShadowLayout): a frame that draws its children over a rounded, shadowed
// background (here the platform's elevation shadow).
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's shadow and corner attributes are not read: the background is a plain white
        // rectangle, without the rounded corners and shadow ShadowLayout draws from them.
        background.setColor(0xFFFFFFFF);
        setBackground(background);
    }
}
