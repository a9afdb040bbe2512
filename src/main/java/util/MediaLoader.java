/*
 * Loads the gallery asynchronously through two chained library queries: first the album list, then
 * every item of the first album as a single page. It converts each item to a
 * ReloadingSearchPresenter and hands the list to the caller's Callback. groupSections then splits
 * such a list into parallel header and item lists, which MediaSections holds. The methods keep no
 * state between calls, and each fetchMedia call builds its own loader.
 */
package util;

import android.content.Context;
import android.provider.MediaStore;

import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;
import com.luck.picture.lib.loader.IBridgeMediaLoader;

import java.util.ArrayList;
import java.util.List;

import model.ReloadingSearchPresenter;

/**
 * Reads the gallery through PictureSelector's loader (media type 1 videos, 2 photos, else all;
 * newest first) and groups media into one section per yyyy-MM-dd day.
 */
public class MediaLoader {

    /**
     * Receives the converted media; when no album is found it gets an empty list, not null.
     */
    public interface Callback {
        void onLoaded(List<ReloadingSearchPresenter> mediaItems);
    }

    public static void fetchMedia(Context context, int mediaType, final Callback callback) {
        int mimeType;
        if (mediaType == 1) {
            mimeType = SelectMimeType.ofVideo();
        } else if (mediaType == 2) {
            mimeType = SelectMimeType.ofImage();
        } else {
            mimeType = SelectMimeType.ofAll();
        }
        // Sorting by modification time, descending, puts the newest media first, which lets
        // groupSections keep each day in one run.
        final IBridgeMediaLoader loader = PictureSelector.create(context).dataSource(mimeType)
                .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC").buildMediaLoader();
        loader.loadAllAlbum(new OnQueryAllAlbumListener<LocalMediaFolder>() {
            @Override
            public void onComplete(List<LocalMediaFolder> result) {
                // The first album holds every medium of the type.
                if (result == null || result.isEmpty() || result.get(0) == null) {
                    callback.onLoaded(new ArrayList<ReloadingSearchPresenter>());
                    return;
                }
                LocalMediaFolder folder = result.get(0);
                // Page 1 with a page size equal to the album's total count fetches the whole album
                // at once; Math.max keeps the size at least 1 when the count is 0.
                loader.loadPageMediaData(folder.getBucketId(), 1, Math.max(1, folder.getFolderTotalNum()), new OnQueryDataResultListener<LocalMedia>() {
                    @Override
                    public void onComplete(ArrayList<LocalMedia> media, boolean isHasMore) {
                        List<ReloadingSearchPresenter> items = new ArrayList<>();
                        for (LocalMedia m : media) {
                            // A value with fewer than 13 digits is taken as seconds, so a 10-digit
                            // value is multiplied by 1000 into 13 digits; a value that already has
                            // 13 digits is kept.
                            long date = m.getDateAddedTime();
                            // Seconds are scaled to milliseconds.
                            if (String.valueOf(date).length() < 13) {
                                date *= 1000L;
                            }
                            // The title and the path both take the real path, and the type codes
                            // match fetchMedia's mediaType: 1 for video, 2 for anything else.
                            items.add(new ReloadingSearchPresenter()
                                    .setTitle(m.getRealPath())
                                    .setPath(m.getRealPath())
                                    .setType(PictureMimeType.isHasVideo(m.getMimeType()) ? 1 : 2)
                                    .setDuration(m.getDuration())
                                    .setDateAdded(date));
                        }
                        callback.onLoaded(items);
                    }
                });
            }
        });
    }

    /** One header per run of media on the same day; the header's title is the day. */
    public static MediaSections groupSections(List<ReloadingSearchPresenter> mediaItems) {
        MediaSections sections = new MediaSections();
        String lastDay = null;
        List<ReloadingSearchPresenter> current = null;
        for (ReloadingSearchPresenter item : mediaItems) {
            String day = TimeUtils.millis2String(item.getDateAdded(), "yyyy-MM-dd");
            // A new section starts at the first item and whenever the day differs from the
            // previous item's day. For days A, A, B this gives the items [[1, 2], [3]] and the
            // headers [A, B]. Items that are not in day order can give one day several sections.
            if (current == null || !day.equals(lastDay)) {
                lastDay = day;
                current = new ArrayList<>();
                // The two lists grow together, so header i always titles item list i.
                sections.sectionedItems.add(current);
                sections.sectionHeaders.add(new ReloadingSearchPresenter().setTitle(day));
            }
            current.add(item);
        }
        return sections;
    }

    public static class MediaSections {
        private final List<List<ReloadingSearchPresenter>> sectionedItems = new ArrayList<>();
        private final List<ReloadingSearchPresenter> sectionHeaders = new ArrayList<>();

        /**
         * Returns the internal list itself, so a caller's changes alter the sections.
         */
        public List<List<ReloadingSearchPresenter>> getSectionedItems() {
            return sectionedItems;
        }

        public List<ReloadingSearchPresenter> getSectionHeaders() {
            return sectionHeaders;
        }
    }
}
