package app.ext

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import me.charity.core.bean.EventBusMessageEvent

/** 从Fragment发送事件 */
fun Fragment.postEvent(messageEvent: EventBusMessageEvent, sticky: Boolean = false) {
    // Each call fetches EventBus.getDefault() again. sticky = true goes to postSticky, and false
    // (the default) goes to post. The other three receivers repeat this body, so change them
    // together.
    EventBus.getDefault().let { if (sticky) it.postSticky(messageEvent) else it.post(messageEvent) }
}

/** 从Service发送事件 */
fun Service.postEvent(messageEvent: EventBusMessageEvent, sticky: Boolean = false) {
    EventBus.getDefault().let { if (sticky) it.postSticky(messageEvent) else it.post(messageEvent) }
}

/** 从BaseQuickAdapter发送事件 */
fun BaseQuickAdapter<*, *>.postEvent(messageEvent: EventBusMessageEvent, sticky: Boolean = false) {
    EventBus.getDefault().let { if (sticky) it.postSticky(messageEvent) else it.post(messageEvent) }
}

/** 从Activity发送事件 */
fun Activity.postEvent(messageEvent: EventBusMessageEvent, sticky: Boolean = false) {
    EventBus.getDefault().let { if (sticky) it.postSticky(messageEvent) else it.post(messageEvent) }
}
