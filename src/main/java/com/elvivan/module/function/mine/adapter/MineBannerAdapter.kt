/*
 * Shows each banner row's image_text in the row's banner image view.
 */
package com.elvivan.module.function.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.function.R
import inject.Inject

class MineBannerAdapter @Inject constructor() :
    BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_mine_banner) {

    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        // Looks the view up by id on the holder instead of through a view binding, then loads the
        // image into it.
        holder.getView<AppCompatImageView>(R.id.banner_image).load(item.image_text)
    }
}
