/*
 * Binds video templates as cards with cover image, name and description. Each cover's height comes
 * from the template's width and height scaled to a fixed dp_170 card width, so covers keep their
 * aspect ratio.
 */
package com.elvivan.module.template.adapter

import app.ext.load2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.VideoTemplateBean

import me.charity.core.frame.RoundImageView

class MyCollectionVideoTemplateAdapter :
    BaseQuickAdapter<VideoTemplateBean, BaseViewHolder>(R.layout.item_my_collection_video_template, null) {

    override fun convert(holder: BaseViewHolder, item: VideoTemplateBean) {
        val imageView = holder.getView<RoundImageView>(R.id.template_image)
        val standardWidth = context.getResources().getDimension(me.charity.core.R.dimen.dp_170)
        // For example, a template 510 by 300 against a 170 px standard gives scale 3 and a cover
        // height of 100.
        val scale: Float = (item.width / standardWidth)
        val height: Float = (item.height / scale)
        val layoutParams = imageView.getLayoutParams()
        layoutParams.height = height.toInt()
        imageView.setLayoutParams(layoutParams)

        imageView.load2(item.image_text)
        holder.setText(R.id.template_name, item.name)
        holder.setText(R.id.template_desc, item.description)
    }
}
