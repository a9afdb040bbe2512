/*
 * Starts a WeChat payment and reports its outcome to a ShareListener. pay stores the listener in
 * the object, checks the payment fields, registers the app, checks that WeChat is installed, then
 * sends a PayReq. Each failed check reports through notifyResult and returns. After sendReq, pay
 * reports nothing itself: the result reaches the listener only through a later notifyResult call.
 */
package app.wxpay

import android.app.Activity
import android.text.TextUtils
import app.pay.listener.ShareListener
import com.tencent.mm.opensdk.modelpay.PayReq
import wxapi.WechatApiManager
import pay.PayHandler
import wxapi.errors.ErrorCodes as PayCodes

object WxPayHandler : PayHandler<WxPayInfo> {
    /**
     * Only one listener is held at a time, so a second pay call before a result replaces the first
     * listener, which then never hears back.
     */
    private var payCallback: ShareListener? = null

    override fun pay(activity: Activity, payInfo: WxPayInfo, payCallback: ShareListener) {
        WxPayHandler.payCallback = payCallback

        if (payInfo.appId.isNullOrEmpty()) {
            // A missing appId fails early with 1003, the same code used when the API is
            // unavailable.
            notifyResult(1003, PayCodes.messageFor(1003))
            return
        }

        // 检查支付参数是否完整
        if (TextUtils.isEmpty(payInfo.partnerId)
            || TextUtils.isEmpty(payInfo.prepayId)
            || TextUtils.isEmpty(payInfo.packageValue)
            || TextUtils.isEmpty(payInfo.nonceStr)
            || TextUtils.isEmpty(payInfo.timestamp)
            || TextUtils.isEmpty(payInfo.sign)
        ) {
            // 参数不完整
            notifyResult(1001, PayCodes.messageFor(1001))
            return
        }

        //这里需要先注册微信，才能执行支付
        val wechatApiManager =
            WechatApiManager
        // Registration must come before reading api; the appId check above guarantees that the !!
        // succeeds here.
        wechatApiManager.register(activity.application, payInfo.appId!!)
        val api = wechatApiManager.api
        if (api == null) {
            // 微信api未初始化
            notifyResult(1003, PayCodes.messageFor(1003))
            return
        }

        if (!api.isWXAppInstalled) {
            // 未安装微信客户端
            notifyResult(1000, PayCodes.messageFor(1000))
            return
        }


        val payReq = PayReq()
        payReq.appId = payInfo.appId // 应用APPID
        payReq.partnerId = payInfo.partnerId // 商户号
        payReq.prepayId = payInfo.prepayId // 预支付订单
        payReq.packageValue = payInfo.packageValue
        payReq.nonceStr =payInfo.nonceStr // 随机字符串
        payReq.timeStamp = payInfo.timestamp // 时间戳
        payReq.sign =payInfo.sign // 签名
        api.sendReq(payReq)
    }

    fun notifyResult(code: Int, msg: String?) {
        // With no stored listener the result is dropped, so a repeated notifyResult for the same
        // payment does nothing.
        if (payCallback == null) return
        // 0 成功，-2 用户取消，其余为失败
        when (code) {
            // For example, 0 calls onSuccess, -2 calls onCancel, and 1001 calls onFailed(1001,
            // msg).
            0 -> payCallback?.onSuccess()

            -2 -> payCallback?.onCancel()

            else -> payCallback?.onFailed(code, msg)
        }
        payCallback = null // 回调执行后清空，避免重复调用
    }


}
