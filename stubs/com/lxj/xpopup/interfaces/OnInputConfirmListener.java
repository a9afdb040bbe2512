// Stands in for XPopup 2 (com.lxj.xpopup.interfaces.OnInputConfirmListener): receives the text confirmed in an input popup.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
