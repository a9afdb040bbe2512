/*
 * Shows a list of hair colors where one row at a time is marked as selected. A full bind fills a
 * row's image, title and selected state. A bind that carries a payload only updates the selected
 * state. selectItem moves the checked flag from the old row to the new one. It notifies both rows
 * with SELECTION_PAYLOAD, so the adapter library sends them to the payload overload and the images
 * are not reloaded.
 */
package com.elvivan.module.norvivio.adapter

import binding.getOrInitBinding
import imageloader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ItemHairColorSelectorBinding
import javax.inject.Inject

/**
 * 染发 - 颜色选择列表
 */
class HairColorSelectorAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_hair_color_selector) {

    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        with(holder.getOrInitBinding(ItemHairColorSelectorBinding::bind)) {
            selectedView.isSelected = item.isChecked
            hairColorImage.load(item.image)
            titleText.text = item.title
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HairStyleBean,
        payloads: List<Any>
    ) {
        // The library uses this overload only when payloads is non-empty. Every payload sets the
        // same state, so extra merged payloads just repeat the work.
        payloads.forEach {
            with(holder.getOrInitBinding(ItemHairColorSelectorBinding::bind)) {
                selectedView.isSelected = item.isChecked
            }
        }
    }

    /**
     * 设置选中
     */
    fun selectItem(pos: Int) {
        // This finds the current selection from the data, so it relies on at most one item being
        // checked.
        val lastIndex = data.indexOfFirst { it.isChecked }
        // Passing -1, or the row that is already selected, changes nothing and sends no
        // notification.
        if (pos == -1 || pos == lastIndex) return

        // For example, with row 2 checked, selectItem(5) unchecks row 2 and checks row 5, then
        // refreshes only those two rows.
        if (lastIndex != -1) {
            data[lastIndex].isChecked = false
            notifyItemChanged(lastIndex, SELECTION_PAYLOAD)
        }

        data[pos].isChecked = true
        notifyItemChanged(pos, SELECTION_PAYLOAD)
    }

    companion object {
        const val SELECTION_PAYLOAD = 110
    }


}
