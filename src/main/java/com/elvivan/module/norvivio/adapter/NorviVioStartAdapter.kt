/*
 * Shows the hair styles on the start page, one row per HairStyleBean with its image and title.
 * There is no payload overload, so every change notification rebinds the whole row and reloads its
 * image.
 */
package com.elvivan.module.norvivio.adapter

import binding.getOrInitBinding
import imageloader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ItemNorviVioStartBinding
import javax.inject.Inject

/**
 * 染发-开始页面-发型列表
 */
class NorviVioStartAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_hair_paint_start) {

    /**
     * The binding is created once per holder and reused, so recycled rows only get new content.
     */
    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        with(holder.getOrInitBinding(ItemNorviVioStartBinding::bind)) {
            hairStyleImage.load(item.image)
            titleText.text = item.title
        }
    }

}
