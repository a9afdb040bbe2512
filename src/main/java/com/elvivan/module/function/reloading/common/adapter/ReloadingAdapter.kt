/*
 * Shows reloading templates and native express ads in one list, routing each holder by view type
 * in convert. Template cards size their image to the item's aspect ratio and pick a time-free or
 * VIP label. Ad items render asynchronously: a successful render moves the ad view into the slot,
 * and a render failure or a dislike removes the item.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.view.View
import androidx.core.view.updateLayoutParams
import app.binding.getViewBinding
import app.ext.getAdapterDimen
import app.ext.load
import app.ext.removeFromParent
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil.isVip
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ItemGmAdBinding
import com.elvivan.module.function.databinding.ItemReloadingBinding
import javax.inject.Inject

class ReloadingAdapter @Inject constructor() : BaseMultiItemQuickAdapter<ReloadingMultitypeBean, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, item: ReloadingMultitypeBean) {
        // Types -4 and -5 share one layout and one binding; any other type is left unbound.
        when (holder.itemViewType) {
            -2 -> bindGmAd(holder, item)
            -5 -> bindReloadingItem(holder, item.reloadingBean)
            -4 -> bindReloadingItem(holder, item.reloadingBean)
        }
    }

    fun bindReloadingItem(holder: BaseViewHolder, bean: ReloadingBean?) {
        bean ?: return
        val binding = holder.getViewBinding(ItemReloadingBinding::bind)
        // Scale the image height so it keeps its aspect ratio at the fixed item width.
        val sampleSize = getAdapterDimen(me.charity.core.R.dimen.dp_170)
        // The image is scaled by sampleSize / width. Example: width 340, sample 170 and height 600
        // give 600 / (340 / 170) = 300.
        val height = bean.height / (bean.width / sampleSize)
        binding.faceImage.updateLayoutParams {
            this.height = height.toInt()
        }
        binding.faceImage.load(bean.w_file)
        binding.faceName.visibility = if (bean.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.faceName.text = bean.title
        // The time-free label appears only when the template is free and the user is VIP. Every
        // other combination shows the VIP label, and INVISIBLE keeps the hidden label's space.
        if (bean.is_free && isVip()) {
            binding.labelTimeFree.visibility = View.VISIBLE
            binding.labelVip.visibility = View.INVISIBLE
        } else {
            binding.labelTimeFree.visibility = View.INVISIBLE
            binding.labelVip.visibility = View.VISIBLE
        }
    }

    fun bindGmAd(holder: BaseViewHolder, item: ReloadingMultitypeBean) {
        val binding = holder.getViewBinding(ItemGmAdBinding::bind)
        val gmNativeAd =  item.gmNativeAd
        gmNativeAd?.run {
            // addView rejects a view that already has a parent, so the express view is detached
            // before it can be placed into this holder's container.
            expressView.removeFromParent()
            setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdShow() {
                }

                override fun onAdClick() {
                }

                override fun onRenderSuccess(width: Float, height: Float) {
                    val adView = binding.adView
                    gmNativeAd.expressView.removeFromParent()
                    adView.removeAllViews()
                    adView.addView(gmNativeAd.expressView)
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    // The item is found by identity rather than by holder position, because the
                    // holder may have been rebound before the render failed. No match means the
                    // item is already gone.
                    val index = data.indexOfFirst { it === item }
                    if (index >= 0) removeAt(index)
                }
            })
            if (this.hasDislike()) {
                this.setDislikeCallback(ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                    override fun onShow() {
                    }

                    override fun onSelected(position: Int, value: String?) {
                        binding.adView.removeAllViews()
                        // The ad is destroyed before its item is removed at the holder's current
                        // position.
                        this@run.destroy()
                        removeAt(holder.layoutPosition)
                    }

                    override fun onCancel() {
                    }

                    override fun onRefuse() {
                    }
                })
            }
            // Rendering starts only after both listeners are set, so the render callbacks reach
            // them.
            render()
        }

    }

    init {
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        addItemType(-4, R.layout.item_reloading)
        addItemType(-5, R.layout.item_reloading)
        addItemType(-2, R.layout.item_gm_ad)
    }
}
