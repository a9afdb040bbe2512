/*
 * A fresh start and the reuse of a running page both send their intent through handle, so each
 * WeChat result reaches onResp whether or not the page already existed. Subclasses implement
 * onResp and decide when to finish.
 */
package wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * A page that WeChat starts with a result: the intent goes to WechatApiManager's API, which calls
 * onResp; a page that the API cannot handle closes.
 */
abstract class WechatEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that getIntent returns the latest result rather than the one the page first
        // started with.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        val api = WechatApiManager.api
        // A null api means register has not yet run in this process.
        if (api == null || !api.handleIntent(intent, this)) {
            finish()
        }
    }

    /**
     * Requests that WeChat starts are ignored.
     */
    override fun onReq(req: BaseReq) {
    }
}
