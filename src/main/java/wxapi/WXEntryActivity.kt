package wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.login.WechatLoginHelper

/**
 * WeChat starts this page with the result of a sign-in that WechatLoginHelper asked for; the
 * authorisation code goes back to WechatLoginHelper and the page closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        val api = WechatApiManager.api
        if (api == null || !api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            WechatLoginHelper.onAuthResult((resp as? SendAuth.Resp)?.code.orEmpty(), resp.errCode, resp.errStr)
        }
        finish()
    }
}
