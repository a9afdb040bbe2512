// Stands in for XPopup 2 (com.lxj.xpopup.core.BubbleAttachPopupView): an attached popup drawn as a speech bubble whose
// arrow points at the view it is attached to; its colour, corner radius and arrow size can be set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    protected int bubbleBgColor = 0xFFFFFFFF;
    protected int bubbleRadius = 0;
    protected int arrowWidth = 0;
    protected int arrowHeight = 0;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        paintBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleRadius = radius;
        paintBubble();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        defaultOffsetY = arrowHeight;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        defaultOffsetY = height;
        return this;
    }

    private void paintBubble() {
        if (attachPopupContainer == null) return;
        // A plain rounded rectangle with no arrow drawn, unlike XPopup's bubble layout.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bubbleBgColor);
        bg.setCornerRadius(bubbleRadius);
        attachPopupContainer.setBackground(bg);
    }
}
