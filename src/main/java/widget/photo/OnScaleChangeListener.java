package widget.photo;

/**
 * Receives a scale factor together with the gesture's focus point coordinates.
 */
public interface OnScaleChangeListener {

    /**
     * Callback for when the scale changes
     *
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
