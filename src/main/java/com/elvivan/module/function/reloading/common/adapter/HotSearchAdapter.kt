/*
 * Binds hot-search rows into a ranked list: each row shows its 1-based rank, the item title, and a
 * label on the first row only, with the rank colour chosen by position.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.annotation.SuppressLint
import app.binding.getViewBinding
import app.ext.getAdapterColor
import app.ext.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.databinding.ItemHotSearchBinding
import javax.inject.Inject

class HotSearchAdapter @Inject constructor() :
    BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_hot_search) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HotSearchBean) {
        val binding = holder.getViewBinding(ItemHotSearchBinding::bind)
        // Positions 0, 1 and 2 each get their own colour; position 3 and beyond all share
        // c_8c8c8c.
        binding.hotNumber.setTextColor(when (holder.layoutPosition) {
            0 -> getAdapterColor(R.color.c_ec5558)
            1 -> getAdapterColor(R.color.c_ff8c58)
            2 -> getAdapterColor(R.color.c_ffa225)
            else -> getAdapterColor(R.color.c_8c8c8c)
        })
        // layoutPosition is 0-based, so position 0 displays as rank 1.
        binding.hotNumber.text = "${holder.layoutPosition + 1}"
        binding.hotContent.text = item.title
        binding.hotLabel.setVisible(holder.layoutPosition == 0)
    }
}
