/*
 * Shows hair style entries as an image, a title and a selected state, and moves the checked flag
 * between entries. The selection methods clear the first checked entry before checking the new
 * one. Each change is sent with SELECTION_PAYLOAD, so the payload overload of convert only updates
 * the container's selected state and does not reload the image or the title.
 */
package com.elvivan.module.norvivio.adapter

import app.buildinfo.getOrInitBinding
import app.ext.load2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ItemHairStyleSelectorBinding

class HairStyleSelectorAdapter : BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_hair_style_selector) {
    companion object {
        const val SELECTION_PAYLOAD = 110
    }

    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        holder.getOrInitBinding(ItemHairStyleSelectorBinding::bind).apply {
            hairStyleContainer.isSelected = item.isChecked
            hairStyleImage.load2(item.image)
            hairStyleTitle.text = item.title
        }
    }

    // Partial refresh: only the selection state changes
    override fun convert(holder: BaseViewHolder, item: HairStyleBean, payloads: List<Any>) {
        // Each payload re-applies the same selected state from item.isChecked, and the payload's
        // value is never read.
        for (payload in payloads) {
            holder.getOrInitBinding(ItemHairStyleSelectorBinding::bind).hairStyleContainer.isSelected = item.isChecked
        }
    }

    fun getHairStyleById(hairStyleId: Long): HairStyleBean? {
        return data.firstOrNull { it.id == hairStyleId }
    }

    /**
     * Does nothing for -1 or for the position already checked. For example, if entry 2 is checked,
     * selectPosition(5) unchecks 2 and checks 5, which sends two partial refreshes. Any other
     * position must be a valid index into data.
     */
    fun selectPosition(position: Int) {
        val currentIndex = data.indexOfFirst { it.isChecked }
        if (position == -1 || position == currentIndex) return
        if (currentIndex != -1) {
            data[currentIndex].isChecked = false
            notifyItemChanged(currentIndex, SELECTION_PAYLOAD)
        }
        data[position].isChecked = true
        notifyItemChanged(position, SELECTION_PAYLOAD)
    }

    /**
     * Clears the current selection before it looks up the id, so an unknown id leaves nothing
     * checked. Selecting the id that is already checked unchecks it and then checks it again at
     * the same index.
     */
    fun selectById(hairStyleId: Long) {
        if (data.isEmpty()) return
        val currentIndex = data.indexOfFirst { it.isChecked }
        if (currentIndex != -1) {
            data[currentIndex].isChecked = false
            notifyItemChanged(currentIndex, SELECTION_PAYLOAD)
        }
        val index = data.indexOfFirst { it.id == hairStyleId }
        if (index == -1) return
        data[index].isChecked = true
        notifyItemChanged(index, SELECTION_PAYLOAD)
    }
}
