/*
 * Lists chat templates, one item_chat_template row per ChatTemplateBean, filling each row's
 * templateName with the bean's name through its view binding.
 */
package com.elvivan.module.aichat.adapter

import android.view.View
import app.buildinfo.getOrInitBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.ChatTemplateBean
import com.elvivan.module.aichat.databinding.ItemChatTemplateBinding
import javax.inject.Inject

class ChatTemplateAdapter @Inject constructor() :
    BaseQuickAdapter<ChatTemplateBean, BaseViewHolder>(R.layout.item_chat_template) {
    override fun convert(holder: BaseViewHolder, item: ChatTemplateBean) {
        holder.getOrInitBinding(ChatTemplateBinder).apply {
            templateName.text = item.name
        }
    }

    /**
     * One shared instance adapts ItemChatTemplateBinding::bind to the (View) -> binding function
     * type that getOrInitBinding takes.
     */
    private object ChatTemplateBinder : (View) -> ItemChatTemplateBinding by ItemChatTemplateBinding::bind
}
