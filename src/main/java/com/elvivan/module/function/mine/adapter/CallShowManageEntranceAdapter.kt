/*
 * Binds ReloadingBean items into entrance rows by loading each item's w_file into the row image.
 */
package com.elvivan.module.function.mine.adapter

import app.buildinfo.getBinding
import app.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemCallShowManageEntranceBinding
import inject.Inject

class CallShowManageEntranceAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_call_show_manage_entrance) {
    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {

        // No size is computed here, so the image keeps whatever size the item layout gives it,
        // unlike the manage list's scaled rows.
        holder.getBinding(ItemCallShowManageEntranceBinding::bind).image.apply {
            load(item.w_file)
        }

    }
}
