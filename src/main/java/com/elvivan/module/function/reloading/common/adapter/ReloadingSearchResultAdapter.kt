/*
 * Binds a single-layout list of ReloadingBean search results. The face image height is set from
 * the bean's width and height relative to the dp_170 reference width, then the image and an
 * optional title are filled in.
 */
package com.elvivan.module.function.reloading.common.adapter

import androidx.core.view.updateLayoutParams
import viewbinding.getOrInitBinding
import ext.getAdapterDimen
import ext.load2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemReloadingSearchResultBinding
import android.view.View
import javax.inject.Inject

class ReloadingSearchResultAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_reloading_search_result) {


    private object SearchResultBinder : (View) -> ItemReloadingSearchResultBinding {
        override fun invoke(view: View): ItemReloadingSearchResultBinding {
            return ItemReloadingSearchResultBinding.bind(view)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        val binding = holder.getOrInitBinding(SearchResultBinder)
        val width = item.width
        val height = item.height
        /*
      获取等比缩放倍数的，以宽度为基准
     */
        val scale: Float = width / getAdapterDimen(me.charity.core.R.dimen.dp_170)

        // height / scale keeps the bean's aspect ratio; e.g. with a 170 px reference, a 510x900
        // bean gives scale 3 and a 300 px tall image.
        val newHeight: Float = height / scale

        val faceImage = binding.faceImage
        faceImage.updateLayoutParams {
            this.height = newHeight.toInt()
        }

        faceImage.load2(item.w_file)

        binding.faceName.apply {
            // A null or empty title hides the name view with GONE.
            visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = item.title
        }
    }
}
