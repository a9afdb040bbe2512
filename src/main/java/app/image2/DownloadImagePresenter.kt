/*
 * Downloads the image at a URL into the picture download directory and reports the result through
 * the feedback contract's view. A null result in showFeedbackResult means an empty URL or a failed
 * download.
 */
package app.image2

import app.contract.FeedbackContract
import app.mvp.BasePresenter
import com.elvivan.module.common.util.StorageUtil
import com.rxjava.rxlife.life
import javax.inject.Inject
import http.request.RxHttpEntry

class DownloadImagePresenter @Inject constructor() : BasePresenter<FeedbackContract.View>(), FeedbackContract.Presenter {
    override fun submitFeedback(url: String?) {
        if (url.isNullOrEmpty()) {
            getView().showFeedbackResult(null)
            return
        }
        view.showInfo("请稍后")
        var ext = StorageUtil.getFileExtension(url)
        if (ext.isNullOrEmpty())
            ext = ".jpg"
        // The fallback extension carries its leading dot, so with millis 1000 the name is
        // "qy1000.jpg".
        val name = "qy" + System.currentTimeMillis() + ext
        // Plain concatenation, so the directory string must end with a separator.
        val targetUrl = StorageUtil.getDownloadPictureDir() + name

        RxHttpEntry.get(url)
            .downloadObservable(targetUrl)
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideLoading()
                    view.showFeedbackResult(it)
                },
                {
                    view.hideLoading()
                    view.showFeedbackResult(null)
                })

    }

}
