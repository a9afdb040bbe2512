package widget.photo;

/**
 * Callback interface for drag events.
 *
 */
public interface OnDragListener {

    /**
     * Declares the same onDrag(dx, dy) signature as OnGestureListener.
     */
    void onDrag(float dx, float dy);

}
