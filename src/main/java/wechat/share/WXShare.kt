/*
 * Sends a ShareInfo through the WeChat Open SDK and reports the outcome to a ShareCallback. share
 * stores the callback first, so its early checks can report through onShareResult. onShareResult
 * maps a result code to one callback method and then drops the callback. Only one callback is held
 * at a time, so a new share replaces one still waiting.
 */
package wechat.share

import android.app.Activity
import app.pay.listener.ShareCallback
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import wxapi.WechatApiManager
import share.ColorAdjustBean
import wxapi.errors.ErrorCodes

object WXShare : ColorAdjustBean<ShareInfo> {

    private var pendingCallback: ShareCallback? = null

    override fun share(activity: Activity, info: ShareInfo, callback: ShareCallback) {
        pendingCallback = callback
        val appId = info.appId
        // A null or empty app id fails with code 1003 before anything is registered.
        if (appId.isNullOrEmpty()) {
            onShareResult(1003, ErrorCodes.messageFor(1003))
            return
        }
        WechatApiManager.register(activity.application, appId)
        val wxApi = WechatApiManager.api
        if (wxApi == null) {
            onShareResult(1003, ErrorCodes.messageFor(1003))
            return
        }
        // Reports code 1000 when the app is not installed, and no request is built.
        if (!wxApi.isWXAppInstalled) {
            onShareResult(1000, ErrorCodes.messageFor(1000))
            return
        }
        val req = when (info.type) {
            ShareInfo.TYPE_WEBPAGE -> buildWebpageRequest(info)
            ShareInfo.TYPE_IMAGE -> buildImageRequest(info)
            else -> null
        }
        wxApi.sendReq(req)
    }

    fun buildWebpageRequest(info: ShareInfo): SendMessageToWX.Req {
        val req = SendMessageToWX.Req()
        // Current time in milliseconds, so two requests made in the same millisecond get the same
        // transaction.
        req.transaction = System.currentTimeMillis().toString()
        val webpage = WXWebpageObject()
        webpage.webpageUrl = info.url
        val msg = WXMediaMessage(webpage)
        msg.title = info.title
        msg.description = info.description
        msg.thumbData = info.thumbData
        req.message = msg
        // Timeline when isTimeline is set, otherwise a single chat session.
        req.scene = if (info.isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        return req
    }

    fun buildImageRequest(info: ShareInfo): SendMessageToWX.Req {
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        // thumbData supplies the full image bytes here; title, description and url are not used.
        val image = WXImageObject(info.thumbData)
        val msg = WXMediaMessage(image)
        req.message = msg
        req.scene = if (info.isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        return req
    }

    fun onShareResult(errCode: Int, errMsg: String?) {
        // With no waiting callback the result is dropped, for example a second result arriving for
        // the same share.
        val callback = pendingCallback ?: return
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> callback.onSuccess()
            // ShareCallback's default onCancel does nothing unless the caller overrides it.
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onCancel()
            else -> callback.onFailed(errCode, errMsg)
        }
        pendingCallback = null
    }
}
