/*
 * Continues a media page load once the album query finishes: it takes the first folder, asks the
 * same loader for one page of that folder, and passes itself to a MediaResultListener. That
 * listener reads the presenter and the media type back from these fields.
 */
package media.picker;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.loader.IBridgeMediaLoader;

import java.util.List;

public class AlbumListener implements OnQueryAllAlbumListener<LocalMediaFolder> {
    public final MediaPickerPresenter mediaPickerPresenter;
    public final IBridgeMediaLoader instance;
    /**
     * The page is used here, while mediaType is only carried along for MediaResultListener, which
     * stores it in each item's Tag.
     */
    public final int page;
    public final int mediaType;

    public AlbumListener(MediaPickerPresenter mediaPickerPresenter, IBridgeMediaLoader instance, int page, int mediaType) {
        this.mediaPickerPresenter = mediaPickerPresenter;
        this.instance = instance;
        this.page = page;
        this.mediaType = mediaType;
    }

    @Override
    public void onComplete(List<LocalMediaFolder> result) {
        //返回当前类型的相册 （all类型get(0)返回全部
        if (result != null && !result.isEmpty() && result.get(0) != null) {
            LocalMediaFolder localMediaFolder = result.get(0);
            instance.loadPageMediaData(localMediaFolder.getBucketId(), page, MediaPickerPresenter.getPageSize(), new MediaResultListener(this));
        } else {
            // A null result, an empty result or a null first folder still answers the view, with a
            // null list and no further pages, but only while a view is attached.
            if (MediaPickerPresenter.getViewForFolderCheck(mediaPickerPresenter) != null) {
                ((MediaPickerContract.View2) MediaPickerPresenter.getViewForFolderResult(mediaPickerPresenter)).onMediaLoaded(null, false);
            }
        }
    }
}
