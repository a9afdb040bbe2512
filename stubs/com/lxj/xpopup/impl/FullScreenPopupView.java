// Stands in for XPopup 2 (com.lxj.xpopup.impl.FullScreenPopupView): a popup whose content fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.setClickable(true);
        return container;
    }
}
