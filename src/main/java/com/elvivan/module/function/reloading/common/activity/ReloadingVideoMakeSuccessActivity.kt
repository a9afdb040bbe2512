package com.elvivan.module.function.reloading.common.activity

import android.view.View
import androidx.core.os.bundleOf
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.elvivan.module.common.util.MMKVUtil
import com.meicam.sdk.NvsStreamingContext
import alritia.SubscribeStatusListener
import route.openRoute
import toast.ToastUtils2

/**
 * 奖励视频加载回调
 */
class RewardVideoLoadCallback(val activity: ReloadingVideoMakeSuccessActivity) :
    GMRewardedAdLoadCallback {
    override fun onRewardVideoAdLoad() {
        // 广告加载成功回调
    }

    /**
     * The reward ad is shown only once it is cached, and the loading indicator is hidden first.
     */
    override fun onRewardVideoCached() {
        // 广告缓存成功回调
        activity.hideLoading()
        ReloadingVideoMakeSuccessActivity.showRewardAdStatic(activity)
    }

    /**
     * A failed load hides the loading indicator and shows a toast without retrying.
     */
    override fun onRewardVideoLoadFail(adError: AdError) {
        // 广告加载失败回调
        activity.hideLoading()
        ToastUtils2.showToast("视频加载失败，请稍后重试！")
    }
}

/**
 * 获取美摄 SDK 的 [NvsStreamingContext] 实例
 */
val streamingContextFactory = { NvsStreamingContext.getInstance() }

/**
 * 执行页面待处理操作的回调
 */
class PendingActionCallback(val activity: ReloadingVideoMakeSuccessActivity) : () -> Unit {
    override fun invoke() {
        ReloadingVideoMakeSuccessActivity.performPendingAction(activity)
    }
}

/**
 * 会员订阅状态回调
 */
class SubscribeStatusCallback(val activity: ReloadingVideoMakeSuccessActivity) :
    SubscribeStatusListener {
    override fun onSubscribeStatus(status: Int) {
        // Status -2 opens the VIP centre, 0 marks the user as VIP, and any other value continues
        // with saving or applying.
        when (status) {
            -2 -> {
                // 上报埋点后跳转会员中心
                val pageName = when (ReloadingVideoMakeSuccessActivity.getPageType(activity)) {
                    // Page type 2 is ringtone and 3 is wallpaper. Other types use ctype, so
                    // mReloadingBean must be non-null here, and an unknown ctype reports an empty
                    // page name.
                    2 -> "facechange_ringtone"
                    3 -> "facechange_wallpaper"
                    else -> if (activity.mReloadingBean!!.ctype == 1) {
                        "facechange_video_save"
                    } else if (activity.mReloadingBean!!.ctype == 2) {
                        "facechange_sing_save"
                    } else {
                        ""
                    }
                }
                Tracker.setPageTrackNode(activity, PageTrackNode("page_name" to pageName))
                // orderFrom is always "face_video", whatever page name was tracked.
                activity.openRoute("/common/VIPCenterActivity", bundleOf("orderFrom" to "face_video"))
            }
            0 -> {
                // 标记为会员并隐藏提示
                MMKVUtil.setVipType(1)
                MMKVUtil.setVip(true)
                ReloadingVideoMakeSuccessActivity.bindingOf(activity).vipTip.visibility = View.GONE
            }
            else -> {
                val pageType = ReloadingVideoMakeSuccessActivity.getPageType(activity)
                // Page types 2 and 3 apply a ringtone or wallpaper, and every other type saves the
                // video.
                if (pageType != 2 && ReloadingVideoMakeSuccessActivity.getPageType(activity) != 3) {
                    ReloadingVideoMakeSuccessActivity.saveVideo(activity)
                } else {
                    ReloadingVideoMakeSuccessActivity.setRingtoneOrWallpaper(activity)
                }
            }
        }
    }
}
