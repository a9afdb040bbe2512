package app.ext

import PP0P00.H0yHP_2
import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import me.charity.core.bean.EventBusMessageEvent

/** 从Fragment发送事件 */
fun Fragment.postEvent(messageEvent: EventBusMessageEvent, sticky: Boolean = false) {
    // Each call fetches H0yHP_2.H5y5E0y() again. sticky = true goes to yw0jPwEP, and false (the
    // default) goes to w5H5y. The other three receivers repeat this body, so change them together.
    H0yHP_2.H5y5E0y().let { if (sticky) it.yw0jPwEP(messageEvent) else it.w5H5y(messageEvent) }
}

/** 从Service发送事件 */
fun Service.postEvent(messageEvent: EventBusMessageEvent, sticky: Boolean = false) {
    H0yHP_2.H5y5E0y().let { if (sticky) it.yw0jPwEP(messageEvent) else it.w5H5y(messageEvent) }
}

/** 从BaseQuickAdapter发送事件 */
fun BaseQuickAdapter<*, *>.postEvent(messageEvent: EventBusMessageEvent, sticky: Boolean = false) {
    H0yHP_2.H5y5E0y().let { if (sticky) it.yw0jPwEP(messageEvent) else it.w5H5y(messageEvent) }
}

/** 从Activity发送事件 */
fun Activity.postEvent(messageEvent: EventBusMessageEvent, sticky: Boolean = false) {
    H0yHP_2.H5y5E0y().let { if (sticky) it.yw0jPwEP(messageEvent) else it.w5H5y(messageEvent) }
}
