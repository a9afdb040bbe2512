/*
 * Binds the special-collection list: each ReloadingSpecialBean loads its
 * container_banner_image_text into special_image, using the list-row layout
 * item_reloading_special_list.
 */
package com.elvivan.module.function.reloading.common.adapter

import ext.load2
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingSpecialBean
import javax.inject.Inject

class ReloadingSpecialListAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingSpecialBean, BaseViewHolder>(R.layout.item_reloading_special_list) {
    override fun convert(holder: BaseViewHolder, item: ReloadingSpecialBean) {
        // The image keeps the size given by the layout, since no height is computed here.
        val image = holder.getView<AppCompatImageView>(R.id.special_image)
        image.load2(item.container_banner_image_text)
    }
}
