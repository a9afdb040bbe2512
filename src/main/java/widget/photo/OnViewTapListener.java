package widget.photo;

import android.view.View;

/**
 * Implement this to be told where a tap lands on the view.
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on a view.
     *
     * @param view - View the user tapped.
     * @param x    - horizontal tap position.
     * @param y    - vertical tap position.
     */
    void onViewTap(View view, float x, float y);
}
