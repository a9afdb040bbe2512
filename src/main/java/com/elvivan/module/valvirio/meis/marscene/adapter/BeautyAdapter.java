/*
 * Top-level beauty list adapter in which each normal row shows an icon, a name and a value marker.
 * A row that has children and is expanded also shows a horizontal nested list driven by its own
 * BeautyNodeAdapter. Nested adapters are cached in nodeAdapters, keyed by the parent row's adapter
 * position, and reused on rebinds. A click in a nested list selects that child in the nested
 * adapter and is forwarded to listener with both the parent position and the child position.
 */
package com.elvivan.module.valvirio.meis.marscene.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.module.valvirio.meis.base.third.adpater.BaseViewHolder;

import beautyitem.BeautyItemClickListener;
import beautyitem.BeautyItem;

import java.util.Iterator;
import java.util.List;

public class BeautyAdapter extends BaseBeautyAdapter {

    /**
     * Holds BeautyNodeAdapter instances keyed by parent row position; the values are typed as
     * Object, so reads cast them back.
     */
    public SparseArray<Object> nodeAdapters = new SparseArray<>();
    public BeautyItemClickListener listener;

    /**
     * Placeholder rows need nothing beyond the tinted icon and alpha already set by the base
     * class.
     */
    @Override
    public void convertPoint(BaseViewHolder helper, BeautyItem item) {
        
    }

    @Override
    public void convertItem(BaseViewHolder helper, BeautyItem item) {
        // A row is fully opaque only when the adapter is enabled and the item itself is selected;
        // otherwise it is drawn at 40%.
        helper.itemView.setAlpha(enabled && item.isSelected() ? 1f : 0.4f);
        int position = helper.getAdapterPosition();
        List<BeautyItem> items = item.getChildren();
        ImageView imageView = helper.getView(R.id.item_beauty_icon);
        TextView tv_name = helper.getView(R.id.item_beauty_name);
        CheckBox cbbeauty_point = helper.getView(R.id.beauty_point);
        tv_name.setText(item.getName());
        // The marker is hidden when the item's value is 0 and is checked only on the selected row.
        cbbeauty_point.setVisibility(item.getValue() == 0 ? View.GONE : View.VISIBLE);
        cbbeauty_point.setChecked(selectedPosition == position);
        // On the selected row, a parent with children shows the back icon when expanded or its
        // tinted icon when collapsed, and keeps unselected styling; a leaf shows its untinted icon
        // with selected styling.
        if (selectedPosition == position) {
            if (items != null && !items.isEmpty()) {
                if (item.isExpanded()) {
                    imageView.setImageResource(R.mipmap.icon_fx_back);
                } else {
                    imageView.setImageDrawable(getTintedDrawable(item.getResourceId()));
                }
                imageView.setSelected(false);
                tv_name.setSelected(false);
            } else {
                imageView.setImageResource(item.getResourceId());
                imageView.setSelected(true);
                tv_name.setSelected(selectedPosition == position);
            }
        } else {
            imageView.setSelected(false);
            imageView.setImageDrawable(getTintedDrawable(item.getResourceId()));
            tv_name.setSelected(selectedPosition == position);
        }
        RecyclerView recyclerView = helper.getView(R.id.item_rv_beauty);
        // The nested list is shown only for an expanded item with children, and a fresh horizontal
        // layout manager is attached on every bind.
        if (items != null && !items.isEmpty() && item.isExpanded()) {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            // Reusing the cached adapter for this parent position keeps its selectedPosition
            // across rebinds; a new adapter is created and cached the first time.
            BeautyNodeAdapter adapter = (BeautyNodeAdapter) nodeAdapters.get(position);
            if (adapter == null) {
                adapter = new BeautyNodeAdapter();
                nodeAdapters.put(position, adapter);
            }
            recyclerView.setAdapter(adapter);
            adapter.setNewData(items);
            // The click listener is rebound on every bind, so it captures the parent position of
            // the current bind.
            bindNodeAdapter(adapter, position);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public SparseArray<Object> getNodeAdapters() {
        return nodeAdapters;
    }

    public final void bindNodeAdapter(BeautyNodeAdapter nodeAdapter, int position) {
        if (nodeAdapter == null) return;
        nodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                BeautyItem beautyItem = (BeautyItem) adapter.getData().get(itemPosition);
                if (beautyItem == null) return;
                // Placeholder children can't be selected and are not reported to the listener.
                if (TextUtils.equals("placeholder", beautyItem.getType())) return;
                nodeAdapter.setSelectedPosition(itemPosition);
                // The listener receives the outer adapter, the parent position captured at bind
                // time and the child index.
                if (listener != null) listener.onItemClick(adapter, position, itemPosition);
            }
        });
    }

    /**
     * Sets the checked flag on every non-null item without notifying, so the change appears only
     * after the next redraw.
     */
    public void setAllSelected(boolean selected) {
        for (Iterator<BeautyItem> iterator = getData().iterator(); iterator.hasNext(); ) {
            BeautyItem Fx = iterator.next();
            if (Fx == null) continue;
            Fx.setChecked(selected);
        }
    }

    public void setListener(BeautyItemClickListener listener) {
        this.listener = listener;
    }
}
