/*
 * Shows a list of images whose items are Int values, each passed straight to the load extension on
 * the partner_image view of item_partner_recruitment.
 */
package com.elvivan.module.function.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import javax.inject.Inject

class PartnerRecruitmentAdapter @Inject constructor() :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_partner_recruitment) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<AppCompatImageView>(R.id.partner_image).load(item)
    }
}
