// Stands in for XPopup 2 (com.lxj.xpopup.enums.PopupStatus): the state of a popup on screen.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing,
    Show,
    Dismissing,
    Dismiss
}
