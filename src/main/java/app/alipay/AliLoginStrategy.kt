/*
 * Runs Alipay authorization on a background thread and reports the outcome to a TokenShareCallback
 * on the main thread. login stores the callback, then a new thread calls AuthTask.authV2 and posts
 * the result map to a main-looper handler. The handler wraps the map in AliPayResult, chooses
 * success, cancel or failure, and then clears the stored callback.
 */
package app.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.pay.listener.TokenShareCallback
import com.alipay.sdk.app.AuthTask
import result.ResultErrorCode
import alipay.AliPayResult
import strategy.LoginHandler

/**
 * 阿里支付服务登录授权等相关功能
 */
class AliLoginStrategy : LoginHandler<AliAuthInfo> {
    /**
     * Only one callback is held, so a later login replaces the callback an earlier one would
     * report to.
     */
    private var loginCallback: TokenShareCallback? = null

    /**
     * 阿里登录授权，功能实现，回调调用
     */
    override fun login(activity: Activity, loginInfo: AliAuthInfo, loginCallback: TokenShareCallback) {
        this.loginCallback = loginCallback
        // The result comes back through the main-looper handler, not from this call.
        Thread(Runnable { runAuth(activity, loginInfo, this@AliLoginStrategy) }).start()
    }

    /**
     * 调用阿里系统功能，根据信息，获取授权数据
     *
     * @param activity      当前使用支付模块的activity
     * @param authInfo      ali授权登录时需要的信息
     * @param aliLoginUtils 阿里支付服务对象
     */
    private fun runAuth(activity: Activity, authInfo: AliAuthInfo, aliLoginUtils: AliLoginStrategy) {
        val authResult = AuthTask(activity)
        // The signed authorization string goes to the SDK as it came from the server.
        val result = authResult.authV2(authInfo.authInfo, true)
        val msg = Message()
        // handleMessage recognizes this message by RESULT_MSG; obj carries the map returned by
        // authV2.
        msg.what = RESULT_MSG
        msg.obj = result
        aliLoginUtils.handler.sendMessage(msg)
    }

    /**
     * 处理所有login成功与失败结果
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                RESULT_MSG -> {
                    // Unchecked cast, relying on obj being the map posted by runAuth.
                    val authResult = AliPayResult(msg.obj as Map<String, String>, true)
                    // For example, status 9000 with result code 200 calls onSuccess, 6001 calls
                    // onCancel, and 4000, or 9000 with another code, calls onFailed.
                    val resultStatus: String = authResult.resultStatus
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        loginCallback?.onSuccess(authResult.result)
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能操作失败
                        // "6001"该用户已经取消
                        if (TextUtils.equals(resultStatus, "6001")) {
                            loginCallback?.onCancel()
                        } else {
                            // 其他状态值则为授权失败
                            loginCallback?.onFailed(
                                ResultErrorCode.errorCode(resultStatus),
                                ResultErrorCode.errorMessage(resultStatus)
                            )
                        }
                    }
                    // The callback is cleared after one report, so the handler does not keep a
                    // reference to the caller's listener.
                    if (loginCallback != null) {
                        loginCallback = null
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Message code matched in handleMessage.
         */
        const val RESULT_MSG = 2

        // 预留的准备入口，当前无操作
        @JvmStatic
        fun prepare() {
        }
    }
}
