/*
 * Binds a mixed recommendation list in which each ReloadingRecommendMultitypeBean row's item type
 * picks one of four layouts and one convert helper. Image rows (-4, -5, -3, -6) size their face
 * image from the bean's width and height against a fixed reference width, then load the image.
 * Rows of type -2 host a native express ad, which renders asynchronously. convertGmAd sets the
 * listeners before calling render, and the render-failure and dislike callbacks later remove that
 * row from the adapter's data.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.view.View
import androidx.core.view.updateLayoutParams
import viewbinding.getOrInitBinding
import ext.getAdapterDimen
import ext.load2
import ext.removeFromParent
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.databinding.ItemGmAdBinding
import com.elvivan.module.function.databinding.ItemReloadingBinding
import com.elvivan.module.function.databinding.ItemReloadingDiversionBinding
import com.elvivan.module.function.databinding.ItemReloadingSpecialBinding
import javax.inject.Inject

/**
 * 换脸推荐适配器
 */
class ReloadingRecommendAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<ReloadingRecommendMultitypeBean, BaseViewHolder>(null) {

    /**
     * Type codes map to layouts here, and convert below switches on the same codes, so a new row
     * type needs an entry in both places; -4 and -5 share item_reloading.
     */
    init {
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        addItemType(-4, R.layout.item_reloading)
        addItemType(-5, R.layout.item_reloading)
        addItemType(-3, R.layout.item_reloading_special)
        addItemType(-6, R.layout.item_reloading_diversion)
        addItemType(-2, R.layout.item_gm_ad)
    }

    override fun convert(holder: BaseViewHolder, item: ReloadingRecommendMultitypeBean) {
        // Branches on the holder's view type rather than on the bean, and each helper reads a
        // different nullable field of the same bean.
        when (holder.itemViewType) {
            -4,
            -5 -> {
                convertReloading(holder, item.reloadingBean)
            }

            -3 -> {
                convertSpecial(holder, item.reloadingSpecialBean)
            }
            -6 -> {
                convertDiversion(holder, item.reloadingDiversionBean)
            }
            -2 -> {
                convertGmAd(holder, item)
            }
        }
    }

    /**
     * Turns a row view into its ItemReloadingBinding and is handed to getOrInitBinding as a
     * View-to-binding function.
     */
    private object ReloadingItemBinder : (View) -> ItemReloadingBinding {
        override fun invoke(view: View): ItemReloadingBinding {
            return ItemReloadingBinding.bind(view)
        }
    }

