package com.elvivan.module.template.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.elvivan.module.template.bean.CustomNvsTemplateFootageCorrespondingClipInfo
import com.elvivan.module.template.widget.dialog.VideoTemplateClipEditXPopup
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsVideoClip
import util.ToastUtils2

private class ClipEditCallback(val activity: VideoTemplateEditingActivity,
                               private val clip: NvsVideoClip) : VideoTemplateClipEditXPopup.ClipEditListener {
    override fun onNegativeClick() {
        activity.onClipEditCancel()
    }

    override fun onPositiveClick() {
        activity.onClipEditConfirm(clip)
    }
}

private object StreamingContextProvider : () -> NvsStreamingContext? {
    override fun invoke(): NvsStreamingContext? {
        return NvsStreamingContext.getInstance()
    }

}


/**
 * Orders clips by in-point, then by track index.
 */
private object ClipOrderComparator : (CustomNvsTemplateFootageCorrespondingClipInfo?, CustomNvsTemplateFootageCorrespondingClipInfo?) -> Int {
    override fun invoke(clip1: CustomNvsTemplateFootageCorrespondingClipInfo?,
                        clip2: CustomNvsTemplateFootageCorrespondingClipInfo?): Int {
        // Both clips must be non-null. Inpoints 3000 and 1000 give 2000, a positive value, so
        // clip1 sorts after clip2. Equal inpoints fall back to trackIndex.
        val result = (clip1!!.inpoint - clip2!!.inpoint).toInt()
        return if (result == 0) clip1.trackIndex - clip2.trackIndex else result
    }
}

private class RewardAdLoadCallback(val activity: VideoTemplateEditingActivity)  : GMRewardedAdLoadCallback {
    override fun onRewardVideoAdLoad() {}

    /**
     * The ad is shown only once it is cached; the load callback does nothing.
     */
    override fun onRewardVideoCached() {
        activity.hideLoading()
        activity.showRewardAd()
    }

    /**
     * Hiding the loading indicator here stops it staying up after a failed load.
     */
    override fun onRewardVideoLoadFail(adError: AdError) {
        activity.hideLoading()
        ToastUtils2.showToast("视频加载失败，请稍后重试！")
    }
}
