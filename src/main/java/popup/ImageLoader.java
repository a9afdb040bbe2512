/*
 * Image-loading contract for an XPopup image viewer. loadImage fills a PhotoView, plus an optional
 * small ImageView, from an untyped source object. resolveFile maps that same object to a File.
 * createView builds the view for a given page position using the viewer, its PhotoView and a
 * ProgressBar.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageLoader {
    void loadImage(@NonNull Object uri,@NonNull PhotoView imageView, @Nullable ImageView smallImageView);

    File resolveFile(@NonNull Context context, @NonNull Object uri);

    View createView(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView photoView, @NonNull ProgressBar progressBar);
}
