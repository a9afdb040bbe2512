// Stands in for XPopup 2 (com.lxj.xpopup.XPopup): its Builder collects a popup's settings and hands them to the popup
// given to asCustom (or to a loading popup from asLoading); the popup's show() then puts it on screen.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            popupInfo.isDismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            popupInfo.isDismissOnTouchOutside = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder shadowBgColor(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public Builder hasBlurBg(boolean value) {
            popupInfo.hasBlurBg = value;
            return this;
        }

        public Builder isViewMode(boolean value) {
            popupInfo.isViewMode = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean value) {
            popupInfo.isMoveUpToKeyboard = value;
            return this;
        }

        public Builder isLightNavigationBar(boolean value) {
            popupInfo.isLightNavigationBar = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder customHostLifecycle(Lifecycle lifecycle) {
            popupInfo.hostLifecycle = lifecycle;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId, LoadingPopupView.Style style) {
            LoadingPopupView popupView = new LoadingPopupView(context, bindLayoutId);
            popupView.setTitle(title);
            popupView.setStyle(style);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener confirmListener) {
            InputConfirmPopupView popupView = new InputConfirmPopupView(context, title, content, inputContent, hint,
                    confirmListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
