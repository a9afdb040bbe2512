/*
 * Handles JPush callbacks for alias results, custom messages and notification events. Alias
 * results count only while logged in. An empty alias makes it set the alias again from the stored
 * value, up to five times, using a counter in the companion object. A non-empty alias is saved and
 * resets the counter. The JSON in a custom message's extra is parsed into NotifyTaskBean, and its
 * task_id drives the NotifyProcessUtil popup. Dismissing or opening a notification clears the
 * badge.
 */
package com.elvivan.module.function.push

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.bean.NotifyTaskBean
import core.aop.SingleClick
import util2.NotifyProcessUtil

/**
 * JPush 消息接收器
 *
 */
class JPushCustomMessageReceiver : JPushMessageService() {

    /**
     * 推送设置别名当超过达到重试次数还设置错误则进行该次登录不设置
     */
    companion object {
        const val TAG = "JPushCustomMessageReceiver"

        /**
         * Held in the companion object, so every receiver instance shares it. It goes back to zero
         * after a successful alias or when the user is logged out.
         */
        private var aliasRetryCount = 0
    }

    /**
     * 别名为空时重新设置别名（最多重试 5 次），否则保存别名
     */
    @SingleClick
    private fun setPushAlias(jPushMessage: JPushMessage?) {
        if (jPushMessage != null) {
            if (jPushMessage.alias.isNullOrEmpty()) {
                // For example, once the count reaches 5, later empty-alias results do nothing
                // until something resets the counter.
                if (aliasRetryCount < 5) {
                    // The count goes up before setAlias is called, so the callback that setAlias
                    // triggers already sees the new count.
                    aliasRetryCount++
                    JPushInterface.setAlias(
                        Utils.getApp(), 0,
                        "${MMKVUtil.getAlias()}"
                    )
                }
            } else {
                aliasRetryCount = 0
                MMKVUtil.saveAlias(jPushMessage.alias)
            }
        }
    }

    /**
     * 推送设置别名回调
     */
    override fun onAliasOperatorResult(
        context: Context?,
        jPushMessage: JPushMessage?
    ) {
        LogUtils.e(TAG, "$jPushMessage")
        if (!MMKVUtil.isLogin()) {
            // Resetting here gives the next login all five retries again.
            aliasRetryCount = 0
            return
        }
        setPushAlias(jPushMessage)
    }

    /**
     * 自定义消息回调
     */
    override fun onMessage(
        context: Context?,
        customMessage: CustomMessage?
    ) {
        LogUtils.e(TAG, "$customMessage")
        // A null message, or a null or empty extra, returns without any parsing.
        if (customMessage?.extra.isNullOrEmpty()) return
        // Any exception from parsing or from showing the popup is logged and swallowed, so a bad
        // payload does not stop the service.
        try {
            LogUtils.e(TAG, "开始解析extra json字符串")
            val notifyTaskBean = GsonUtils.fromJson(customMessage?.extra, NotifyTaskBean::class.java)
            LogUtils.e(TAG, notifyTaskBean.toString())
            // notifyStyleId is set before showNotifyPopup, so the popup reads the id from this
            // message.
            NotifyProcessUtil.apply {
                notifyStyleId = notifyTaskBean.task_id
                showNotifyPopup(context)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, e.toString())
            e.printStackTrace()
        }
    }

    /**
     * 使用通知栏方式推送消息后，在通知栏收到通知时回调
     */
    override fun onNotifyMessageArrived(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        LogUtils.e(TAG, "$notificationMessage")
    }

    /**
     * 用户关闭通知栏消息回调
     */
    override fun onNotifyMessageDismiss(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        LogUtils.e(TAG, "$notificationMessage")
        // Sets the app badge count back to 0.
        JPushInterface.setBadgeNumber(context?.applicationContext, 0)
    }

    /**
     * 用户点击通知栏消息回调
     */
    override fun onNotifyMessageOpened(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        LogUtils.e(TAG, "$notificationMessage")
        JPushInterface.setBadgeNumber(context?.applicationContext, 0)
    }

}
