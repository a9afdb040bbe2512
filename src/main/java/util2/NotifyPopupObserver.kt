/*
 * Receives the popup details fetched by NotifyProcessUtil and, after the delay given in the bean,
 * opens the notification route with the bean in a bundle. Subscribe, error and completion events
 * do nothing.
 */
package util2

import android.content.Context
import androidx.core.os.bundleOf
import app.ext.ArouterNavigator
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class NotifyPopupObserver(private val context: Context?) : Observer<NotifyPopDetailsBean> {

    companion object {

        private fun showNotifyActivity(context: Context?, bean: NotifyPopDetailsBean){
            LogUtils.e("JPushCustomMessageReceiver", "启动通知Activity", context)
            // Resetting the shared id makes later showNotifyPopup calls return early until a new
            // id is set.
            NotifyProcessUtil.notifyStyleId = 0
            context?.let {
                ArouterNavigator.navigate(
                    context,
                    "/function/push/NotifyProcessActivity",
                    bundleOf(Pair("bean", bean))
                )
            }

        }

    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: NotifyPopDetailsBean) {
        LogUtils.e("JPushCustomMessageReceiver", t.toString())
        NotifyProcessUtil.mainHandler.apply {
            // This clears every pending callback on the shared handler, so only the latest bean is
            // shown. A popup_push_time of 5 posts the launch after 5000 ms.
            removeCallbacksAndMessages(null)
            postDelayed({
                showNotifyActivity(context, t)
            }, t.popup_push_time * 1000L)
        }

    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

}
