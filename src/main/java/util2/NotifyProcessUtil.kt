/*
 * Holds shared popup state and starts the popup request. showNotifyPopup returns without a request
 * when pushes are disabled, the style id is 0 or popupShowing is set. Otherwise it posts the id to
 * the popup details endpoint on the IO scheduler and passes the result to NotifyPopupObserver on
 * the main thread.
 */
package util2

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import http.request.HttpApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object NotifyProcessUtil {

    var pushEnabled = true
    var notifyStyleId: Long = 0
    var popupShowing = false
    /**
     * This main-looper handler is shared with NotifyPopupObserver, which schedules and cancels
     * popup launches on it.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    @OptIn(ExperimentalStdlibApi::class)
    fun showNotifyPopup(context: Context?) {
        LogUtils.e("JPushCustomMessageReceiver", pushEnabled, notifyStyleId, popupShowing)
        if (!pushEnabled) {
            return
        }
        if (notifyStyleId == 0L) {
            return
        }
        if (popupShowing) {
            return
        }
        LogUtils.e("JPushCustomMessageReceiver", "开始请求弹窗")

        HttpApi.postForm("/index/push/popupDetails")
            .add("id", notifyStyleId)
            .toObservableResponse<NotifyPopDetailsBean>(typeOf<NotifyPopDetailsBean>().javaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NotifyPopupObserver(context))
    }
}
