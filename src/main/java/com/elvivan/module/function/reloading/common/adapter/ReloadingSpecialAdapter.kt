/*
 * Binds banner items for special collections: each ReloadingSpecialBean loads its
 * container_banner_image_text into special_image, and no sizing or text is set.
 */
package com.elvivan.module.function.reloading.common.adapter

import ext.load2
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingSpecialBean
import javax.inject.Inject

class ReloadingSpecialAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingSpecialBean, BaseViewHolder>(R.layout.item_banner_change_face_special) {
    override fun convert(holder: BaseViewHolder, item: ReloadingSpecialBean) {
        // The view is found by id on each bind instead of through a view binding.
        val image = holder.getView<AppCompatImageView>(R.id.special_image)
        image.load2(item.container_banner_image_text)
    }
}
