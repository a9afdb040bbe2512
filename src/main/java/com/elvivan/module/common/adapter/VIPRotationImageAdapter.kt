/*
 * Feeds an endlessly looping image carousel: once data is non-empty it reports Integer.MAX_VALUE
 * items and maps each adapter position back into the data by modulo, so the list can keep
 * scrolling in both directions.
 */
package com.elvivan.module.common.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextImageBean
import ext.load2

class VIPRotationImageAdapter(carouselTextImageBeanList: MutableList<CarouselTextImageBean>) :
    BaseQuickAdapter<CarouselTextImageBean, BaseViewHolder>(R.layout.item_vip_rotation_image, carouselTextImageBeanList) {
    override fun convert(holder: BaseViewHolder, item: CarouselTextImageBean) {
        val rotationImage = holder.getView<AppCompatImageView>(R.id.rotation_image)

        rotationImage.load2(item.image)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 items and no header, position 7 resolves to the view type of position 1.
        val count = headerLayoutCount + data.size
        if (count <= 0) {
            return super.getItemViewType(position)
        }
        return super.getItemViewType(position % count)
    }
    override fun getItem(position: Int): CarouselTextImageBean {
        // Example: position 7 over 3 items returns data[1].
        return data[position % data.size]
    }
    //获得最大的条目数
    override fun getItemCount(): Int {
        // With empty data the base count is returned, which avoids a modulo by zero in getItem.
        if (data.isEmpty()) {
            return super.getItemCount()
        }
        return Integer.MAX_VALUE
    }
}
