/*
 * Runs the image-template editing flow. uploadImage sends a local file through OssUploader and
 * hands the returned URL to a face-detection request, which reports back to the view.
 * requestPeopleDivision posts a local image for person segmentation and reports success, no person
 * found or a general error. checkMembership queries the "image_model" membership type, and every
 * network call is bound to the view's lifecycle owner.
 */
package template.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.network.PeopleNotFoundException
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.OssUploader
import com.rxjava.rxlife.life
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import template.contract.ImageTemplateEditingContract

/**
 * 图片模板编辑Presenter
 * 负责图片上传、图片检测、人物分割等业务逻辑
 */
class ImageTemplateEditingPresenter @Inject constructor() :
    BasePresenter<ImageTemplateEditingContract.View>(),
    ImageTemplateEditingContract.Presenter {

    /**
     * FileUtils.isFile rejects a path that is not an existing regular file, and the file!! below
     * depends on this check having passed.
     */
    override fun uploadImage(file: File?) {
        if (!FileUtils.isFile(file)) {
            view.showError("素材有误，请确认后重新上传")
            return
        }

        val uploader = OssUploader.getInstance()
        uploader.uploadFaceImage(file!!.absolutePath, object : OssUploader.UploadCallback {
            // onStart and onFailed post their view calls to the UI thread. onSuccess does not, so
            // requestFaceDetection starts on whatever thread the uploader calls back on.
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    view.showAlert("验证上传照片的合规性", false)
                }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(url: String) {
                requestFaceDetection(url)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showError("图片上传失败，请稍后再试")
                }
            }
        })
    }

    /**
     * Sends the uploaded URL, not the local path, with type 1. The String response body is
     * ignored, so only success or failure matters, and both paths end the loading state.
     */
    private fun requestFaceDetection(image: String) {
        LogUtils.e(image)
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", image)
            .add("type", 1)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.hideLoading()
                    view.onFaceDetectionSuccess()
                },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.toMessage(error))
                }
            )
    }

    override fun requestPeopleDivision(imagePath: String?) {
        if (!FileUtils.isFileExists(imagePath)) {
            view.showError("素材有误，请确认后重新上传")
            return
        }

        view.showLoading()
        RxHttp.postForm("/index/face/peopleDivision")
            .addFile("image", File(imagePath!!))
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.onPeopleDivisionSuccess(data)
                },
                { error ->
                    // 检查是否是"未检测到人物"的错误
                    if (error is PeopleNotFoundException) {
                        // Only a PeopleNotFoundException reaches onNoPersonDetected. Every other
                        // failure, network errors included, goes to onPeopleDivisionError without
                        // a message.
                        view.onNoPersonDetected()
                    } else {
                        // 其他错误
                        view.onPeopleDivisionError()
                    }
                }
            )
    }

    /**
     * On success the parsed CheckMemberBean goes to onMembershipChecked. On failure the view only
     * shows the mapped message and gets no onMembershipChecked call.
     */
    override fun checkMembership() {
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "image_model")
            .toObservableResponse(CheckMemberBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.onMembershipChecked(data)
                },
                { error ->
                    view.showError(ApiErrorMapper.toMessage(error))
                }
            )
    }
}
