/*
 * Fills message rows from NotifyPopDetailsBean: an optional icon, the title, the details text and
 * a formatted push date.
 */
package com.elvivan.module.function.mine.adapter

import app.buildinfo.getBinding
import ext.gone
import app.ext.load
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.databinding.ItemMessageCenterBinding
import inject.Inject

class MessageCenterAdapter @Inject constructor() :
    BaseQuickAdapter<NotifyPopDetailsBean, BaseViewHolder>(R.layout.item_message_center) {

    override fun convert(holder: BaseViewHolder, item: NotifyPopDetailsBean) {
        holder.getBinding(ItemMessageCenterBinding::bind).run {
            // Both branches set visibility, because rows are reused and a row hidden for an empty
            // icon would otherwise stay hidden.
            messageIcon.apply {
                // A null or empty icon hides the view.
                if (item.icon.isNullOrEmpty()) {
                    gone(true)
                } else {
                    gone(false)
                    load(item.icon)
                }
            }
            messageTitle.text = item.title
            messageContent.text = item.details
            // push_time is multiplied by 1000, so it is treated as seconds; 60 becomes 60000 ms.
            // The pattern gives year, month and day.
            messageTime.text = TimeUtils.millis2String(item.push_time.times(1000), "yyyy年MM月dd日")
        }
    }
}
