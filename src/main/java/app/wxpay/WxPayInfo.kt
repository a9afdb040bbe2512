/*
 * Holds the WeChat payment fields as nullable strings that default to null; WxPayHandler checks
 * that they are not empty and copies them into a PayReq.
 */
package app.wxpay

import pay.PayInfo

data class WxPayInfo(
    var sign: String? = null,
    var timestamp: String? = null,
    var partnerId: String? = null,
    var packageValue: String? = null,
    var appId: String? = null,
    var nonceStr: String? = null,
    var prepayId: String? = null
) : PayInfo {
    /**
     * Prints every field, sign included, under the label WXPayInfoImpl in place of the data
     * class's default name.
     */
    override fun toString(): String {
        return "WXPayInfoImpl(" +
                "sign=" + sign +
                ", timestamp=" + timestamp +
                ", partnerId=" + partnerId +
                ", packageValue=" + packageValue +
                ", appId=" + appId +
                ", nonceStr=" + nonceStr +
                ", prepayId=" + prepayId +
                ")"
    }
}
