// Stands in for XPopup 2 (com.lxj.xpopup.interfaces.XPopupCallback): the events a shown popup reports to its caller.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** After the popup's own onCreate, the first time it is shown. */
    void onCreated(BasePopupView popupView);

    /** The popup has been put on the window, before it counts as shown. */
    void onAttached(BasePopupView popupView);

    /** The popup is on its way in. */
    void onShowing(BasePopupView popupView);

    /** The popup is on screen. */
    void onShow(BasePopupView popupView);

    /** The popup is about to leave the screen. */
    boolean onBeforeDismiss(BasePopupView popupView);

    /** The popup has left the screen. */
    void onDismiss(BasePopupView popupView);

    /** Back was pressed while the popup was on screen. */
    void onBackPressed(BasePopupView popupView);

    void onScrolling(BasePopupView popupView, int scrollY, float percent, boolean upOrLeft);

    void onKeyboardHeightChanged(BasePopupView popupView, int height);
}
