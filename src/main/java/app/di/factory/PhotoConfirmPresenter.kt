/*
 * Drives the photo confirmation step: loading the retention popup data, uploading a chosen image
 * to OSS, and, if asked, running face detection on the uploaded URL before handing it to the view.
 * Each flow opens a blocking alert and closes it on every path where it ends. Upload callbacks are
 * moved to the UI thread before they touch the view. Detection is a second request chained from
 * the upload success callback, so hiding the alert waits until that request finishes.
 */
package app.di.factory

import callerix.mvp.RetainPopContract
import app.mvp.BasePresenter
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.photo.bean.CalleRixRetainPopBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject
import rxhttp.wrapper.param.toObservableResponse

/**
 * AI 写真 照片确认 Presenter：挽留弹窗数据获取、图片上传与人脸检测。
 *
 * When `detect = true` the uploaded image URL is checked via
 * `/index/face/getImageDetectionnew` before `View.showResult`;
 * otherwise the URL is forwarded directly.
 */
class PhotoConfirmPresenter @Inject constructor() :
    BasePresenter<RetainPopContract.RetainPopView>(),
    RetainPopContract.RetainPopPresenter {

    override fun loadRetainPopup() {
        view.showAlert("请稍后", false)
        HttpApi.get("/index/Photoalbum/photoAlbumRetentionPopup")
            .toObservableResponse<CalleRixRetainPopBean>()
            .life(view.getLifecycleOwner())
            .subscribe(
                {
                    view.hideLoading()
                    view.showRetainPopup(it)
                },
                {
                    // On failure the view is told there is no popup to show.
                    view.hideLoading()
                    view.showRetainPopup(null)
                },
            )
    }

    /**
     * flag is not read here; it is only passed through to showResult, so the view gets it back
     * with the URL and local path.
     */
    override fun uploadImage(imageDesPath: String, detect: Boolean, flag: Boolean) {
        view.showAlert("请稍后", false)
        OssUploader.getInstance().uploadFaceImage(
            imageDesPath,
            object : OssUploader.UploadCallback {
                override fun onStart() {}
                // Progress is ignored, so the alert text stays the same for the whole upload.
                override fun onProgress(progress: Long, total: Long) {}
                override fun onFailed(msg: String?) {
                    ThreadUtils.runOnUiThread {
                        view.hideLoading()
                        view.showError("图片上传失败")
                    }
                }

                override fun onSuccess(url: String?) {
                    ThreadUtils.runOnUiThread {
                        if (detect) {
                            // The loading alert stays up here, and detectFace hides it when its
                            // request ends.
                            detectFace(url!!, imageDesPath, flag)
                        } else {
                            view.hideLoading()
                            view.showResult(url!!, imageDesPath, flag)
                        }
                    }
                }
            },
        )
    }

    /**
     * Any successful response counts as a passed check, whatever its string body; only an error
     * leads to showDetectError.
     */
    private fun detectFace(url: String, path: String, flag: Boolean) {
        HttpApi.post("/index/face/getImageDetectionnew")
            .add("image", url)
            .add("type", 0)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe(
                {
                    view.hideLoading()
                    view.showResult(url, path, flag)
                },
                {
                    view.hideLoading()
                    view.showDetectError()
                },
            )
    }
}
