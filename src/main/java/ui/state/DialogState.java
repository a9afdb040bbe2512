/*
 * Four dialog display states: shown, showing, dismissed and dismissing.
 */
package ui.state;

/**
 * 弹窗显示状态
 */
public enum DialogState {
    Show,
    Showing,
    Dismiss,
    Dismissing
}
