/*
 * Shows VideoTemplateBean items as rows with a name, an image and a selection state, where one row
 * at a time is selected. setSelectedPosition stores the index and posts SELECTED_PAYLOAD across
 * the whole list. The payload overload of convert then reapplies only the three selection views.
 * The full convert sets the same views, so both paths must apply the same visibility rules or rows
 * will look different after a partial refresh.
 */
package com.elvivan.module.valvirio.adapter;

import app.ext.ImageViewKt;
import viewbinding.ViewBindingHelper;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.databinding.ItemPreviewTemplateBinding;

import java.util.List;

public class PreviewTemlateAdapter  extends BaseQuickAdapter<VideoTemplateBean, BaseViewHolder> {
    public PreviewTemlateAdapter() {
        super(R.layout.item_preview_template);
    }

    public static final int SELECTED_PAYLOAD = 1;

    /**
     * Begins at 0, so the first template appears selected until the caller picks another; an
     * out-of-range index leaves every row unselected.
     */
    public int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The whole range is notified because the old selected index is not stored, which is the
        // only way its selection views get cleared.
        notifyItemRangeChanged(0, getItemCount(), SELECTED_PAYLOAD);
    }
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, VideoTemplateBean videoTemplateBean) {
        ItemPreviewTemplateBinding binding = ViewBindingHelper.getBinding(baseViewHolder, ItemPreviewTemplateBinding::bind);

        binding.txtName.setText(videoTemplateBean.getName());
        ImageViewKt.load2(binding.imageView, videoTemplateBean.getImage_text());
        // A selected row shows imageViewSelect, hides the black cover and shows imageGou. Other
        // rows use INVISIBLE for imageViewSelect, so it keeps its space, but GONE for imageGou, so
        // that one takes no space.
        binding.imageViewSelect.setVisibility(getItemPosition(videoTemplateBean) == selectedPosition?View.VISIBLE:View.INVISIBLE);

        binding.txtBlackCover.setVisibility(getItemPosition(videoTemplateBean) == selectedPosition?View.GONE:View.VISIBLE);
        binding.imageGou.setVisibility(getItemPosition(videoTemplateBean) == selectedPosition?View.VISIBLE:View.GONE);
    }


    // Payload rebind: only the selection state views are refreshed.
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, VideoTemplateBean videoTemplateBean, @NonNull List<?> payloads) {
        super.convert(baseViewHolder, videoTemplateBean, payloads);
        ItemPreviewTemplateBinding binding = ViewBindingHelper.getBinding(baseViewHolder, ItemPreviewTemplateBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Each payload must be an Integer, or this cast throws ClassCastException. The unboxed
            // value is compared with SELECTED_PAYLOAD, so any other number is ignored.
            Integer flag = (Integer) payloads.get(i);
            if (flag == SELECTED_PAYLOAD) {
                // These three lines must stay in step with the full convert above, or a row
                // refreshed by payload will look different from one that was fully rebound.
                binding.imageViewSelect.setVisibility(getItemPosition(videoTemplateBean) == selectedPosition?View.VISIBLE:View.INVISIBLE);
                binding.txtBlackCover.setVisibility(getItemPosition(videoTemplateBean) == selectedPosition?View.GONE:View.VISIBLE);
                binding.imageGou.setVisibility(getItemPosition(videoTemplateBean) == selectedPosition?View.VISIBLE:View.GONE);
            }
        }
    }
}
