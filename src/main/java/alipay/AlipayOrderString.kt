/*
 * Wraps the order text; toString gives it, or empty text when none is set.
 */
package alipay

import pay.PayInfo

/**
 * The order string the server signed for an Alipay payment, handed to the SDK as is.
 */
data class AlipayOrderString(var orderInfo: String? = null) : PayInfo {
    override fun toString(): String = orderInfo ?: ""
}
