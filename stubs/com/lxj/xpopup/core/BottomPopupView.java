// Stands in for XPopup 2 (com.lxj.xpopup.core.BottomPopupView): a popup whose content sits at the bottom of the screen,
// as wide as the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        // A plain frame here, with no drag-to-dismiss; XPopup's bottom popup honours enableDrag.
        bottomPopupContainer = new FrameLayout(getContext());
        bottomPopupContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        bottomPopupContainer.setClickable(true);
        return bottomPopupContainer;
    }
}
