/*
 * Draws one page-indicator item per GuidePageBean, marking the checked item selected and drawing
 * it wider than the rest. selectPosition rewrites every item's checked flag and refreshes each
 * row, and convert then redraws selection and width from those flags.
 */
package com.bralevex.action.entrance.adapter

import app.buildinfo.getOrInitBinding
import ext.getViewDimenPixel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.action.R
import com.bralevex.action.databinding.ItemGuideIndicatorBinding
import com.elvivan.module.function.bean.GuidePageBean
import javax.inject.Inject

class GuideIndicatorAdapter @Inject constructor() : BaseQuickAdapter<GuidePageBean, BaseViewHolder>(
    R.layout.item_guide_indicator
) {
    override fun convert(holder: BaseViewHolder, item: GuidePageBean) {
        holder.getOrInitBinding(ItemGuideIndicatorBinding::bind).rootView.apply view@{
            isSelected = item.isChecked
            layoutParams = layoutParams.apply {
                // A checked item gets dp_12 and the others dp_6, so the active indicator is twice
                // as wide.
                width = if (item.isChecked) getViewDimenPixel(
                    this@view,
                    me.charity.core.R.dimen.dp_12
                ) else getViewDimenPixel(
                    this@view,
                    me.charity.core.R.dimen.dp_6
                )
            }
        }
    }

    /**
     * 选中指定位置 position 相应的指示器
     */
    fun selectPosition(position: Int) {
        // Each item is rewritten, so only the item at position stays checked; a position outside
        // the list leaves none checked.
        data.forEachIndexed { index, guidePageBean ->
            guidePageBean.isChecked = index == position
            notifyItemChanged(index)
        }
    }
}
