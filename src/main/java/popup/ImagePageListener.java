/*
 * Callback that receives the image viewer popup and its new page position.
 */
package popup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImagePageListener {
    void onPageChanged(@NonNull ImageViewerPopupView popupView, int position);
}
