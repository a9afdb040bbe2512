/*
 * Success carries a transaction string here, and cancel must be implemented.
 */
package app.pay.listener

interface TokenShareCallback {
    fun onSuccess(transaction: String?)
    fun onCancel()
    fun onFailed(errCode: Int, errMsg: String?)
}
