/*
 * Shows purchasable combos in a list where selection is tracked by index, not stored on the items.
 * The full bind draws the name, the price as "￥" in a smaller font followed by the price in a
 * larger one, and an optional tag. The payload bind only flips the check view. updateSelection
 * sends an unselect payload to the old row and a select payload to the new row, then stores the
 * new index, which getSelectedItem reads back from data.
 */
package com.elvivan.module.customface.widget.adapter

import app.buildinfo.getOrInitBinding
import app.ext.getAdapterDimenPixel
import app.ext.setGone
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.customface.R
import com.elvivan.module.customface.bean.CustomFaceSwapComboBean
import com.elvivan.module.customface.databinding.ItemCustomFaceSwapComboBinding

class CustomFaceSwapComboAdapter :
    BaseQuickAdapter<CustomFaceSwapComboBean, BaseViewHolder>(
        R.layout.item_custom_face_swap_combo
    ) {

    companion object {
        /**
         * These markers are read only by the three-argument convert, and any other payload is
         * ignored there, so such a row is left as it was.
         */
        const val SELECTED_PAYLOAD = 120
        const val UNSELECTED_PAYLOAD = 121
    }

    // 当前选中的位置，默认为0（默认选中第一个）
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: CustomFaceSwapComboBean) {
        val binding = holder.getOrInitBinding(ItemCustomFaceSwapComboBinding::bind)
        // 根据当前位置判断是否选中
        val isSelected = holder.layoutPosition == selectedPosition
        binding.checkView.isSelected = isSelected
        binding.comboName.text = item.name
        val spanUtils = SpanUtils.with(binding.comboPrice)
        spanUtils
            .append("￥")
            .setFontSize(getAdapterDimenPixel(me.charity.core.R.dimen.sp_18))
            .append(item.salesprice.toString())
            .setFontSize(getAdapterDimenPixel(me.charity.core.R.dimen.sp_30))
            .create()
        with(binding.comboTag) {
            // The tag view is hidden when the tag is null or empty, and its text is still assigned
            // either way.
            setGone(item.tag.isNullOrEmpty())
            text = item.tag
        }
    }

    override fun convert(holder: BaseViewHolder, item: CustomFaceSwapComboBean, payloads: List<Any>) {
        payloads.forEach {
            if (it == SELECTED_PAYLOAD) {
                val binding = holder.getOrInitBinding(ItemCustomFaceSwapComboBinding::bind)
                binding.checkView.isSelected = true
            } else if (it == UNSELECTED_PAYLOAD) {
                val binding = holder.getOrInitBinding(ItemCustomFaceSwapComboBinding::bind)
                binding.checkView.isSelected = false
            }
        }
    }

    /**
     * 更新选择状态
     */
    fun updateSelection(position: Int) {
        val oldPosition = selectedPosition
        // Choosing the row that is already selected returns early, so no payloads are sent.
        if (position == oldPosition) return

        // 取消旧选中
        notifyItemChanged(oldPosition, UNSELECTED_PAYLOAD)

        // 设置新选中
        notifyItemChanged(position, SELECTED_PAYLOAD)
        selectedPosition = position
    }

    /**
     * 获取当前选中的项
     */
    fun getSelectedItem(): CustomFaceSwapComboBean {
        // This throws if selectedPosition is outside data, for example the default 0 when the list
        // is empty.
        return data[selectedPosition]
    }
}
