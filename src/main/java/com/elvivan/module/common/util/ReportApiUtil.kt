/*
 * Sends a form POST reporting one completed reward video and subscribes with empty callbacks, so
 * neither the reply nor a failure ever reaches the caller.
 */
package com.elvivan.module.common.util

import android.content.Context
import http.request.HttpRequest
import http.request.toObservableResponse

/** Reports to the server what the user did that it counts (a reward video watched to the end). */
object ReportApiUtil {
    /** One reward video watched in place of a membership; the answer is not needed. */
    @JvmStatic
    fun reportEscalationAdvNum(context: Context) {
        HttpRequest.postForm("/index/member/escalationAdvNum")
            .toObservableResponse<Any>()
            .subscribe({}, {})
    }
}
