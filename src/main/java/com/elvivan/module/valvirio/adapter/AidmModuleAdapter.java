/*
 * Shows AidmStyleBean items as rows with an image, a title and a selection marker, where at most
 * one row is marked. setSelectedPosition stores the chosen index and posts SELECTED_PAYLOAD to
 * every row. The payload overload of convert then changes only the marker's visibility and does
 * not reload the image or the title.
 */
package com.elvivan.module.valvirio.adapter;

import app.ext.ImageViewKt;
import inject.Inject;
import viewbinding.ViewBindingHelper;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.bean.AidmStyleBean;
import com.elvivan.module.valvirio.databinding.ItemAidmModuleBinding;

import java.util.List;

public class AidmModuleAdapter extends BaseQuickAdapter<AidmStyleBean, BaseViewHolder> {

    @Inject
    public AidmModuleAdapter() {
        super(R.layout.item_aidm_module);
    }

    public static final int SELECTED_PAYLOAD = 1;

    /**
     * Starts at 0, so the first row is marked before any selection is made; an index outside the
     * list leaves no row marked.
     */
    public int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is notified because the previously marked index is not kept, so the old marker
        // could not be cleared otherwise.
        notifyItemRangeChanged(0, getItemCount(), SELECTED_PAYLOAD);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AidmStyleBean item) {
        ItemAidmModuleBinding binding = ViewBindingHelper.getBinding(holder, ItemAidmModuleBinding::bind);
        ImageViewKt.load2(binding.imageView, item.getImage());
        binding.imageSelect.setVisibility(selectedPosition == getItemPosition(item)?View.VISIBLE:View.INVISIBLE);
        binding.txtTitle.setText(item.getTitle());
    }

    // Payload rebind: only the selection marker is refreshed.
    @Override
    public void convert(@NonNull BaseViewHolder holder, AidmStyleBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemAidmModuleBinding binding = ViewBindingHelper.getBinding(holder, ItemAidmModuleBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Every payload posted to this adapter must be an Integer, or this cast throws
            // ClassCastException.
            Integer flag = (Integer) payloads.get(i);
            if (flag == SELECTED_PAYLOAD) {
                binding.imageSelect.setVisibility(getItemPosition(item) == selectedPosition?View.VISIBLE:View.INVISIBLE);
            }
        }
    }
}
