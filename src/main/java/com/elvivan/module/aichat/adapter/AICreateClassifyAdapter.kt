/*
 * Fills a sectioned list of AI creation categories: the section base adapter inflates the title
 * layout for entries whose isHeader is true and the content layout otherwise, calling
 * convertHeader or convert. Headers show content as text, and content rows show an
 * AICreateItemBean's title, introduction and background image. Both bind views through
 * getOrInitBinding with a private binder object.
 */
package com.elvivan.module.aichat.adapter

import android.view.View
import app.buildinfo.getOrInitBinding
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.AICreateClassifyBean
import com.elvivan.module.aichat.bean.AICreateItemBean
import com.elvivan.module.aichat.databinding.ItemAiCreateClassifyContentBinding
import com.elvivan.module.aichat.databinding.ItemAiCreateClassifyTitleBinding
import javax.inject.Inject

class AICreateClassifyAdapter @Inject constructor(): BaseSectionQuickAdapter<AICreateClassifyBean, BaseViewHolder>(
    R.layout.item_ai_create_classify_title,
    R.layout.item_ai_create_classify_content,
    mutableListOf()
) {
    override fun convert(holder: BaseViewHolder, item: AICreateClassifyBean) {
        // content is a mutable Any?, so Kotlin cannot smart-cast it and each use below casts
        // again; rows whose content is any other type are left unbound.
        if (item.content is AICreateItemBean) {
             holder.getOrInitBinding(AICreateClassifyContentBinder).apply {
                 classifyTitle.text = (item.content as AICreateItemBean).title
                 classifyDesc.text = (item.content as AICreateItemBean).introduction
                 itemLayout.setBackgroundResource((item.content as AICreateItemBean).itemImage)
             }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: AICreateClassifyBean) {
        helper.getOrInitBinding(AICreateClassifyTitleBinder).apply {
            classifyTitle.text = item.content.toString()
        }
    }

    private object AICreateClassifyTitleBinder : (View) -> ItemAiCreateClassifyTitleBinding by ItemAiCreateClassifyTitleBinding::bind

    private object AICreateClassifyContentBinder : (View) -> ItemAiCreateClassifyContentBinding by ItemAiCreateClassifyContentBinding::bind
}
