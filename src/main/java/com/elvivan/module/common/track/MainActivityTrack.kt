/*
 * Holds one bound activity and reports page views and events through the tracker library's
 * extension functions on it. bindActivity must run first: it stores the activity, observes its
 * lifecycle, and installs the starting home page node and a CustomTrackNode. trackPage and
 * trackEvent then act on that activity. The current and previous page names are shared state that
 * trackPage rolls forward. The destroy callback drops the activity, so later calls post nothing.
 */
package com.elvivan.module.common.track

import app.analytics.AnalyticsEvents
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.setTrackNode
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.setPageTrackNode
import com.elvivan.module.common.bean.CustomTrackNode

/**
 * @Description:埋点（在MainActivity中使用）
 */
object MainActivityTrack : LifecycleEventObserver {

    /**
     * Null before binding and after destroy; trackEvent and trackPage check it and skip posting
     * when null.
     */
    var currentActivity: AppCompatActivity? = null
    var currentPageName = "home"
    var previousPageName = "home"

    /**
     * 触发事件埋点
     * @param eventId 事件id
     * @param withCustomNode 是否有事件物品
     */
    fun trackEvent(eventId: String, withCustomNode: Boolean = false) {
        currentActivity?.let { activity ->
            if (withCustomNode) {
                //带事件物品
                activity.postTrack(eventId, CustomTrackNode::class.java)
            } else {
                //不带事件物品
                activity.postTrack(eventId)
            }
        }
    }

    /**
     * 绑定Activity
     */
    fun bindActivity(activity: AppCompatActivity) {
        this.currentActivity = activity
        // 监听 Activity 生命周期
        activity.lifecycle?.addObserver(this)

        currentActivity?.let { safeActivity ->
            //页面追踪
            safeActivity.setPageTrackNode(PageTrackNode(activity, AnalyticsEvents.pageParams, "page_name" to "home"))

            //设置自定义埋点节点
            safeActivity.setTrackNode(CustomTrackNode())
        }
    }

    /**
     * 页面埋点，页面追踪
     * @param pageName 页面名
     */
    fun trackPage(pageName: String) {
        // For example, with the current name "home", trackPage("mine") posts page_from "home" and
        // page_name "mine"; the names still roll even when no activity is bound.
        previousPageName = currentPageName
        val pageFrom = previousPageName
        currentPageName = pageName

        currentActivity?.let { activity ->
            //切换页面
            activity.setPageTrackNode(PageTrackNode("page_from" to pageFrom, "page_name" to currentPageName))
        }
    }

    /**
     * 当检测到 Activity 销毁时，移除生命周期监听并释放 Activity
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            currentActivity?.lifecycle?.removeObserver(this)
            currentActivity = null
        }
    }
}
