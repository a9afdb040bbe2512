// Stands in for XPopup 2 (com.lxj.xpopup.enums.PopupAnimation): the show/dismiss animation a popup asks for.
package com.lxj.xpopup.enums;

/**
 * Fewer values than XPopup's own enum.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScrollAlphaFromTop,
    ScrollAlphaFromBottom,
    TranslateFromBottom,
    TranslateFromTop,
    NoAnimation
}
