/*
 * Implements every PopupListener callback as a no-op, so subclasses override only the events they
 * need and inherit empty bodies for the rest.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public class EmptyPopupListener implements PopupListener{
    @Override
    public void onScrolling(BasePopupView popupView, int scrollY, float percent, boolean upOrLeft) {

    }

    @Override
    public void onKeyboardHeightChanged(BasePopupView popupView, int height) {

    }

    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onBackPressed(BasePopupView popupView) {

    }

    /**
     * This is the only callback with a result; it returns false, which every subclass inherits
     * unless it overrides this method.
     */
    @Override
    public boolean onBeforeDismiss(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onAttached(BasePopupView popupView) {

    }

    @Override
    public void onShowing(BasePopupView popupView) {

    }
}
