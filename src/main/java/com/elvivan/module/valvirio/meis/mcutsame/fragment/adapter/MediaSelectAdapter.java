/*
 * Builds the grid's header and cell views in code and fills them from SectionItem data.
 * getDefItemViewType takes each row's view type from its item, and header rows count as fixed
 * types, so the base adapter lays them out as full-width rows. onCreateDefViewHolder builds either
 * a text header or an image cell with a corner mark. convert loads the picture with Glide and
 * shows the mark only for checked media.
 */
package com.elvivan.module.valvirio.meis.mcutsame.fragment.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gallery.SectionItem;

/**
 * The media picker's grid: a full-width date header per day, then square cells of the given
 * height with the picture and, once checked, its number among the selected (only in multi-select).
 * Written from its caller.
 */
public class MediaSelectAdapter extends BaseQuickAdapter<SectionItem, BaseViewHolder> {
    /**
     * No layout file declares these views, so these ids are how convert finds them through the
     * holder; the three values only need to differ from each other.
     */
    private static final int HEADER_ID = 0x7e000001;
    private static final int IMAGE_ID = 0x7e000002;
    private static final int MARK_ID = 0x7e000003;
    private final int itemHeight;
    private boolean multiSelect;

    public MediaSelectAdapter(int itemHeight) {
        // Layout id 0, because every view is built in onCreateDefViewHolder instead of being
        // inflated.
        super(0);
        this.itemHeight = itemHeight;
    }

    /**
     * Takes effect at the next bind; cells already shown keep their old mark text until they are
     * rebound.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == SectionEntity.HEADER_TYPE;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SectionEntity.HEADER_TYPE) {
            TextView header = new TextView(parent.getContext());
            header.setId(HEADER_ID);
            header.setTextColor(Color.WHITE);
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(header);
        }
        FrameLayout cell = new FrameLayout(parent.getContext());
        // Each cell is itemHeight tall, and its width follows the grid column.
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        ImageView image = new ImageView(parent.getContext());
        image.setId(IMAGE_ID);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(parent.getContext());
        mark.setId(MARK_ID);
        mark.setTextColor(Color.WHITE);
        mark.setBackgroundColor(Color.RED);
        // The mark sits in the top end corner, over the picture.
        cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        return createBaseViewHolder(cell);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SectionItem item) {
        if (item.isHeader) {
            // Headers show only their text; the rest of convert applies to media cells.
            holder.setText(HEADER_ID, item.header);
            return;
        }
        Glide.with(getContext()).load(item.t.getPath()).into((ImageView) holder.getView(IMAGE_ID));
        TextView mark = holder.getView(MARK_ID);
        // Views are reused, so the mark is hidden explicitly for unchecked media rather than left
        // as it was.
        mark.setVisibility(item.t.isChecked() ? android.view.View.VISIBLE : android.view.View.GONE);
        // Multi-select shows the item's selected index, for example 3 for the third pick; single
        // select shows a tick.
        mark.setText(multiSelect ? String.valueOf(item.t.getSelectedIndex()) : "✓");
    }
}
