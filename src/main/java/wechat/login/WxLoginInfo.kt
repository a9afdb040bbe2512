package wechat.login

import strategy.LoginInfo

/**
 * 微信登录信息
 */
class WxLoginInfo : LoginInfo {
  /** 开放平台 AppId（必填） */
  var appId: String? = null
}
