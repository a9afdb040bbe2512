/*
 * Adapter for the nested children of a beauty item. The selected child shows its original icon
 * with selected styling, while the others show a white-tinted icon. A marker is shown for non-zero
 * values. Placeholder rows stay fully opaque whatever enabled is, because convertPoint resets the
 * alpha set by the base class.
 */
package com.elvivan.module.valvirio.meis.marscene.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.third.adpater.BaseViewHolder;

import beautyitem.BeautyItem;

public class BeautyNodeAdapter extends BaseBeautyAdapter {

    @Override
    public void convertPoint(BaseViewHolder helper, BeautyItem item) {
        helper.itemView.setAlpha(1f);
    }

    @Override
    public void convertItem(BaseViewHolder helper, BeautyItem item) {
        // Compared with selectedPosition, which BeautyAdapter's nested click handler sets through
        // setSelectedPosition.
        int position = helper.getAdapterPosition();
        ImageView imageView = helper.getView(R.id.item_beauty_icon);
        CheckBox cbbeauty_point = helper.getView(R.id.beauty_point);
        cbbeauty_point.setVisibility(item.getValue() == 0 ? View.GONE : View.VISIBLE);
        cbbeauty_point.setChecked(selectedPosition == position);
        if (selectedPosition == position) {
            imageView.setImageResource(item.getResourceId());
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
            imageView.setImageDrawable(getTintedDrawable(item.getResourceId()));
        }
        TextView textView = helper.getView(R.id.item_beauty_name);
        textView.setText(item.getName());
        textView.setSelected(selectedPosition == position);
    }
}
