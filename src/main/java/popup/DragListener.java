/*
 * Two-method callback: onDrag takes an int and two float deltas, and onRelease takes nothing.
 */
package popup;

public interface DragListener {
    void onRelease();

    void onDrag(int x, float dx, float dy);
}
