/*
 * Shows a feed that mixes video template rows with native ad rows, picking each row's layout from
 * the item's view type. Template rows get a scaled image, skin colours and a free or VIP label. Ad
 * rows reuse the GMNativeAd kept on the bean: its express view is moved into the row's container
 * once rendering succeeds. The row is dropped from the adapter's data when rendering fails or the
 * user dislikes the ad. The listener and the dislike callback are set before render() so that
 * render()'s outcome reaches them.
 */
package com.elvivan.module.template.adapter

import android.view.View
import app.buildinfo.getOrInitBinding
import app.ext.getAdapterDimen
import app.ext.getViewColor
import app.ext.load2
import app.ext.removeFromParent
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.ItemTemplateGmAdBinding
import com.elvivan.module.template.databinding.ItemVideoTemplateBinding
import javax.inject.Inject

class VideoTemplateAdapter @Inject constructor() : BaseMultiItemQuickAdapter<VideoTemplateADBean, BaseViewHolder>() {
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // -2 为广告，-1 为模板
        addItemType(-2, R.layout.item_template_gm_ad)
        addItemType(-1, R.layout.item_video_template)
    }

    override fun convert(holder: BaseViewHolder, item: VideoTemplateADBean) {
        // Items whose view type is neither -1 nor -2 are left unbound.
        when(holder.itemViewType) {
            -1 -> bindTemplateData(holder, item.videoTemplateBean)
            -2 -> bindAdView(holder, item)
        }
    }

    fun bindTemplateData(holder: BaseViewHolder, bean: VideoTemplateBean?) {
        // A template row whose bean is null returns without touching its views.
        if (bean == null) return
        val viewBinding = holder.getOrInitBinding(VideoTemplateViewBinder)
        val width = getAdapterDimen(me.charity.core.R.dimen.dp_170)
        // This is the same scaling as the search list: a 340×600 template with a 170 px width
        // gives ratio 2, so the image view becomes 300 px tall.
        val ratioWH = bean.width /width
        val height = bean.height/ratioWH
        val templateImage = viewBinding.templateImage
        val layoutParams = templateImage.layoutParams
        layoutParams.height = height.toInt()
        templateImage.layoutParams = layoutParams
        templateImage.load2(bean.image_text)
        viewBinding.templateName.setText(bean.name)
        // Colours are read from skin resources on each bind, so a rebound row picks up the current
        // skin's colours.
        viewBinding.templateName.setTextColor(viewBinding.templateName.getViewColor(com.elvivan.module.skin.R.color.c_item_video_template_name_color))
        viewBinding.templateDesc.setText(bean.description)
        viewBinding.templateDesc.setTextColor(viewBinding.templateDesc.getViewColor(com.elvivan.module.skin.R.color.c_item_video_template_desc_color))
        // The time-free label shows only when the template is free and the user is VIP; every
        // other case shows the VIP label. INVISIBLE keeps both labels' space in the layout.
        if (bean.is_free && MMKVUtil.isVip()) {
            viewBinding.labelTimeFree.visibility = View.VISIBLE
            viewBinding.labelVip.visibility = View.INVISIBLE
        } else {
            viewBinding.labelTimeFree.visibility = View.INVISIBLE
            viewBinding.labelVip.visibility = View.VISIBLE
        }

    }

    fun bindAdView(holder: BaseViewHolder, bean: VideoTemplateADBean) {
        // The binding is fetched before the null check, so a row whose bean has no ad keeps
        // whatever its container already held.
        val viewBinding = holder.getOrInitBinding(GmAdViewBinder)
        val gmNativeAd = bean.gmNativeAd ?: return
        // The same express view may still sit in the container of an earlier bind. A View can have
        // only one parent, so it is detached first.
        gmNativeAd.expressView.removeFromParent()
        // Each bind replaces the ad's listener, so callbacks act on the binding of the latest
        // bind.
        gmNativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onRenderSuccess(width: Float, height: Float) {
                viewBinding.containerLayout.let {
                    val expressView = gmNativeAd.expressView
                    // It is detached again because another bind may have placed the view elsewhere
                    // since this listener was set. The container is cleared so that only this ad's
                    // view remains.
                    expressView.removeFromParent()
                    it.removeAllViews()
                    it.addView(expressView)
                }
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                // The row holding this ad is looked up when the callback fires, not read from the
                // holder, which may since show another row.
                val index = data.indexOfFirst { it === bean }
                if (index >= 0) removeAt(index)
            }

            override fun onAdShow() {
            }

            override fun onAdClick() {
            }
        })
        // The dislike flow is only wired when the ad offers one, with the top activity as its
        // host.
        if (gmNativeAd.hasDislike()) {
            gmNativeAd.setDislikeCallback(ActivityUtils.getTopActivity(), DislikeCallback(viewBinding, gmNativeAd, this, holder))
        }
        gmNativeAd.render()
    }

    /**
     * This is a stateless factory handed to getOrInitBinding, which passes it the item view to
     * bind.
     */
    object VideoTemplateViewBinder: (View)-> ItemVideoTemplateBinding {
        override fun invoke(view: View): ItemVideoTemplateBinding {
            return ItemVideoTemplateBinding.bind(view)
        }

    }

    object GmAdViewBinder: (View)-> ItemTemplateGmAdBinding {
        override fun invoke(view: View): ItemTemplateGmAdBinding {
            return ItemTemplateGmAdBinding.bind(view)
        }

    }

    /**
     * When the user picks a dislike reason, onSelected empties the container, destroys the ad and
     * removes the row at the holder's layout position as read at that moment. The other callbacks
     * do nothing.
     */
    class DislikeCallback(private val binding: ItemTemplateGmAdBinding, private val ad: GMNativeAd, private val adapter: VideoTemplateAdapter, private val holder: BaseViewHolder): GMDislikeCallback {
        override fun onSelected(position: Int, value: String?) {
            binding.containerLayout.removeAllViews()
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

}
