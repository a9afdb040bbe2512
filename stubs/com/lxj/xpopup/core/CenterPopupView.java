// Stands in for XPopup 2 (com.lxj.xpopup.core.CenterPopupView): a popup whose content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        centerPopupContainer = new FrameLayout(getContext());
        centerPopupContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        centerPopupContainer.setClickable(true);
        return centerPopupContainer;
    }
}
