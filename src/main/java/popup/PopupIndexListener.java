/*
 * Callback that receives a popup view and an int position.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupIndexListener {
    void onIndexChanged(BasePopupView view, int position);
}
