/*
 * Runs when the confirm popup closes. A declined dialog does nothing. A confirmed one routes on
 * MMKVUtil.isLoginDelegate to the making or success page through ArouterNavigator, with the popup
 * as the navigation source. Every bundle is built from values already stored in MMKVUtil. Values 3
 * and 4 also reset the step to 1 and post event 8 after navigating. Value 2 leaves the step
 * unchanged, and any other value does nothing.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.core.os.bundleOf
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.MessageXPopup
import app.ext.ArouterNavigator
import ext.postEventFromActivity
import me.charity.core.bean.EventBusMessageEvent
import toast.ToastHelper

/**
 * 确认弹窗回调：按当前换脸步骤跳转到对应页面。
 */
class PreviewActionHandler(
    private val activity: ReloadingPreviewActivity,
    private val popup: MessageXPopup,
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (!confirmed) return
        // Every target page is given MMKVUtil.changeFaceBean as changeFaceBean, so
        // without it the step is reset to 1 and event 8 is posted instead of navigating.
        if (MMKVUtil.changeFaceBean == null) {
            ToastHelper.showToast("数据异常，请稍后再试")
            MMKVUtil.setReloadingStep(1)
            activity.postEventFromActivity(EventBusMessageEvent(8))
            return
        }
        // A value of 2 opens the making page with the task bean, start page and order origin. A
        // value of 4 opens the same page and adds reloadingErrorCode. A value of 3 opens the
        // success page with only the face bean and start page.
        when (MMKVUtil.isLoginDelegate) {
            2 -> {
                ArouterNavigator.navigate(
                    popup, "/function/reloading/ReloadingVideoMakingActivity",
                    bundleOf(
                        "changeFaceBean" to MMKVUtil.changeFaceBean,
                        "changeFaceTaskBean" to MMKVUtil.isReloadingShowDelegate,
                        "pageStartFrom" to MMKVUtil.pageStartFrom,
                        "orderFrom" to MMKVUtil.isTouristDelegate
                    )
                )
            }
            3 -> {
                ArouterNavigator.navigate(
                    popup, "/function/reloading/ReloadingVideoMakeSuccessActivity",
                    bundleOf(
                        "changeFaceBean" to MMKVUtil.changeFaceBean,
                        "pageStartFrom" to MMKVUtil.pageStartFrom
                    )
                )
                // The bundle is built before this reset, so the target page receives the values
                // stored before step 1 is written.
                MMKVUtil.setReloadingStep(1)
                activity.postEventFromActivity(EventBusMessageEvent(8))
            }
            4 -> {
                ArouterNavigator.navigate(
                    popup, "/function/reloading/ReloadingVideoMakingActivity",
                    bundleOf(
                        "changeFaceBean" to MMKVUtil.changeFaceBean,
                        "changeFaceTaskBean" to MMKVUtil.isReloadingShowDelegate,
                        "pageStartFrom" to MMKVUtil.pageStartFrom,
                        "orderFrom" to MMKVUtil.isTouristDelegate,
                        "reloadingErrorCode" to MMKVUtil.touristLoginMethodDelegate
                    )
                )
                // This is the same reset and event as case 3, done only after the making page has
                // been opened with the error code.
                MMKVUtil.setReloadingStep(1)
                activity.postEventFromActivity(EventBusMessageEvent(8))
            }
        }
    }
}
