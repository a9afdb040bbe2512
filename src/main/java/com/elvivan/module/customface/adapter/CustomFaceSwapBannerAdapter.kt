/*
 * Supplies banner pages that each inflate item_custom_face_swap_banner and load the BannerBean
 * image into the page's banner_image view.
 */
package com.elvivan.module.customface.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.load2
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.customface.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CustomFaceSwapBannerAdapter :
    BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_custom_face_swap_banner
    }

    override fun onBind(
        holder: BaseViewHolder<BannerBean>,
        data: BannerBean,
        position: Int,
        pageSize: Int
    ) {
        // Position and pageSize are unused; each page shows only data.image.
        holder.findViewById<AppCompatImageView>(R.id.banner_image).load2(data.image)
    }
}
