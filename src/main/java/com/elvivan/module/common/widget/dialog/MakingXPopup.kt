/*
 * Shows a centered in-progress popup that can host one native express ad. loadAd returns at once
 * unless the MMKVUtil flag is true. Otherwise it requests ads and passes only the first loaded ad
 * to bindAd, which wires the dislike and render callbacks and then starts rendering. The ad
 * container is filled and shown on render success, and emptied and hidden on dislike. Both steps
 * go through a nullable binding, so they do nothing if the view has not been bound yet.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ext.setHidden
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMakingBinding
import com.elvivan.module.common.util.MMKVUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 * 绘图中助手
 */
class MakingXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupMakingBinding? = null

    private fun bindAd(activity: FragmentActivity, nativeAd: GMNativeAd) {
        nativeAd.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onSelected(positionId: Int, value: String?) {
                // On dislike the container is cleared and hidden before the ad is destroyed, so no
                // destroyed view stays attached.
                binding?.adContainer?.let { container ->
                    container.removeAllViews()
                    container.setHidden(true)
                }
                nativeAd.destroy()
            }

            override fun onShow() {
            }

            override fun onCancel() {
            }

            override fun onRefuse() {
            }
        })
        nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdClick() {
            }

            override fun onAdShow() {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                binding?.adContainer?.let { container ->
                    container.setHidden(false)
                    // Removing old children first keeps exactly one ad view in the container, even
                    // if rendering succeeds more than once.
                    container.removeAllViews()
                    container.addView(nativeAd.expressView)
                }
            }
        })
        // Both listeners are registered before render is called, so the render callbacks reach
        // them.
        nativeAd.render()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMakingBinding.bind(popupImplView)
    }

    /**
     * 加载广告信息
     */
    fun loadAd(activity: FragmentActivity) {
        if(!MMKVUtil.vipCenterPackageShowStyleDelegate) {
            return
        }
        GMNativeADManager(activity).apply {
            this.setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(list: MutableList<GMNativeAd>) {
                    // An empty list leaves the container untouched and hidden state unchanged.
                    if(list.isEmpty()) {
                        return
                    }
                    bindAd(activity, list[0])
                }

                override fun onAdLoadedFail(adError: AdError) {
                }
            })
            this.requestAd(MMKVUtil.AdConfig.isShareMember, me.charity.core.R.dimen.dp_304)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_making

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0
}
