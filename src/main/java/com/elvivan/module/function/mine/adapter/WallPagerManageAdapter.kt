/*
 * Binds ReloadingBean items into item_wall_pager_manage and shows only the picture loaded from
 * w_file. On every bind, the row height is worked out again from the item's own width and height
 * against the dp_170 dimen, so each picture keeps its proportions.
 */
package com.elvivan.module.function.mine.adapter

import app.buildinfo.getBinding
import app.ext.getAdapterDimen
import app.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemWallPagerManageBinding
import javax.inject.Inject

class WallPagerManageAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_wall_pager_manage) {
    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        holder.getBinding(ItemWallPagerManageBinding::bind).run {
            val dimen = getAdapterDimen(me.charity.core.R.dimen.dp_170)
            val scale = item.width / dimen
            val targetHeight = (item.height.div(scale)).toInt(); //图片高
            //更新item高度
            pagerImage.layoutParams = pagerImage.layoutParams.apply {
                height = targetHeight.toInt()
            }
            pagerImage.load(item.w_file)
        }
    }
}
