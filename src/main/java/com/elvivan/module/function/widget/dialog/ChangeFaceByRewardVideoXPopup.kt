/*
 * Centered popup that offers a reward video as a way to continue a face change and reports the
 * user's choice through RewardListener. Closing reports true and dismisses. Tapping start reports
 * false and leaves the popup open, so dismissing is up to the caller. onDestroy clears the
 * listener.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import app.ext.load2
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceByRewardVideoBinding
import com.lxj.xpopup.core.CenterPopupView

class ChangeFaceByRewardVideoXPopup(context: Context) : CenterPopupView(context) {

    /**
     * 点击事件监听
     */
    private var rewardListener: RewardListener? = null

    private var binding: XpopupChangeFaceByRewardVideoBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChangeFaceByRewardVideoBinding.bind(popupImplView)
        binding?.apply {
            rewardVideoImage.load2(R.mipmap.ic_change_face_by_reward_video)
            xpopupClose.setOnClickListener {
                rewardListener?.onResult(true)
                dismiss()
            }
            startChange.setOnClickListener {
                rewardListener?.onResult(false)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_change_face_by_reward_video
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartChangeClickListener(null)
    }

    /**
     * 设置点击监听
     */
    fun setOnStartChangeClickListener(listener: RewardListener?) {
        this.rewardListener = listener
    }

    /**
     * onResult gets true from the close button and false from the start button, as wired in
     * onCreate.
     */
    interface RewardListener {
       fun onResult(isSuccess : Boolean)
    }
}
