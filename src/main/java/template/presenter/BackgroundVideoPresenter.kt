/*
 * Downloads a background video from a given URL into the temp directory and reports the result to
 * the view, showing a loading indicator while it runs. On success the view gets the value the
 * download emits; on failure it gets null.
 */
package template.presenter

import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.StorageUtil
import com.rxjava.rxlife.life
import contract.BackgroundVideoMvp.BackgroundVideoContract
import contract.BackgroundVideoMvp.BackgroundVideoView
import javax.inject.Inject
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

/**
 * 视频底板
 */
class BackgroundVideoPresenter @Inject constructor(): BasePresenter<BackgroundVideoView>(), BackgroundVideoContract {

    override fun saveBackgroundVideo(imageDesPath: String) {
        view.showLoading("请稍后")
        // The millisecond timestamp makes the name differ per call, e.g. bgVideo_<millis>.mp4. The
        // delete below clears any file already at that path.
        val path = System.currentTimeMillis().toString() + ".mp4"
        val imageSaveDesPath = StorageUtil.getTempFileDir() + "bgVideo_" + path

        if (FileUtils.isFileExists(imageSaveDesPath))
            FileUtils.delete(imageSaveDesPath)

        RxHttp.get(imageDesPath)
            .toDownloadObservable(imageSaveDesPath)
            .life(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                view.showSaveResult(it)
            }, {
                view.hideLoading()
                view.showSaveResult(null)
            })
    }

}
