/*
 * Binds ReloadingBean items into image cells, sizing each image to keep its source aspect ratio at
 * the dp_170 width before loading w_file.
 */
package com.elvivan.module.customface.adapter

import app.buildinfo.getOrInitBinding
import app.ext.getAdapterDimen
import app.ext.load2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.customface.R
import com.elvivan.module.customface.databinding.ItemCustomFaceSwapBinding
import javax.inject.Inject

class CustomFaceSwapAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_custom_face_swap) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {

        holder.getOrInitBinding(ItemCustomFaceSwapBinding::bind).let { binder ->
            // 按图片比例设置item高度
            val dimen170 = getAdapterDimen(me.charity.core.R.dimen.dp_170)
            // The height works out to item.height * dimen170 / item.width; for example, width 340
            // and height 500 with a dimen of 170 give a ratio of 2 and a height of 250.
            val ratio = item.width.toFloat() / dimen170
            val imageHeight = item.height / ratio
            binder.image.let {
                val layoutParams = it.layoutParams
                layoutParams.height = imageHeight.toInt()
                // Setting layoutParams again makes the view request a new layout, so the new
                // height takes effect.
                it.layoutParams = layoutParams
            }

            binder.image.load2(item.w_file)
        }
    }
}
