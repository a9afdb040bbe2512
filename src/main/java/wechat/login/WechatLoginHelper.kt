/*
 * Starts a WeChat SDK authorization and routes its outcome to the caller's callback. login stores
 * the callback, then either reports an early failure through onAuthResult or sends the auth
 * request. The result must later be passed to onAuthResult, which fires the callback once and then
 * clears it.
 */
package wechat.login

import android.app.Activity
import strategy.LoginHandler
import app.pay.listener.TokenShareCallback
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import wxapi.WechatApiManager
import wxapi.errors.ErrorCodes

/**
 * 微信登录处理器
 *
 * 职责：
 * 1. 向微信 SDK 发送 SendAuth 请求
 * 2. 持有当前回调，等待授权结果
 * 3. 提供 onAuthResult() 分发授权结果
 */
internal object WechatLoginHelper : LoginHandler<WxLoginInfo> {

  private var loginCallback: TokenShareCallback? = null

  override fun login(activity: Activity, loginInfo: WxLoginInfo, loginCallback: TokenShareCallback) {
    // Saved before the checks so that early failures reach this callback, and a new login replaces
    // any pending one.
    this.loginCallback = loginCallback

    val appId = loginInfo.appId
    if (appId.isNullOrEmpty()) {
      // A missing app id and a null API after registration both report 1003.
      onAuthResult("", 1003, ErrorCodes.messageFor(1003))
      return
    }

    WechatApiManager.register(activity.application, appId)
    val api = WechatApiManager.api
    if (api == null) {
      onAuthResult("", 1003, ErrorCodes.messageFor(1003))
      return
    }

    if (!api.isWXAppInstalled) {
      onAuthResult("", 1000, ErrorCodes.messageFor(1000))
      return
    }

    val req = SendAuth.Req().apply {
      scope = "snsapi_userinfo"
      state = "wechat_sdk_fth"
    }
    api.sendReq(req)
  }

  /**
   * 授权结果回调
   */
  fun onAuthResult(authCode: String, errCode: Int, errMsg: String?) {
    val callback = loginCallback ?: return
    when (errCode) {
      BaseResp.ErrCode.ERR_USER_CANCEL -> {
        callback.onCancel()
      }

      BaseResp.ErrCode.ERR_OK -> {
        callback.onSuccess(authCode)
      }

      else -> {
        callback.onFailed(errCode, errMsg)
      }
    }
    loginCallback = null
  }
}
