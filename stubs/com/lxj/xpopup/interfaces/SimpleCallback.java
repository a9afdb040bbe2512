// Stands in for XPopup 2 (com.lxj.xpopup.interfaces.SimpleCallback): an XPopupCallback whose events all do nothing.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void onAttached(BasePopupView popupView) {
    }

    @Override
    public void onShowing(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public boolean onBeforeDismiss(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public void onBackPressed(BasePopupView popupView) {
    }

    @Override
    public void onScrolling(BasePopupView popupView, int scrollY, float percent, boolean upOrLeft) {
    }

    @Override
    public void onKeyboardHeightChanged(BasePopupView popupView, int height) {
    }
}
