/*
 * Narrows the responses that WechatEntryActivity's API dispatches to payment results, and forwards
 * each one's error code and text.
 */
package wxapi

import app.wxpay.WxPayHandler
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * WeChat starts this page with the result of a payment sent by WxPayHandler; the result goes back
 * to WxPayHandler's listener and the page closes.
 */
class WXPayEntryActivity : WechatEntryActivity() {
    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayHandler.notifyResult(resp.errCode, resp.errStr)
        }
        // The page closes for every response, including those that are not payment results.
        finish()
    }
}
