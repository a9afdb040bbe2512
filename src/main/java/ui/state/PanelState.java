/*
 * Four panel states: open, closed, and the opening and closing steps between them.
 */
package ui.state;

/**
 * 面板状态
 */
public enum PanelState {
    Open,
    Close,
    Opening,
    Closing
}
