/*
 * The constructor makes a media row. A header row needs isHeader set to true and header filled in
 * by the caller.
 */
package gallery;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.elvivan.module.valvirio.meis.base.bean.MediaData;

/** A row of the media picker's list: a day header (its date) or one media item. Written from its callers. */
public class SectionItem implements SectionEntity {
    public boolean isHeader;
    public String header;
    public MediaData t;

    public SectionItem(MediaData t) {
        this.t = t;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public int getItemType() {
        // The section adapter uses this type to choose the header layout or the media layout.
        return isHeader ? HEADER_TYPE : NORMAL_TYPE;
    }
}
