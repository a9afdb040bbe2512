/*
 * Supplies pages to the zhpan banner view: each page uses the item_home_banner layout and shows
 * the bean's image_text through load2.
 */
package com.bralevex.action.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.load2
import com.bralevex.action.R
import com.elvivan.module.common.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun onBind(
        holder: BaseViewHolder<BannerBean>,
        data: BannerBean,
        position: Int,
        pageSize: Int
    ) {
        // The cast throws ClassCastException if banner_image in the layout is not an
        // AppCompatImageView.
        val bannerImage: AppCompatImageView =
            holder.findViewById(R.id.banner_image) as AppCompatImageView
        bannerImage.load2(data.image_text)
    }
}
