// Stand-in for the payment SDK's result callback: 0 paid, -2 not paid by the SDK.
package pay

interface PayResultListener {
    fun onResult(code: Int)
}
