/*
 * Centre popup that asks the user to confirm leaving the app and can show a native ad inside it.
 * Confirming dismisses the popup and then exits the app, while cancelling only dismisses it.
 * loadNativeAd asks GMNativeADManager for ads, and showNativeAd renders the first ad into the ad
 * container. It shows the container once rendering succeeds, and clears and hides it again if the
 * user dislikes the ad.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupExitAppBinding
import com.lxj.xpopup.core.CenterPopupView
import ext.setGone

class ExitAppXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupExitAppBinding? = null

    override fun getImplLayoutId() = R.layout.xpopup_exit_app

    /**
     * Returns 0 in place of the width limit that CenterPopupView would otherwise apply.
     */
    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupExitAppBinding.bind(popupImplView).apply {
            exitApp.setOnClickListener {
                // The exit waits until the dismiss has finished.
                dismissWith { AppUtils.exitApp() }
            }
            exitCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    fun loadNativeAd(activity: FragmentActivity) {
        // Nothing is requested unless this stored flag is true.
        if (!MMKVUtil.vipCenterPackageShowStyle()) {
            return
        }
        val gmNativeADManager = GMNativeADManager(activity)
        gmNativeADManager.setLoadCallback(object : GMNativeAdLoadCallback {
            // If loading fails, the ad container stays as the layout defines it.
            override fun onAdLoadedFail(adError: AdError) {}

            override fun onAdLoaded(ads: List<GMNativeAd>) {
                if (ads.isEmpty()) {
                    return
                }
                // Only the first ad in the list is shown; any others are ignored.
                showNativeAd(activity, ads[0])
            }
        })

        // Passes the resource ID of dp_290, not a pixel value, together with the shared-member
        // flag.
        gmNativeADManager.requestAd(MMKVUtil.AdConfig.isShareMember(), me.charity.core.R.dimen.dp_290)
    }

    private fun showNativeAd(activity: FragmentActivity, ad: GMNativeAd) {
        ad.run {
            setDislikeCallback(activity, object : GMDislikeCallback {
                override fun onShow() {}

                override fun onSelected(position: Int, value: String?) {
                    // Clears and hides the container, then destroys the ad, so a disliked ad is
                    // neither visible nor kept.
                    binding?.adContainerView?.apply {
                        removeAllViews()
                        setGone(true)
                    }

                    ad.destroy()
                }

                override fun onCancel() {}

                override fun onRefuse() {}
            })
            setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onRenderFail(view: View, msg: String, code: Int) {}
                override fun onAdShow() {}
                override fun onAdClick() {}

                override fun onRenderSuccess(width: Float, height: Float) {
                    // The container is emptied first, so a second render replaces the old view
                    // instead of stacking a new one on top.
                    binding?.adContainerView?.apply {
                        setGone(false)
                        removeAllViews()
                        addView(getExpressView())
                    }
                }
            })
            // Both listeners are attached before render, so the render result reaches
            // onRenderSuccess.
            render()
        }
    }
}
