package widget.photo;

/**
 * Callback interface for when events are taking place. Use with CustomGestureDetector.
 *
 */
public interface OnGestureListener {

    void onDrag(float dx, float dy);

    /**
     * CustomGestureDetector passes fling velocities negated, in pixels per second.
     */
    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
