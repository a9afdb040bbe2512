/*
 * Adds local error codes 1000 to 1003 and their messages to the WeChat SDK's BaseResp.ErrCode
 * constants, and keeps the messages in a map for lookup by code.
 */
package wxapi.errors

import com.tencent.mm.opensdk.modelbase.BaseResp
import java.util.HashMap

object ErrorCodes : BaseResp.ErrCode {
	const val ERROR_UNSUPPORTED = 1000
	const val MESSAGE_1000 = "未安装微信或当前微信版本不支持该操作"
	const val ERROR_AUTH_FAILED = 1003
	const val MESSAGE_1003 = "微信授权失败"
	const val ERROR_ORDER_PARAM = 1001
	const val MESSAGE_1001 = "订单参数不合法"
	const val ERROR_SHARE_PARAM = 1002
	const val MESSAGE_1002 = "分享参数不合法"
	
	@JvmField
	val MESSAGES = HashMap<Int, String>().apply {
		put(ERROR_UNSUPPORTED, MESSAGE_1000)
		put(ERROR_ORDER_PARAM, MESSAGE_1001)
		put(ERROR_SHARE_PARAM, MESSAGE_1002)
		put(ERROR_AUTH_FAILED, MESSAGE_1003)
	}
	
	/**
	 * Returns null for any code not put in MESSAGES, including the SDK's own codes.
	 */
	fun messageFor(code: Int) = MESSAGES[code]
}
