package widget.photo;

import android.widget.ImageView;

/**
 * Receives only the ImageView; no tap coordinates are passed.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * The outside of the photo has been tapped
     *
     * @param imageView - the ImageView that was tapped
     */
    void onOutsidePhotoTap(ImageView imageView);

}
