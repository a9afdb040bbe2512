/*
 * Builds one order config through chained setters and opens the order or unsubscribe pages by
 * route navigation. Each instance enqueues its config into the shared queue when it is
 * constructed, so the newest helper's config becomes the queue's current one. The activity and
 * fragment are held through soft references, and if the activity has been collected the navigation
 * calls do nothing.
 */
package alritia

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ext.navigate
import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import java.lang.ref.SoftReference

/**
 * 会员订阅入口
 */
class AlriTiaHelper {

    private var activityRef: SoftReference<Activity?>? = null
    private var fragmentRef: SoftReference<Fragment?>? = null

    /**
     * Setters write into this same object after it has been queued, so values set later are still
     * seen through the queue.
     */
    private val config :AlriTiaConfigBean = AlriTiaConfigBean()

    constructor(activity: Activity) : this(activity, null)

    /**
     * requireActivity throws if the fragment is not attached.
     */
    constructor(fragment: Fragment) : this(fragment.requireActivity(), fragment)

    constructor(activity: Activity, fragment: Fragment?) {
        this.activityRef = SoftReference(activity)
        // A null fragment is still wrapped, so fragmentRef is never null after construction.
        this.fragmentRef = SoftReference(fragment)
        AlriTiaConfigQueue.instance.enqueue(this.config)
    }


    private val currentActivity: Activity?
        get() = activityRef?.get()

    fun subscribe(statusListener: SubscribeStatusListener? = null) {
        if (activityRef == null) {
            throw NullPointerException("Activity cannot be null")
        }
        // The listener is stored on the queued config before navigating, so the order page started
        // here can report status through it, and pageFrom 1 marks this path.
        config.alriTiaSubscribeStatusListener = statusListener
        currentActivity?.let {
            it.navigate(
                "/alritia/ACTIVITY_CREATE_ORDER",
                bundleOf("pageFrom" to 1)
            )
        }
    }

    /**
     * 打开下单页（pageFrom = 2，不设置状态监听）
     */
    fun openCreateOrder() {
        if (activityRef == null) {
            throw NullPointerException("Activity cannot be null")
        }
        currentActivity?.let {
            it.navigate(
                "/alritia/ACTIVITY_CREATE_ORDER",
                bundleOf("pageFrom" to 2)
            )
        }
    }

    /**
     * 弹窗样式
     */
    fun setPopStyle(alriTiaPopStyle: Int): AlriTiaHelper {
        config.alriTiaPopStyle = alriTiaPopStyle
        return this
    }

    /**
     * 手机号
     */
    fun setUserMobile(userMobile: String): AlriTiaHelper {
        config.userMobile = userMobile
        return this
    }

    /**
     * 功能ID
     */
    fun setUseFunction(useFunction: String): AlriTiaHelper {
        config.useFunction = useFunction
        return this
    }

    /**
     * 当前页面名称
     */
    fun setCurrentPageName(currentPageName: String): AlriTiaHelper {
        config.currentPageName = currentPageName
        return this
    }

    /**
     * 用户登录类型
     */
    fun setUserLoginType(userLoginType: Int): AlriTiaHelper {
        config.userLoginType = userLoginType
        return this
    }

    /**
     * 应用名称
     */
    fun setAppName(appName: String): AlriTiaHelper {
        config.appName = appName
        return this
    }

    /**
     * 退订
     */
    fun unsubscribe() {
        if (activityRef == null) {
            throw NullPointerException("Activity cannot be null")
        }
        // Unlike the order routes, this one passes no arguments.
        currentActivity?.let {
            it.navigate(
                "/alritia/AlriTiaUnsubscribeActivity"
            )
        }
    }
}
