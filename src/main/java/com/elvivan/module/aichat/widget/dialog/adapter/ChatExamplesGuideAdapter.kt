/*
 * Lists example chat messages, putting each message's content into the row's title. The row
 * binding comes from getOrInitBinding instead of being built here on every convert call.
 */
package com.elvivan.module.aichat.widget.dialog.adapter

import app.buildinfo.getOrInitBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.databinding.ItemServerExamplesMessageBinding
import com.elvivan.module.common.bean.ChatMessageBean

class ChatExamplesGuideAdapter : BaseQuickAdapter<ChatMessageBean, BaseViewHolder>(R.layout.item_server_examples_message) {

    override fun convert(holder: BaseViewHolder, item: ChatMessageBean) {
        holder.getOrInitBinding(ItemServerExamplesMessageBinding::bind).examplesTitle.text = item.content
    }
}
