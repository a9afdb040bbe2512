/*
 * Five anchor placement constants, with no fields or methods.
 */
package ui.state;

/**
 * 锚位
 */
public enum AnchorPosition {
    Center,
    Bottom,
    AttachView,
    ImageViewer,
    Position
}
