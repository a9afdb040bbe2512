/*
 * Popup lifecycle callbacks declared on top of XPopup's XPopupCallback, each receiving the
 * BasePopupView involved; EmptyPopupListener gives no-op versions of all of them.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public interface PopupListener extends XPopupCallback {
    void onScrolling(BasePopupView popupView, int scrollY, float percent, boolean upOrLeft);

    void onKeyboardHeightChanged(BasePopupView popupView, int height);

    void onCreated(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onBackPressed(BasePopupView popupView);

    /**
     * The only method here that returns a value.
     */
    boolean onBeforeDismiss(BasePopupView popupView);

    void onAttached(BasePopupView popupView);

    void onShowing(BasePopupView popupView);
}
