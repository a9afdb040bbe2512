/*
 * Share outcome callback; only cancel has a default, which does nothing.
 */
package app.pay.listener

interface ShareCallback {
    fun onSuccess()
    fun onCancel() {}
    fun onFailed(errCode: Int, errMsg: String?)
}
