/*
 * Holds the authorization string and signature for an Alipay login, passed as login info to a
 * login handler.
 */
package app.alipay

import strategy.LoginInfo

/**
 * 用于授权登录
 *
 */
data class AliAuthInfo(
    var authInfo: String? = null,//授权信息
    var sign: String? = null
) : LoginInfo {
    override fun toString(): String {
        return "AliAuthInfoImpl{" +
                "authInfo='" + authInfo + '\''.toString() +
                ", sign='" + sign + '\''.toString() +
                '}'.toString()
    }
}
