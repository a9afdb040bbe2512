package wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.wxpay.WxPayHandler
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat starts this page with the result of a payment sent by WxPayHandler; the result goes back
 * to WxPayHandler's listener and the page closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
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
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayHandler.notifyResult(resp.errCode, resp.errStr)
        }
        finish()
    }
}
