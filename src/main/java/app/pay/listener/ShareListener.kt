/*
 * Mirrors ShareCallback: success, cancel with a no-op default, and coded failure.
 */
package app.pay.listener

interface ShareListener {
    fun onSuccess()

    fun onCancel() {}

    fun onFailed(errCode: Int, errMsg: String?)
}
