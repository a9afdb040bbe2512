// Stands in for XPopup 2 (com.lxj.xpopup.core.AttachPopupView): a popup placed next to the view given to the builder's
// atView, below it (or above it when the position asks for Top or there is no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected int defaultOffsetX = 0;
    protected int defaultOffsetY = 0;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        attachPopupContainer = new FrameLayout(getContext());
        attachPopupContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        attachPopupContainer.setClickable(true);
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (content == null || atView == null) return;
        Rect anchor = anchorRect(atView);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && anchor.bottom + h > getHeight() && anchor.top - h >= 0);
        int x = Math.max(0, Math.min(anchor.left + defaultOffsetX, getWidth() - w));
        int y = above ? anchor.top - h - defaultOffsetY : anchor.bottom + defaultOffsetY;
        content.layout(x, y, x + w, y + h);
    }

    /** The anchor's bounds in this popup's coordinates. */
    protected Rect anchorRect(View atView) {
        int[] a = new int[2];
        int[] me = new int[2];
        atView.getLocationInWindow(a);
        getLocationInWindow(me);
        int l = a[0] - me[0];
        int t = a[1] - me[1];
        return new Rect(l, t, l + atView.getWidth(), t + atView.getHeight());
    }
}
