/*
 * Receives one page of local media and turns each entry into a MediaData. It then groups the list
 * into dated section items through the presenter and delivers them, with the has-more flag, to the
 * view if one is still attached. It reaches the presenter and the media type through the
 * AlbumListener that created it.
 */
package media.picker;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.valvirio.meis.base.bean.MediaData;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;
import gallery.SectionItem;

import java.util.ArrayList;
import java.util.List;

public class MediaResultListener extends OnQueryDataResultListener<LocalMedia> {
    public final AlbumListener albumListener;

    public MediaResultListener(AlbumListener albumListener) {
        this.albumListener = albumListener;
    }

    @Override
    public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
        LogUtils.w("这个是否是查有无数据的", isHasMore);
        super.onComplete(result, isHasMore);
        ArrayList<MediaData> data = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i);
            // Type is 1 for a video MIME type and 2 otherwise, the same codes loadMedia uses. The
            // long id is narrowed to int, and removeSelected later compares these ids.
            data.add(new MediaData()
                    .setId(((int) media.getId()))
                    .setPath(media.getRealPath())
                    .setDateAdded(media.getDateAddedTime())
                    .setType(PictureMimeType.isHasVideo(media.getMimeType()) ? 1 : 2)
                    .setDuration(media.getDuration()));
        }
        // Conversion happens even when the view is gone; only the delivery is skipped.
        List<SectionItem> items = MediaPickerPresenter.toSectionItems(albumListener.mediaPickerPresenter, data, albumListener.mediaType);
        //当前是否还存在view
        if (MediaPickerPresenter.getViewForResultCheck(albumListener.mediaPickerPresenter) != null) {
            ((MediaPickerContract.View2) MediaPickerPresenter.getViewForResult(albumListener.mediaPickerPresenter)).onMediaLoaded(items, isHasMore);
        }
    }
}
