// Stand-in for the payment SDK's pay request (builder started from the face-swap preview when
// the SDK pay switch is on). No payment can be made here: it answers -2 ("not paid by the SDK,
// use the app's own VIP centre"), unless a test has set [paid], then 0 (paid).
package pay

import android.app.Activity

class PayRequest(private val activity: Activity) {
    private val params = linkedMapOf<String, Any?>()

    fun appName(name: String?) = apply { params["appName"] = name }
    fun userId(id: String?) = apply { params["userId"] = id }
    fun channel(channel: String?) = apply { params["channel"] = channel }
    fun payType(type: Int) = apply { params["payType"] = type }
    fun pageName(name: String?) = apply { params["pageName"] = name }
    fun functionName(name: String?) = apply { params["functionName"] = name }

    /** Reports the result on the main thread, as the SDK does after its pay page closes. */
    fun start(listener: PayResultListener) {
        lastRequest = params.toMap()
        activity.runOnUiThread { listener.onResult(if (paid) 0 else -2) }
    }

    companion object {
        /** Set only by a test's own call. */
        @JvmStatic var paid = false
        @JvmStatic var lastRequest: Map<String, Any?>? = null
    }
}
