/*
 * The api property can be read anywhere but is set only by register, so it stays null until the
 * first registration; readers such as WechatEntryActivity must handle that null.
 */
package wxapi

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Holds the one WeChat API object; register() creates it for an app id (again when the id changes).
 */
object WechatApiManager {
    var api: IWXAPI? = null
        private set

    private var appId: String? = null

    fun register(context: Context, appId: String) {
        // A repeat call with the same id returns early and leaves the existing object in place.
        if (api != null && appId == this.appId) return
        val wxApi = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
        wxApi.registerApp(appId)
        // The id is stored next to the API, so the next register call can compare against it.
        this.appId = appId
        api = wxApi
    }
}
