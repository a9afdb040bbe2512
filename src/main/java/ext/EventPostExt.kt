/*
 * Event-posting helpers for services, activities and fragments. All of them go to one private
 * post, which sends on the default EventBus. A sticky event is also kept for subscribers that
 * register later.
 */
package ext

import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import me.charity.core.bean.EventBusMessageEvent
import org.greenrobot.eventbus.EventBus

/** Posts [messageEvent] on the default event bus (sticky when asked). */
private fun post(messageEvent: EventBusMessageEvent, sticky: Boolean) {
    // With sticky false, which is every helper's default, only the subscribers registered at that
    // moment receive the event.
    EventBus.getDefault().let { if (sticky) it.postSticky(messageEvent) else it.post(messageEvent) }
}

/** 从Service发送事件 */
fun postEventFromService(service: Service, messageEvent: EventBusMessageEvent, sticky: Boolean = false) = post(messageEvent, sticky)

/** 从Activity发送事件 */
fun Activity.postEventFromActivity(messageEvent: EventBusMessageEvent, sticky: Boolean = false) = post(messageEvent, sticky)

/** 从Activity发送事件, the activity passed first. */
@JvmName("postEventFromActivityOf")
fun postEventFromActivity(activity: Activity, messageEvent: EventBusMessageEvent, sticky: Boolean = false) = post(messageEvent, sticky)

/** 从Fragment发送事件 */
fun Fragment.postEventFromFragment(messageEvent: EventBusMessageEvent, sticky: Boolean = false) = post(messageEvent, sticky)
