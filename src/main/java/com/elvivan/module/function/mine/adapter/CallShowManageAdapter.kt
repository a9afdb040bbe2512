/*
 * Binds ReloadingBean items into rows whose image height is scaled from the item's width and
 * height. Each row's image is loaded from w_file.
 */
package com.elvivan.module.function.mine.adapter

import app.buildinfo.getBinding
import app.ext.getAdapterDimen
import app.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemCallShowManageBinding
import inject.Inject

class CallShowManageAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_call_show_manage) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {

        val mBinding = holder.getBinding(ItemCallShowManageBinding::bind)
        // Scale the image height so the picture keeps its aspect ratio at the fixed item width
        val scale = item.width / getAdapterDimen(me.charity.core.R.dimen.dp_170)
        // The existing params object is changed in place.
        val layoutParams = mBinding.image.layoutParams.apply {
            height = (item.height / scale).toInt()
        }

        mBinding.image.apply {
            // Reassigning the params makes the view lay itself out again with the new height.
            this.layoutParams = layoutParams
            // Loading happens after sizing, so the image fills the height just set.
            load(item.w_file)
        }
    }
}
