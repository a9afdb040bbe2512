/*
 * Declares the picker's view and presenter contracts: the presenter loads pages of local media and
 * keeps a numbered selection, and the view receives section lists and row refreshes.
 */
package media.picker;

import app.mvp.BaseView;
import app.mvp.IPresenter;
import com.elvivan.module.valvirio.meis.base.bean.MediaData;
import gallery.SectionItem;

import java.util.List;

public class MediaPickerContract {

    public interface View2 extends BaseView {

        /**
         * mediaList is null when no album was found, and hasMore reports whether a further page
         * exists.
         */
        void onMediaLoaded(List<SectionItem> mediaList, boolean hasMore);

        /**
         * position is a row index in the section list, with header rows counted.
         */
        void onItemChanged(int position);
    }

    public interface Presenter2 extends IPresenter<View2> {

        /**
         * 切换选择状态
         * isChecked为true时同时维护已选中列表
         */
        void toggleSelection(MediaData data, int position, boolean isChecked);

        /**
         * 加载媒体资源（分页）
         *
         * @param mediaType 0: 所有 1. 视频 2. 图片
         * @param page      页数
         */
        void loadMedia(int mediaType, int page);

        /**
         * 获取已选中结果
         */
        List<MediaData> getSelectedMedia();

        /**
         * 选择
         */
        void selectMedia(MediaData data, int position);

        /**
         * 最终选中要删除的已选中
         */
        void removeSelected(MediaData data);


    }
}
