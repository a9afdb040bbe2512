/*
 * Keeps the listener of the latest pay call and answers it exactly once through notifyResult,
 * which a main-thread Handler runs after the blocking SDK call returns.
 */
package alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.pay.listener.ShareListener
import com.alipay.sdk.app.PayTask
import pay.PayHandler
import result.ResultErrorCode

/**
 * 支付宝支付: hands the server's order string to the Alipay SDK on a worker thread and reports
 * its result on the main thread ("9000" paid, "6001" cancelled, anything else failed).
 */
class AlipayPayRequest : PayHandler<AlipayOrderString> {
    /**
     * Replaced by each pay call and cleared once its result is delivered.
     */
    private var payCallback: ShareListener? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun pay(activity: Activity, payInfo: AlipayOrderString, payCallback: ShareListener) {
        this.payCallback = payCallback
        if (TextUtils.isEmpty(payInfo.orderInfo)) {
            // Missing order text is answered at once with status 4000, which takes the failure
            // branch.
            notifyResult(AliPayResult(mapOf("resultStatus" to "4000")))
            return
        }
        // payV2 blocks until the payment ends, so it may not run on the main thread.
        Thread {
            val result = PayTask(activity).payV2(payInfo.orderInfo, true)
            handler.post { notifyResult(AliPayResult(result)) }
        }.start()
    }

    private fun notifyResult(result: AliPayResult) {
        // Clearing before the call means any later result finds no listener and is dropped.
        val callback = payCallback ?: return
        payCallback = null
        when (result.resultStatus) {
            "9000" -> callback.onSuccess()
            "6001" -> callback.onCancel()
            else -> callback.onFailed(
                ResultErrorCode.errorCode(result.resultStatus),
                ResultErrorCode.errorMessage(result.resultStatus)
            )
        }
    }
}
