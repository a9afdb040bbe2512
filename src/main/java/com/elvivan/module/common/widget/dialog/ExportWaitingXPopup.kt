/*
 * Centered waiting dialog for an export that shows a message, a percentage and, optionally, a
 * native ad. The message is stored in a field, so text set before the views exist is applied in
 * onCreate, while setProgress calls made before onCreate are dropped. loadAd requests an ad only
 * when the VIP center style flag is on, and it binds the first ad it gets. A successful render
 * fills adContainer with the ad's express view, and a dislike selection empties and hides the
 * container and destroys the ad.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupExportWaitingBinding
import com.elvivan.module.common.util.MMKVUtil
import com.lxj.xpopup.core.CenterPopupView
import ext.gone

@SuppressLint("ViewConstructor")
class ExportWaitingXPopup(context: Context) : CenterPopupView(context) {

    var binding: XpopupExportWaitingBinding? = null
    var message: String? = ""

    override fun getImplLayoutId(): Int = R.layout.xpopup_export_waiting

    override fun onCreate() {
        super.onCreate()
        binding = XpopupExportWaitingBinding.bind(popupImplView)
        // A null or empty message leaves the text defined in the layout.
        if (!message.isNullOrEmpty()) {
            binding?.messageContent?.text = message
        }
    }

    /**
     * Stores the text for onCreate and also updates the view if it is already bound.
     */
    fun setMessageContent(message: String) {
        this.message = message
        binding?.messageContent?.text = message
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        binding?.let {
            it.exportProgress.setProgress(progress)
            it.progressNum.text = "$progress%"
        }
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    fun loadAd(activity: FragmentActivity) {
        // Load failures are ignored, so the container stays as the layout defines it.
        if (!MMKVUtil.isVipCenterPackageShowStyle()) {
            return
        }
        GMNativeADManager(activity).apply {
            setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                    // Only the first ad is used and any others are ignored.
                    if (ads.isEmpty()) {
                        return
                    }
                    bindAd(activity, ads[0])
                }

                override fun onAdLoadedFail(adError: AdError) {
                }

            })

            requestAd(
                MMKVUtil.AdConfig.exportWaitingAdUnitId, me.charity.core.R.dimen.dp_304
            )
        }
    }

    private fun bindAd(activity: FragmentActivity, gmAd: GMNativeAd) {
        gmAd.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onSelected(position: Int, value: String?) {
                // Views are removed before the container is hidden, so the destroyed ad's view is
                // not left attached.
                binding?.adContainer?.let {
                    it.removeAllViews()
                    it.gone = true
                }
                gmAd.destroy()
            }

            override fun onShow() {
            }

            override fun onCancel() {
            }

            override fun onRefuse() {
            }

        })
        gmAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {
            }

            override fun onAdClick() {
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                // The container becomes visible only after a successful render, and it is cleared
                // first so a repeated render does not stack views.
                binding?.adContainer?.let {
                    it.gone = false
                    it.removeAllViews()
                    it.addView(gmAd.expressView)
                }
            }

            override fun onRenderFail(view: View, s: String, code: Int) {
            }

        })
        // Both listeners are registered before render, so the render result and a later dislike
        // both reach the callbacks above.
        gmAd.render()
    }
}
