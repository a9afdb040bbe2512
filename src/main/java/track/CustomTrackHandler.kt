/*
 * Reports tracking events by posting them as JSON to a fixed event endpoint. onEvent returns early
 * when tracking is disabled in MMKVUtil, fills in a default page_from, adds user fields and a
 * membership code read from MMKVUtil, and sends the request without waiting, only logging
 * failures.
 */
package track

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.util.MMKVUtil
import com.dylanc.tracker.TrackHandler
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 埋点
 */
class CustomTrackHandler : TrackHandler {
    override fun onEvent(context: Context, eventId: String, params: Map<String, String>) {
        val url = "https://events.example/api/event/insertEvent"
        if (!MMKVUtil.isTrackEnabled() || url.isEmpty()) return
        LogUtils.e("onEvent: eventId = $eventId, params = $params")
        val mutableParams = params.toMutableMap()
        // Callers that omit page_from get "other"; writing to the copy leaves the caller's map
        // unchanged.
        if (mutableParams["page_from"] == null) {
            mutableParams["page_from"] = "other"
        }
        RxHttp.postJson(url)
            .add("userid", MMKVUtil.isStartGuideVIPActivityDelegate().toString())
            .add("userchannel", MMKVUtil.isVIPOpenGuideXPopupShowDelegate())
            .add("registertime", MMKVUtil.homeMenuClickedIdsDelegate())
            .add("membertype", when {
                    // Checks run in order, so a user matching several flags gets the first match:
                    // member 1, plus 2, super 3, otherwise 0.
                    MMKVUtil.isMember() -> "1"
                    MMKVUtil.isPlusMember() -> "2"
                    MMKVUtil.isSuperMember() -> "3"
                    else -> "0"
                })
            .add("event_id", eventId)
            .add("attr", mutableParams)
            .toObservableResponse<String>()
            .subscribe({}, { LogUtils.e(it) })
    }
}
