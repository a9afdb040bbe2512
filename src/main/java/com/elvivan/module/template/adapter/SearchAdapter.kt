/*
 * Binds search results into item_video_template rows, resizing each image view so the picture
 * keeps its aspect ratio at the fixed dp_170 width before loading the image, name and description.
 */
package com.elvivan.module.template.adapter

import app.ext.load2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.VideoTemplateBean
import me.charity.core.frame.RoundImageView
import javax.inject.Inject

class SearchAdapter@Inject constructor(): BaseQuickAdapter<VideoTemplateBean, BaseViewHolder>(R.layout.item_video_template) {

    override fun convert(holder: BaseViewHolder, item: VideoTemplateBean) {
        val roundImageView = holder.getView<RoundImageView>(R.id.template_image)
        val width = context.resources.getDimension(me.charity.core.R.dimen.dp_170)
        // The ratio maps the bean's size onto the shown width: a 340×600 template with dp_170
        // resolving to 170 px gives ratio 2 and a 300 px height.
        val ratioWH = item.width/width
        val height = item.height/ratioWH
        roundImageView.apply {
            val orgLayoutParams = layoutParams
            // 修改 LayoutParams 的高度
            orgLayoutParams.height = height.toInt() // 设置新的高度
            layoutParams = orgLayoutParams
        }
        roundImageView.load2(item.image_text)
        holder.setText(R.id.template_name, item.name)
        holder.setText(R.id.template_desc, item.description)
    }

}
