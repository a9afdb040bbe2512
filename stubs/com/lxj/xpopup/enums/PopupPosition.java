// Stands in for XPopup 2 (com.lxj.xpopup.enums.PopupPosition): where an attached popup sits relative to its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
