/*
 * Handles the responses that WechatEntryActivity's API dispatches; sign-in responses are passed
 * on, and all other types are dropped.
 */
package wxapi

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import wechat.login.WechatLoginHelper

/**
 * WeChat starts this page with the result of a sign-in that WechatLoginHelper asked for; the
 * authorisation code goes back to WechatLoginHelper and the page closes.
 */
class WXEntryActivity : WechatEntryActivity() {
    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // A response that is not a SendAuth.Resp yields an empty code rather than null, along
            // with its error code and text.
            WechatLoginHelper.onAuthResult((resp as? SendAuth.Resp)?.code.orEmpty(), resp.errCode, resp.errStr)
        }
        // Every response closes the page, whatever its type.
        finish()
    }
}
