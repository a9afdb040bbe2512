/*
 * Loads pages of local images and videos, groups them into dated sections for the gallery, and
 * keeps an ordered selection list whose 1-based numbers follow list order. loadMedia starts an
 * album query, and its listeners call back through the static accessors at the bottom to reach the
 * view, convert results and read the page size. Selection goes through toggleSelection, which
 * appends new picks and hands deselection to removeSelected for renumbering.
 */
package media.picker;

import android.provider.MediaStore;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import com.blankj.utilcode.util.TimeUtils;
import com.elvivan.module.valvirio.meis.base.bean.MediaData;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.loader.IBridgeMediaLoader;
import di.InjectConstructor;
import gallery.SectionItem;
import gallery.Tag;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerPresenter extends BasePresenter<MediaPickerContract.View2> implements MediaPickerContract.Presenter2 {
    /**
     * Stays null until the first selection made with isChecked true, so getSelectedMedia can
     * return null.
     */
    public List<MediaData> selectedMedia;
    /**
     * Static and shared by every presenter; AlbumListener reads it as the number of items per page
     * query.
     */
    public static int pageSize = 60;

    @InjectConstructor
    public MediaPickerPresenter() {
    }

    @Override
    public void toggleSelection(MediaData data, int position, boolean isChecked) {
        //图标选中状态
        //切换反向
        data.setChecked(!data.isChecked());
        // Here isChecked means the selection list must be kept up to date; when it is false, only
        // the checked flag and the row change.
        if (isChecked && selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        if (data.isChecked()) {
            if (isChecked) {
                selectedMedia.add(data);
                // The number shown is the 1-based list position: with two items already picked,
                // the new one gets 3.
                data.setSelectedIndex(selectedMedia.size());
            }
            //只管刷新画廊
            getView().onItemChanged(position);
        } else {
            if (isChecked) {
                //取消选择 遍历更新
                removeSelected(data);
            } else {
                getView().onItemChanged(position);
            }
        }
    }

    @Override
    public void loadMedia(int mediaType, int page) {
        // Type 1 maps to video, 2 to image, and any other value to all media.
        int MimeType;
        if (mediaType == 1) {
            MimeType = SelectMimeType.ofVideo();
        } else if (mediaType == 2) {
            MimeType = SelectMimeType.ofImage();
        } else {
            MimeType = SelectMimeType.ofAll();
        }
        // Builds the loader on the top activity with the newest modified files first; the loader
        // goes to AlbumListener, so the page query reuses the same type and order.
        IBridgeMediaLoader instance = PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).dataSource(MimeType).setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC").buildMediaLoader();
        //返回当前类型的相册 （all类型get(0)返回全部
        instance.loadAllAlbum(
                new AlbumListener(this, instance, page, mediaType)

        );
    }

    @Override
    public List<MediaData> getSelectedMedia() {
        return selectedMedia;
    }

    @Override
    public void selectMedia(MediaData data, int position) {
        toggleSelection(data, position, true);
    }

    @Override
    public void removeSelected(MediaData data) {
        //遍历删除，并刷新后面的序号
        int left = 0;
        // Entries are matched by id. Example: removing B from [A, B, C] shifts C down to index 1,
        // and the decremented i revisits that index, so C is renumbered 2 while A keeps 1. Each
        // visited entry that has a tag gets its gallery row refreshed.
        for (int i = 0; i < selectedMedia.size(); i++) {
            MediaData mediaData = selectedMedia.get(i);
            if (data.getId() == mediaData.getId()) {
                //删除
                selectedMedia.remove(i);
                left = i - 1;
                i--;
            }
            if (i >= left) {
                mediaData.setSelectedIndex(i + 1);
                Object tag = mediaData.getTag();
                if (tag != null) {
                    getView().onItemChanged(((Tag) tag).getPosition());
                }
            }
        }
    }


    /**
     * A header row is added whenever an item's yyyy-MM-dd day differs from the previous item's
     * day. index counts headers too, so each Tag position equals that item's row in the returned
     * list. Example: two items on one day, then one item on the next day, give header 0, items 1
     * and 2, header 3, and item 4.
     */
    public final List<SectionItem> convertToItems(List<MediaData> originItems, int mediaType) {
        List<SectionItem> items = new ArrayList<>();
        String lastTime = null;
        int index = 0;
        for (int i = 0; i < originItems.size(); i++) {
            MediaData itemData = originItems.get(i);
            // Null entries are skipped and take no row.
            if (itemData == null) {
                continue;
            }
            // Timestamps shorter than 13 digits are treated as seconds and turned into
            // milliseconds, so a 10-digit value is multiplied by 1000. The new value is written
            // back into the item.
            if (String.valueOf(itemData.getDateAdded()).length() < 13) {
                itemData.setDateAdded(itemData.getDateAdded() * 1000L);
            }
            String date = TimeUtils.millis2String(itemData.getDateAdded(), "yyyy-MM-dd");
            if (lastTime == null || !lastTime.equals(date)) {
                lastTime = TimeUtils.millis2String(itemData.getDateAdded(), "yyyy-MM-dd");
                SectionItem sectionItem = new SectionItem((MediaData) null);
                sectionItem.isHeader = true;
                sectionItem.header = date;
                //index 0 为group1的group头
                items.add(sectionItem);
                index++;

            }
            SectionItem sectionItem1 = new SectionItem(itemData);
            Tag tag = new Tag();
            tag.setPosition(index).setMediaType(mediaType);
            itemData.setTag(tag);
            items.add(sectionItem1);
            index++;
        }
        return items;
    }

    //供监听类访问view、数据转换和分页大小
    public static BaseView getViewForResultCheck(MediaPickerPresenter mediaPickerPresenter) {
        return mediaPickerPresenter.getView();
    }

    public static BaseView getViewForResult(MediaPickerPresenter mediaPickerPresenter) {
        return mediaPickerPresenter.getView();
    }

    public static List<SectionItem> toSectionItems(MediaPickerPresenter mediaPickerPresenter, List<MediaData> originItems, int mediaType) {
        return mediaPickerPresenter.convertToItems(originItems, mediaType);
    }

    public static BaseView getViewForFolderCheck(MediaPickerPresenter mediaPickerPresenter) {
        return mediaPickerPresenter.getView();
    }

    public static BaseView getViewForFolderResult(MediaPickerPresenter mediaPickerPresenter) {
        return mediaPickerPresenter.getView();
    }

    public static int getPageSize() {
        return pageSize;
    }
}
