/*
 * Puts each item's content string into the tip_content text view of the item_carousel_text_banner
 * layout. Every page of the banner uses that same layout, whatever the view type.
 */
package com.elvivan.module.common.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CarouselTextBannerAdapter : BaseBannerAdapter<CarouselTextBean>() {

    override fun getLayoutId(viewType: Int) = R.layout.item_carousel_text_banner

    override fun onBind(holder: BaseViewHolder<CarouselTextBean>, data: CarouselTextBean, position: Int, pageSize: Int) {
        // The text is set directly from the item, so a null content leaves the view empty.
        holder.findViewById<AppCompatTextView>(R.id.tip_content).text = data.content

    }

}
