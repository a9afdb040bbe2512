/*
 * Turns a resultStatus string into an int code, -1 when it is null or not a number, and into a
 * fixed message, with a general failure message for any status not listed.
 */
package result

/**
 * Alipay's resultStatus values as the listeners' error code and message.
 */
object ResultErrorCode {
    @JvmStatic
    fun errorCode(resultStatus: String?): Int = resultStatus?.toIntOrNull() ?: -1

    @JvmStatic
    fun errorMessage(resultStatus: String?): String = when (resultStatus) {
        "9000" -> "支付成功"
        "8000" -> "正在处理中，支付结果未知，请查询订单状态"
        "4000" -> "订单支付失败"
        "5000" -> "重复请求"
        "6001" -> "用户中途取消"
        "6002" -> "网络连接出错"
        "6004" -> "支付结果未知，请查询订单状态"
        else -> "支付失败"
    }
}
