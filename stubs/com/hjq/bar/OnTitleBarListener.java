// Stands in for TitleBar (com.hjq.bar.OnTitleBarListener): clicks on a title bar's left item, title and right item.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
