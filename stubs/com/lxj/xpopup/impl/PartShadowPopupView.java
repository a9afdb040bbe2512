// Stands in for XPopup 2 (com.lxj.xpopup.impl.PartShadowPopupView): a popup that drops down from (or up over) the view
// given to atView, as wide as the screen, shading only the part of the screen on that side of the view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getPopupContentView();
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (content == null || atView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        Rect anchor = anchorRect(atView);
        int w = getWidth();
        int h = content.getMeasuredHeight();
        if (popupInfo.popupPosition == PopupPosition.Top) {
            content.layout(0, anchor.top - h, w, anchor.top);
        } else {
            content.layout(0, anchor.bottom, w, anchor.bottom + h);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getPopupContentView();
        if (content != null) content.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
