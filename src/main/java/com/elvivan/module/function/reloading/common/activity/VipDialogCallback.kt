/*
 * Reacts to status codes from the VIP dialog. A status of -2 launches VIPCenterActivity through
 * activity.vipOrderLauncher with a custom transition and passes its result to onVipCenterResult. A
 * status of 0 stores tourist login method 1 and the subscribed state. Other codes are ignored.
 */
package com.elvivan.module.function.reloading.common.activity

import android.app.Activity
import android.content.Intent
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.R
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.MMKVUtil
import alritia.SubscribeStatusListener

/**
 * VIP 弹窗回调：
 *   -2 → 打开 VIP 页
 *    0 → 写入本地状态
 *    其它不处理
 */
class VipDialogCallback(
    private val activity: ReloadingPreviewActivity,
) : SubscribeStatusListener {

    override fun onStatusChanged(status: Int) {
        when (status) {
            -2 -> {
                // 打开 VIP 页，返回后处理结果
                activity.vipOrderLauncher.launch(
                    Tracker.putReferrerTrackNode(
                        Intent(activity, VIPCenterActivity::class.java)
                            .apply {
                                putExtra("isCustomAnim", true)
                                // The activity's orderFrom is passed on so the VIP page receives
                                // the same order origin.
                                putExtra("orderFrom", activity.orderFrom)
                            },
                        activity
                    )
                ) { resultCode, data -> onVipCenterResult(activity, resultCode, data) }
                // This is called right after launch so that it applies to the VIP page's opening
                // transition.
                activity.overridePendingTransition(
                    R.anim.activity_anim_up_in,
                    R.anim.activity_anim_silent
                )
            }
            0 -> {
                MMKVUtil.setTouristLoginMethod(1)
                MMKVUtil.setSubscribed(true)
            }
        }
    }

    companion object {
        /**
         * VIP 页返回结果处理
         */
        fun onVipCenterResult(activity: ReloadingPreviewActivity, resultCode: Int, data: Intent?) {
            // RESULT_OK calls w5H5y on vipPopup, which is skipped if the popup is null. Any other
            // result code calls finishAfterVipCancel.
            if (resultCode == Activity.RESULT_OK) {
                activity.vipPopup?.w5H5y()
            } else {
                activity.finishAfterVipCancel()
            }
        }
    }
}
