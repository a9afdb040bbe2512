/*
 * Opens a WeChat mini program with the WeChat SDK. It creates the SDK API for the request's appId
 * and stops with a toast and false when WeChat is absent. Otherwise it sends a launch request for
 * the released mini program named by ghId at path and returns what sendReq reports.
 */
package miniprogram

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import toast.ToastUtils2

/** What to open: the app id registered with WeChat, the mini program's original id and its page path. */
class MiniProgramRequest {
    var appId: String? = null
    var ghId: String? = null
    var path: String? = null
}

/** Opens a WeChat mini program through the WeChat SDK; tells the user when WeChat is not installed. */
object MiniProgramHelper {
    fun launch(context: Context, request: MiniProgramRequest): Boolean {
        val api = WXAPIFactory.createWXAPI(context, request.appId)
        // Returns false without sending, the same value a failed sendReq gives.
        if (!api.isWXAppInstalled) {
            ToastUtils2.showToast("您还未安装微信客户端")
            return false
        }
        val req = WXLaunchMiniProgram.Req().apply {
            userName = request.ghId
            path = request.path
            // Always asks for the release build of the mini program.
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        return api.sendReq(req)
    }
}
