/*
 * Binds a list of image strings to item_report_image rows. Each string is passed to the row's
 * reportImage view. remove_report_image is registered as a child-click view, so taps on it reach
 * the adapter's child-click listener.
 */
package com.elvivan.aipaint.mine.adapter

import app.buildinfo.getOrInitBinding
import app.ext.load2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.action.R
import com.bralevex.action.databinding.ItemReportImageBinding
import javax.inject.Inject

class UserReportAdapter @Inject constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_image) {
    init {
        addChildClickViewIds(R.id.remove_report_image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getOrInitBinding(ItemReportImageBinding::bind).apply {
            reportImage.load2(item)
        }
    }
}
