/*
 * Base list adapter for beauty items that renders two row kinds. Items whose type is "placeholder"
 * get the point layout, and every other item gets the normal layout. convert dispatches each row
 * by view type: point rows get the white-tinted point icon and an alpha that depends on enabled
 * before convertPoint runs, and normal rows go straight to convertItem. Subclasses share the
 * selectedPosition and enabled state, and changing either through its setter redraws the whole
 * list.
 */
package com.elvivan.module.valvirio.meis.marscene.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.module.valvirio.meis.base.third.adpater.BaseViewHolder;

import beautyitem.BeautyItem;

import multitype.ItemTypeResolver;

public abstract class BaseBeautyAdapter extends BaseQuickAdapter<BeautyItem, BaseViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_POINT = 1;
    /**
     * -1 means no row is selected; subclasses compare this value with each row's adapter position
     * to decide selected styling.
     */
    public int selectedPosition = -1;
    public boolean enabled = false;

    public BaseBeautyAdapter() {
        super(null);
        // Items of type "placeholder" use the point layout, all others the normal one
        setMultiTypeDelegate(new ItemTypeResolver<BeautyItem>() {
            @Override
            public int resolveType(BeautyItem data) {
                if (TextUtils.equals("placeholder", data.getType())) {
                    return TYPE_POINT;
                } else {
                    return TYPE_NORMAL;
                }
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_POINT, R.layout.item_beauty_point)
                .registerItemType(TYPE_NORMAL, R.layout.item_beauty);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        // Positions up to and including the data size are stored, so -1 clears the selection; only
        // larger values are ignored. With 5 items, 5 is stored but 6 is dropped.
        if (selectedPosition > getData().size()) return;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Drawable getTintedDrawable(int drawable){
        // A resource id of 0 stands for no icon and yields a null drawable.
        if (drawable == 0) return null;
        // mutate() gives this drawable its own state, so the white filter does not tint other
        // drawables loaded from the same resource.
        Drawable whiteDrawable = mContext.getResources().getDrawable(drawable).mutate();
        whiteDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        return whiteDrawable;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BeautyItem item) {
        switch (helper.getItemViewType()) {
            case TYPE_NORMAL: {
                convertItem(helper, item);
                break;
            }
            case TYPE_POINT: {
                helper.setImageDrawable(R.id.view_beauty_point, getTintedDrawable(R.drawable.beauty_point));
                // Placeholder rows are drawn at 40% opacity while the adapter is disabled;
                // convertPoint runs afterwards and may override this alpha.
                helper.itemView.setAlpha(enabled ? 1f : 0.4f);
                convertPoint(helper, item);
                break;
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    public abstract void convertPoint(BaseViewHolder helper, BeautyItem item);
    public abstract void convertItem(BaseViewHolder helper, BeautyItem item);
}
