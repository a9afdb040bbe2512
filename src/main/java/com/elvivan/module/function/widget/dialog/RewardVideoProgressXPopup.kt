/*
 * Shows a centered popup that tracks how many of three videos the user has watched. Each change to
 * progress refreshes the step markers and the button label. Any dismissal at three or more reports
 * a reward claim to the listener.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupRewardVideoProgressBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 可以观看视频然后领奖励
 */
class RewardVideoProgressXPopup(context: Context) : CenterPopupView(context) {

    private var listener: RewardVideoProgressListener? = null

    /**
     * Before onCreate binds the layout, setting this only stores the value, and onCreate applies
     * it later. For example, progress = 2 selects the first two markers and both lines, and the
     * button still reads as watch video.
     */
    var progress = 0
        set(value) {
            field = value
            updateViews()
        }

    private var binding: XpopupRewardVideoProgressBinding? = null

    override fun onDismiss() {
        super.onDismiss()
        // This runs on every kind of dismissal, including the close button, so the claim fires
        // whenever progress has reached 3.
        if (progress >= 3)
            listener?.onRewardClaim()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_reward_video_progress
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupRewardVideoProgressBinding.bind(popupImplView)
        this.binding = binding

        updateViews()

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.getRewards.setOnClickListener {
            if (progress >= 3) {
                // 领取奖励
                dismiss()
            } else {
                listener?.onWatchVideo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnRewardVideoProgressListener(null)
    }

    fun setOnRewardVideoProgressListener(listener: RewardVideoProgressListener?) {
        this.listener = listener
    }

    fun updateViews() {
        binding?.let {
            it.progress1.isSelected = progress >= 1
            it.progressLine1.isSelected = progress >= 1
            it.progress2.isSelected = progress >= 2
            it.progressLine2.isSelected = progress >= 2
            it.progress3.isSelected = progress >= 3
            it.getRewards.text = if (progress < 3) {
                "观看视频"
            } else {
                "立即获得奖励"
            }
        }
    }

    interface RewardVideoProgressListener {
        fun onWatchVideo()
        fun onRewardClaim()
    }
}
