/*
 * Binds a mixed feed in which each entry is either an image template card (view type -1) or a
 * native express ad (view type -2). Template cards get a height that keeps the image's aspect
 * ratio at a fixed card width. Each ad entry gets a listener that moves its express view into the
 * cell's container once it renders. An ad entry is removed from the list when rendering fails or
 * when the user picks a dislike reason.
 */
package com.elvivan.module.template.adapter

import android.view.View

import app.buildinfo.getOrInitBinding
import app.ext.load2
import app.ext.removeFromParent

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.ImageTemplateADBean
import com.elvivan.module.template.bean.ImageTemplateBean
import com.elvivan.module.template.databinding.ItemTemplateGmAdBinding

import me.charity.core.frame.RoundImageView

class ImageTemplateAdapter :
    BaseMultiItemQuickAdapter<ImageTemplateADBean, BaseViewHolder>(null) {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        addItemType(-1, R.layout.item_image_template)
        addItemType(-2, R.layout.item_template_gm_ad)
    }

    override fun convert(holder: BaseViewHolder, item: ImageTemplateADBean) {
        when (holder.itemViewType) {
            -1 -> bindImageTemplate(holder, item.imageTemplateBean)
            -2 -> bindGmAd(holder, item)
        }
    }

    /**
     * A null template bean leaves the recycled cell showing its previous content.
     */
    fun bindImageTemplate(helper: BaseViewHolder, item: ImageTemplateBean?) {
        if (item == null) return
        val imageView = helper.getView<RoundImageView>(R.id.template_image)
        val standardWidth = context.getResources().getDimension(me.charity.core.R.dimen.dp_170)
        // Both sides are in pixels. For example, an item 340 wide and 500 high against a 170 px
        // standard gives scale 2 and a height of 250.
        val scale: Float = (item.width / standardWidth)
        val height: Float = (item.height / scale)
        val layoutParams = imageView.getLayoutParams()
        layoutParams.height = height.toInt()
        imageView.setLayoutParams(layoutParams)

        imageView.load2(item.image_text)
        helper.setText(R.id.template_name, item.name)
    }

    fun bindGmAd(helper: BaseViewHolder, item: ImageTemplateADBean) {
        val binding = helper.getOrInitBinding(ItemTemplateGmAdBinding::bind)
        val mGMNativeAd = item.gmNativeAd
        if (mGMNativeAd != null) {
            // Recycled holders can bind the same ad object again, and a view may have only one
            // parent, so it is detached first.
            mGMNativeAd.expressView.removeFromParent()

            mGMNativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdClick() {}

                override fun onRenderSuccess(width: Float, height: Float) {
                    val container = binding.containerLayout
                    // Detached again because another cell may have adopted the view between bind
                    // and render.
                    mGMNativeAd.expressView.removeFromParent()
                    container.removeAllViews()
                    container.addView(mGMNativeAd.expressView)
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    // Looks the entry up by identity rather than by holder position, because the
                    // list may have shifted before the callback fires.
                    val index = data.indexOfFirst { it === item }
                    if (index >= 0) removeAt(index)
                }

                override fun onAdShow() {
                }

            })

            // A dislike callback is registered only when the ad supports dislike; otherwise the ad
            // stays until its render fails.
            if (mGMNativeAd.hasDislike()) {
                mGMNativeAd.setDislikeCallback(
                    ActivityUtils.getTopActivity(),
                    DislikeCallback(binding, mGMNativeAd, this@ImageTemplateAdapter, helper)
                )
            }
            mGMNativeAd.render()
        }
    }

    class DislikeCallback(
        private val binding: ItemTemplateGmAdBinding,
        private val ad: GMNativeAd,
        private val adapter: ImageTemplateAdapter,
        private val holder: BaseViewHolder
    ) : GMDislikeCallback {
        override fun onShow() {
        }

        /**
         * Clears and destroys the ad before its row is removed, so the view is not left holding a
         * destroyed ad.
         */
        override fun onSelected(position: Int, mValue: String?) {
            binding.containerLayout.removeAllViews()
            ad.destroy()
            adapter.removeAt(holder.layoutPosition)
        }

        override fun onCancel() {
        }

        override fun onRefuse() {
        }
    }
}
