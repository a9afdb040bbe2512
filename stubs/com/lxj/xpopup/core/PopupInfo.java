// Stands in for XPopup 2 (com.lxj.xpopup.core.PopupInfo): the settings an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = 0;
    public boolean hasBlurBg = false;
    public boolean isViewMode = false;
    public boolean enableDrag = true;
    public boolean isLightNavigationBar = false;
    public boolean isMoveUpToKeyboard = true;
    public PopupAnimation popupAnimation = null;
    public PopupPosition popupPosition = null;
    public View atView = null;
    public XPopupCallback xPopupCallback = null;
    public Lifecycle hostLifecycle = null;
}
