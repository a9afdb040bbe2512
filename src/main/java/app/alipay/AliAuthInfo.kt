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
    /**
     * AliLoginStrategy sends this exact text to AuthTask.authV2, so its format is the request.
     */
    override fun toString(): String {
        return "AliAuthInfoImpl{" +
                "authInfo='" + authInfo + '\''.toString() +
                ", sign='" + sign + '\''.toString() +
                '}'.toString()
    }
}
