package com.elvivan.module.valvirio.meis.edit.entrance.music;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * A view of the template editor's layouts. The editor's screens that drive it are not in the
 * build (README), so it is only the plain view that their layouts inflate.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