    private fun convertReloading(holder: BaseViewHolder, bean: ReloadingBean?) {

        // With no bean, nothing is bound, so a recycled holder keeps whatever it showed before.
        if (bean == null) {
            return
        }
        val binding = holder.getOrInitBinding(ReloadingItemBinder)

        val width = bean.width
        val height = bean.height
        /*
      获取等比缩放倍数的，以宽度为基准
     */
        val scale: Float = width / getAdapterDimen(me.charity.core.R.dimen.dp_170)

        // scale is the bean width divided by the dp_170 reference, so height / scale keeps the
        // aspect ratio at that width; e.g. with a 170 px reference, a 340x600 bean gives scale 2
        // and a 300 px tall image.
        val newHeight: Float = height / scale
        val faceImage = binding.faceImage
        // Only the height is changed here; the width comes from the layout.
        faceImage.updateLayoutParams {
            this.height = newHeight.toInt()
        }
        faceImage.load2(bean.w_file)
        binding.faceName.apply {
            // GONE collapses the name area when the title is null or empty.
            visibility = if (bean.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = bean.title
        }
        // The free-time label shows only when the bean is free and the stored VIP free mode is on;
        // otherwise the VIP label shows, and INVISIBLE keeps the hidden label's space so the row
        // does not shift.
        if (bean.is_free && MMKVUtil.isVipFreeMode()) {
            binding.labelTimeFree.visibility = View.VISIBLE
            binding.labelVip.visibility = View.INVISIBLE
        } else {
            binding.labelTimeFree.visibility = View.INVISIBLE
            binding.labelVip.visibility = View.VISIBLE
        }
    }

    private object SpecialBinder : (View) -> ItemReloadingSpecialBinding {
        override fun invoke(view: View): ItemReloadingSpecialBinding {
            return ItemReloadingSpecialBinding.bind(view)
        }
    }

    private fun convertSpecial(holder: BaseViewHolder, item: ReloadingSpecialBean?) {
        if (item == null) {
            return
        }
        val binding = holder.getOrInitBinding(SpecialBinder)
        val width = item.width
        val height = item.height
        /*
      获取等比缩放倍数的，以宽度为基准
     */
        val scale: Float = width / getAdapterDimen(me.charity.core.R.dimen.dp_170)

        // Sized the same way as convertReloading, but it loads image_text and sets no name or
        // labels.
        val newHeight: Float = height / scale
        val faceImage = binding.faceImage
        faceImage.updateLayoutParams {
            this.height = newHeight.toInt()
        }
        faceImage.load2(item.image_text)
    }

    private object DiversionBinder : (View) -> ItemReloadingDiversionBinding {
        override fun invoke(view: View): ItemReloadingDiversionBinding {
            return ItemReloadingDiversionBinding.bind(view)
        }
    }

    private fun convertDiversion(holder: BaseViewHolder, item: ReloadingDiversionBean?) {
        if (item == null) {
            return
        }
        val binding = holder.getOrInitBinding(DiversionBinder)
        val width = item.width
        val height = item.height
        /*
      获取等比缩放倍数的，以宽度为基准
     */
        val scale: Float = width / getAdapterDimen(me.charity.core.R.dimen.dp_170)

        val newHeight: Float = height / scale
        val faceImage = binding.faceImage
        faceImage.updateLayoutParams {
            this.height = newHeight.toInt()
        }
        faceImage.load2(item.image_text)
        // The name comes from item.name rather than title, and is hidden the same way when empty.
        binding.faceName.apply {
            visibility = if (item.name.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = item.name
        }
    }

    private object GmAdBinder : (View) -> ItemGmAdBinding {
        override fun invoke(view: View): ItemGmAdBinding {
            return ItemGmAdBinding.bind(view)
        }
    }

    /**
     * Dislike handler for one ad row; it keeps the holder rather than a fixed position, so the row
     * is located at the moment a reason is picked.
     */
    private class GmAdDislikeCallback(
        private val binding: ItemGmAdBinding,
        private val ad: GMNativeAd,
        private val adapter: ReloadingRecommendAdapter,
        private val holder: BaseViewHolder
    ) : GMDislikeCallback {
        /**
         * Cleanup runs in order: the container is emptied, the ad is destroyed, and then the row
         * is removed at the holder's layoutPosition as of selection time, not bind time.
         */
        override fun onSelected(position: Int, value: String?) {
            binding.adView.removeAllViews()
            ad.destroy()
            adapter.removeAt(holder.layoutPosition)
        }

        override fun onShow() {
        }

        override fun onCancel() {
        }

        override fun onRefuse() {
        }

    }

    private fun convertGmAd(holder: BaseViewHolder, item: ReloadingRecommendMultitypeBean) {
        // The binding is created even when the row has no ad, and the container is then left as it
        // was.
        val binding = holder.getOrInitBinding(GmAdBinder)
        val ad = item.gmNativeAd ?: return
        // A recycled holder may have left this express view inside an earlier container, so it is
        // detached before any later addView.
        ad.expressView.removeFromParent()
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onRenderSuccess(width: Float, height: Float) {
                val adView = binding.adView
                ad.expressView.removeFromParent()  // 从原布局移除
                adView.removeAllViews()           // 清空旧布局
                adView.addView(ad.expressView)    // 添加 ExpressView
            }

            override fun onRenderFail(view: View?, message: String?, code: Int) {
                // Looks the row up by identity when the failure arrives, since rendering is
                // asynchronous and earlier rows may have been removed meanwhile; if the row is
                // already gone, nothing happens.
                val index = data.indexOfFirst { it === item }
                if (index >= 0) removeAt(index)
            }

            override fun onAdShow() {
            }

            override fun onAdClick() {
            }
        })
        // The dislike callback is attached only when the ad offers one, with the top activity as
        // its host.
        if (ad.hasDislike()) {
            ad.setDislikeCallback(ActivityUtils.getTopActivity(), GmAdDislikeCallback(binding, ad, this, holder))
        }
        // render comes last, so the listener set above is in place to receive its result.
        ad.render()
    }

    // Drops one row (an ad row whose ad failed to load) from the list.
    fun removeReloadingData(bean: ReloadingRecommendMultitypeBean) {
        // indexOf matches by equals, so the first equal row is removed; -1 means no match and the
        // list is left unchanged.
        val index = data.indexOf(bean)
        if (index >= 0) remove(index)
    }
}
