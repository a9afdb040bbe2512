package com.elvivan.module.template.widget.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that holds the sticker canvas of the image-template editor. The screens that drive it are not in
 * the build yet (README), so it is only the plain view that their layouts inflate.
 */
public class StickerView extends FrameLayout {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
