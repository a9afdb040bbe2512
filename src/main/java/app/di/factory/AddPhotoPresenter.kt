/*
 * Drives the add-photo screen. It fetches a retention popup, and it uploads a local image,
 * optionally sending the uploaded URL off for an image check before it reports back.
 * uploadAndDetect shows a blocking alert and hands an ImageUploadCallback to OssUploader. That
 * callback either calls getImageDetection or reports the result directly. Every success and
 * failure branch hides the loading alert before it tells the view the outcome.
 */
package app.di.factory

import callerix.mvp.AddPhotoContract
import app.mvp.BasePresenter
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.photo.bean.CalleRixRetainPopBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 添加照片页面 Presenter
 */
class AddPhotoPresenter @Inject constructor() :
    BasePresenter<AddPhotoContract.View>(),
    AddPhotoContract.Presenter {

    /**
     * 请求保留弹窗
     *
     * 接口: /index/Photoalbum/photoAlbumRetentionPopup
     */
    override fun requestRetainPop() {
        // 显示 loading
        view.showAlert("请稍后", false)

        // Success and failure both hide the alert shown above and then call showRetainPop, so the
        // view gets one popup call per request.
        RxHttp.get("/index/Photoalbum/photoAlbumRetentionPopup")
            .toObservableResponse<CalleRixRetainPopBean>()
            .life(view.lifecycleOwner)
            .subscribe({ response ->
                // 隐藏 loading
                view.hideLoading()
                // 成功，显示弹窗
                view.showRetainPop(response)
            }, { error ->
                // 隐藏 loading
                view.hideLoading()
                // On failure the view receives null, so showRetainPop must handle a missing bean.
                view.showRetainPop(null)
            })
    }

    /**
     * 上传图片并检测异常
     *
     * @param imageDesPath 本地图片路径
     * @param isCheckImageDetection 是否检测图片异常
     * @param isByCamera 是否通过相机拍摄
     */
    override fun uploadAndDetect(imageDesPath: String, isCheckImageDetection: Boolean, isByCamera: Boolean) {
        view.showAlert("请稍后", false)

        // The callback carries the flags and the local path across the asynchronous upload, since
        // uploadFaceImage receives only the path and the callback.
        val callback = ImageUploadCallback(
            isCheckImageDetection = isCheckImageDetection,
            presenter = this,
            imageDesPath = imageDesPath,
            isByCamera = isByCamera
        )
        OssUploader.getInstance().uploadFaceImage(imageDesPath, callback)
    }

    /**
     * 检测图片异常
     *
     * @param imagePath 上传后的图片路径
     * @param imageDesPath 本地路径
     * @param isByCamera 是否通过相机拍摄
     */
    private fun getImageDetection(imagePath: String, imageDesPath: String, isByCamera: Boolean) {
        // Only the uploaded URL is sent, with type 0. The String body is not inspected, so any
        // successful response counts as passing and any error counts as failing.
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", imagePath)
            .add("type", 0)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({ response ->
                // 隐藏 loading
                view.hideLoading()
                // 成功，通过检测
                view.showDetectionResult(imagePath, imageDesPath, isByCamera)
            }, { error ->
                // 隐藏 loading
                view.hideLoading()
                // 失败，检测不通过
                view.showDetectionError()
            })
    }

    /**
     * 上传回调
     */
    class ImageUploadCallback(
        private val isCheckImageDetection: Boolean,
        private val presenter: AddPhotoPresenter,
        private val imageDesPath: String,
        private val isByCamera: Boolean
    ) : OssUploader.UploadCallback {
        /**
         * Start and progress events do nothing, and the alert from uploadAndDetect stays up until
         * onSuccess or onFailed runs.
         */
        override fun onStart() {
        }

        override fun onProgress(progress: Long, max: Long) {
        }

        override fun onSuccess(url: String?) {
            // View calls and the follow-up request are posted to the UI thread through
            // ThreadUtils. With detection on, the loading alert stays up until getImageDetection
            // finishes.
            ThreadUtils.runOnUiThread {
                // The nested class reaches the private getImageDetection and the view through its
                // presenter reference, which Kotlin allows for nested classes.
                if (isCheckImageDetection) {
                    // 检测图片异常
                    presenter.getImageDetection(url!!, imageDesPath, isByCamera)
                } else {
                    // 隐藏 loading
                    presenter.view.hideLoading()
                    // 不检测，直接通过
                    presenter.view.showDetectionResult(url!!, imageDesPath, isByCamera)
                }
            }
        }

        /**
         * The uploader's message is dropped, and a fixed text is shown instead.
         */
        override fun onFailed(message: String?) {
            ThreadUtils.runOnUiThread {
                // 隐藏 loading
                presenter.view.hideLoading()
                // 上传失败
                presenter.view.showError("图片上传失败")
            }
        }
    }
}
