/*
 * Fills one cell of the hot grid per item: convert binds the row's view to its generated binding
 * and copies the item's fields into it, leaving id and video unused.
 */
package com.elvivan.module.valvirio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.valvirio.R
import com.elvivan.module.valvirio.bean.AIDMArtBean
import com.elvivan.module.valvirio.databinding.ItemAidmHotLayoutBinding
import ext.load2
import javax.inject.Inject

/** The "hot" grid of the AI anime video page: a work's cover, title, maker's picture and likes. */
class AIDMHotArtAdapter @Inject constructor() :
    BaseQuickAdapter<AIDMArtBean, BaseViewHolder>(R.layout.item_aidm_hot_layout) {

    override fun convert(holder: BaseViewHolder, item: AIDMArtBean) {
        ItemAidmHotLayoutBinding.bind(holder.itemView).run {
            image.load2(item.image)
            headerImage.load2(item.head_image)
            title.text = item.title
            // hot_num is an int, so it is turned into text first; an Int passed to a TextView
            // would be taken as a string resource id.
            hotNum.text = item.hot_num.toString()
        }
    }
}
