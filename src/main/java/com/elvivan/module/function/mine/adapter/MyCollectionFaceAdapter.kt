/*
 * Shows collected items as item_reloading rows. Each row is built from a ReloadingBean by sizing
 * the picture from the item's own width and height against the dp_170 dimen, loading w_file, and
 * showing the title plus a free or VIP label. The adapter holds no state of its own, and its items
 * come from BaseQuickAdapter's data list.
 */
package com.elvivan.module.function.mine.adapter

import android.view.View
import androidx.core.view.isVisible
import app.buildinfo.getBinding
import app.ext.getAdapterDimen
import app.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemReloadingBinding
import javax.inject.Inject

class MyCollectionFaceAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_reloading) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        holder.getBinding(ItemReloadingBinding::bind).run {
            val dimen = getAdapterDimen(me.charity.core.R.dimen.dp_170)
            // For example, a width of 510 against a dimen of 170 gives scale 3, so a height of 900
            // gives a row 300 tall.
            val scale = item.width / dimen
            val targetHeight = (item.height.div(scale)).toInt(); //图片高
            //更新item高度
            faceImage.layoutParams = faceImage.layoutParams.apply {
                height = targetHeight.toInt()
            }
            faceImage.load(item.w_file)
            faceName.isVisible = item.title?.isNotEmpty() == true
            faceName.text = item.title
            // The free label needs both the item's is_free and the MMKVUtil.isFreeReloading flag,
            // and any other case shows the VIP label.
            if (item.is_free && MMKVUtil.isFreeReloading) {
                labelTimeFree.visibility = View.VISIBLE
                labelVip.visibility = View.INVISIBLE
            } else {
                labelTimeFree.visibility = View.INVISIBLE
                labelVip.visibility = View.VISIBLE
            }
        }
    }

}
