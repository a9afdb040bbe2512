/*
 * List adapter for style items that marks one selected style, which it tracks as both an id and a
 * position. The full convert loads the image and tag, and records the selected id's position as
 * rows bind. setSelectedPosition updates the id and posts payload notifications. The payload
 * convert then toggles only the three selection views of the old and new rows.
 */
package com.elvivan.module.valvirio.widget.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.bean.AidmStyleBean;
import com.elvivan.module.valvirio.databinding.ItemNewStyleLayoutBinding;

import java.util.List;

import com.bumptech.glide.Glide;
import viewbinding.ViewBindingHelper;

public class StyleAidmAdapter extends BaseQuickAdapter<AidmStyleBean, BaseViewHolder> {
    // Payloads used to refresh only the selection state of an item
    public static final int PAYLOAD_SELECTED = 1;
    public static final int PAYLOAD_DESELECTED = 2;
    /**
     * -1 means nothing is selected; this id, not the position, decides which row is drawn as
     * selected.
     */
    public int selectedId = -1;
    public int selectedPosition = -1;

    public StyleAidmAdapter() {
        super(R.layout.item_new_style_layout);
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int id) {
        this.selectedId = id;
    }

    @Override
    public void convert(BaseViewHolder holder, AidmStyleBean item) {
        ItemNewStyleLayoutBinding binding = ViewBindingHelper.getOrInitBinding(holder
                , ItemNewStyleLayoutBinding::bind);

        Glide.with(getContext()).load(item.getImage()).into(binding.image);
        if (selectedId != -1 && item.getId() == selectedId) {
            // The position is learned when the row with selectedId binds. For example, after
            // setSelectedId(7), the position of id 7 is stored once that row is shown, and until
            // then selectedPosition keeps its old value.
            selectedPosition = getItemPosition(item);
        }
        binding.selectImage.setVisibility(selectedId != -1 && item.getId() == selectedId ? VISIBLE : GONE);
        binding.imageGou.setVisibility(selectedId != -1 && item.getId() == selectedId ? VISIBLE : GONE);
        binding.txtBlackCover.setVisibility(selectedId != -1 && item.getId() == selectedId ? GONE : VISIBLE);
        binding.name.setText(item.getTitle());
        if (item.getTag_type() == 1) {
            binding.iamgeTag.setImageResource(R.mipmap.style_new);
            binding.iamgeTag.setVisibility(VISIBLE);
        } else if (item.getTag_type() == 2) {
            binding.iamgeTag.setImageResource(R.mipmap.style_hot);
            binding.iamgeTag.setVisibility(VISIBLE);
        } else {
            binding.iamgeTag.setVisibility(GONE);
        }
        // The item with id -1 is the "more" entry
        if (item.getId() == -1) {
            binding.iamgeTag.setVisibility(GONE);
            Glide.with(getContext()).load(R.mipmap.icon_more).into(binding.image);
            binding.selectImage.setVisibility(GONE);
        }
    }

    public void setSelectedPosition(int mSelectedPosition) {
        // Trace: with the old selection at 2 and a call with 5, selectedId becomes item 5's id,
        // row 2 gets PAYLOAD_DESELECTED, row 5 gets PAYLOAD_SELECTED, and selectedPosition becomes
        // 5. Passing -1 clears the id and refreshes only the old row.
        selectedId = mSelectedPosition == -1 ? -1 : getItem(mSelectedPosition).getId();
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECTED);
        if (mSelectedPosition != -1) {
            notifyItemChanged(mSelectedPosition, PAYLOAD_SELECTED);
        }
        selectedPosition = mSelectedPosition;
    }


    @Override
    public void convert(BaseViewHolder holder, AidmStyleBean item, List<? extends Object> payloads) {
        ItemNewStyleLayoutBinding binding = ViewBindingHelper.getOrInitBinding(holder
                , ItemNewStyleLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Each payload is cast to Integer, so only the two int constants should be posted to
            // this adapter; both cases redraw from selectedId.
            int payloadValue = (Integer) payloads.get(i);
            switch (payloadValue) {
                case PAYLOAD_SELECTED:
                case PAYLOAD_DESELECTED:
                    binding.selectImage.setVisibility(item.getId() == selectedId ? VISIBLE : GONE);
                    binding.imageGou.setVisibility(item.getId() == selectedId ? VISIBLE : GONE);
                    binding.txtBlackCover.setVisibility(item.getId() == selectedId ? GONE : VISIBLE);
                    break;
            }

        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
