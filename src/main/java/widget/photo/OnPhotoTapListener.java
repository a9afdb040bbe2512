package widget.photo;

import android.widget.ImageView;

/**
 * Implement this to receive taps that land on the displayed photo.
 */
public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param view - View the user tapped.
     * @param x    - horizontal tap position.
     * @param y    - vertical tap position.
     */
    void onPhotoTap(ImageView view, float x, float y);

}
