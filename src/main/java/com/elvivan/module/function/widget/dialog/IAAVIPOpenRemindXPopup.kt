package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import app.ext.load2
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupIaaVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView

class IAAVIPOpenRemindXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupIaaVipOpenRemindBinding? = null

    private var vipRemindListener: VipRemindListener? = null

    /**
     * Picks the watch-ad image: true loads the "use" drawable, false the "save" drawable.
     */
    private var useOrSaveFree: Boolean = false

    private var forcedPayment: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_iaa_vip_open_remind
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    private fun onWatchAdClick(view: View) {
        if (vipRemindListener?.onWatchAd() == true) {
            dismiss()
        }
    }

    private fun onStartVipClick(view: View) {
        if (vipRemindListener?.onStartVip() == true) {
            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        if (vipRemindListener?.onClose() == true) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupIaaVipOpenRemindBinding.bind(popupImplView)
        this.binding = binding

        binding.vipBackImage.load2(R.mipmap.ic_iaa_open_vip_back)
        binding.startVipCenter.load2(R.mipmap.ic_iaa_start_vip_center)

        // Chooses between two texts by the same MMKVUtil flag that gates the watch-ad button; the
        // first text adds a second line.
        binding.remindContent.setText(
            if (MMKVUtil.isSkipFirstSubscriptionPageDelegate) {
                "开通会员解锁全部功能\n并且免除广告"
            } else {
                "开通会员解锁全部功能"
            }
        )

        updateWatchAdVisibility()

        binding.xpopupClose.setOnClickListener { onCloseClick(it) }

        binding.startVipCenter.setOnClickListener { onStartVipClick(it) }

        binding.startWatchAd.setOnClickListener { onWatchAdClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        vipRemindListener = null
    }

    fun setForcedPayment(forcedPayment: Boolean) {
        this.forcedPayment = forcedPayment
        updateWatchAdVisibility()
    }

    fun setOnVIPRemindClickListener(vipRemindListener: VipRemindListener?) {
        this.vipRemindListener = vipRemindListener
    }

    fun setUseOrSaveFree(useOrSaveFree: Boolean) {
        this.useOrSaveFree = useOrSaveFree
        updateWatchAdVisibility()
    }

    private fun updateWatchAdVisibility() {
        // Before onCreate the binding is null, so this does nothing, and the stored values are
        // applied when onCreate calls it.
        binding?.startWatchAd?.apply {
            visibility = if (MMKVUtil.isSkipFirstSubscriptionPageDelegate && !forcedPayment) {
                binding?.startWatchAd?.load2(
                    if (useOrSaveFree) R.mipmap.ic_iaa_watch_ad_use else R.mipmap.ic_iaa_watch_ad_save
                )
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Every default returns true, so an implementation that overrides only some methods still lets
     * the other buttons dismiss.
     */
    interface VipRemindListener {

        fun onWatchAd(): Boolean = true

        fun onStartVip(): Boolean = true

        fun onClose(): Boolean = true
    }
}
