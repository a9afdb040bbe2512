/*
 * The four edges of a rectangle as constants, with no methods.
 */
package ui.state;

/**
 * 边缘
 */
public enum Edge {
    Left,
    Right,
    Top,
    Bottom
}
