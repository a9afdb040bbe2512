/*
 * Binds a record cell from its status alone: the cover is always loaded, and the overlay group,
 * spinner and text follow the status.
 */
package com.elvivan.module.valvirio.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.valvirio.R
import com.elvivan.module.valvirio.bean.ValviRioServerRecordBean
import com.elvivan.module.valvirio.databinding.ItemValviRioRecordBinding
import ext.load2
import javax.inject.Inject
import viewbinding.getOrInitBinding

/** The user's AI anime videos: the cover, with "being made" or "failed" over it until it is done. */
class ValviRioRecordAdapter @Inject constructor() :
    BaseQuickAdapter<ValviRioServerRecordBean, BaseViewHolder>(R.layout.item_ai_anime_record) {

    override fun convert(holder: BaseViewHolder, item: ValviRioServerRecordBean) {
        holder.getOrInitBinding(ItemValviRioRecordBinding::bind).run {
            image.load2(item.image)
            // Status 1 hides the whole overlay; status 0 shows it with the spinner and the
            // being-made text; 2 or any other value shows it without the spinner and with the
            // failed text.
            makingGroup.visibility = if (item.status == 1) View.GONE else View.VISIBLE
            makingLoading.visibility = if (item.status == 0) View.VISIBLE else View.GONE
            makingText.text = if (item.status == 0) "制作中" else "制作失败"
        }
    }
}
