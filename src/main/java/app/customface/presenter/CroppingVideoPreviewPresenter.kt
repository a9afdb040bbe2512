/*
 * Uploads local media to OSS through OssUploader, calls HTTP form endpoints, and reports each
 * outcome to the ChangeFaceContract view. The video path chains three steps, each started from the
 * previous step's success callback: uploadCustomFaceVideo uploads the video,
 * onVideoAndImageUploaded uploads the face image, and makeChangeFaceTask creates the task and
 * hands it to the view. A separate path uploads one face photo and sends its URL to checkFaceImage
 * for detection, while verifyFace posts a token with image data. Failures hide the loading alert
 * and end in uploadFailed or showError.
 */
package app.customface.presenter

import contract.ChangeFaceContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.ReversedTextCodec
import com.rxjava.rxlife.life
import core.aop.RunOnUiThread
import http.request.HttpApi
import rxhttp.wrapper.param.toObservableResponse
import java.io.File
import javax.inject.Inject

/**
 * Results reach the screen only through the view held by BasePresenter.
 */
class CroppingVideoPreviewPresenter @Inject constructor() : BasePresenter<ChangeFaceContract.View>(), ChangeFaceContract.VideoMaker {
    /**
     * Both files must exist before anything is uploaded, so a missing one ends at uploadFailed
     * with no network call.
     */
    override fun uploadCustomFaceVideo(videoPath: String?, imagePath: String?, width: Int, height: Int) {
        if(!FileUtils.isFileExists(videoPath)){
            uploadFailed()
            return
        }

        if(!FileUtils.isFileExists(imagePath)){
            uploadFailed()
            return
        }
        // Only the video is uploaded here, under the CustomFaceVideo name, and the existence
        // checks above back the non-null assertions.
        OssUploader.getInstance().uploadFile("CustomFaceVideo", videoPath!!, object : OssUploader.UploadCallback {
            override fun onStart() {
                view.showAlert("正在上传", false)
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onFailed(message: String?) {
                uploadFailed()
            }

            override fun onSuccess(url: String?) {
                // An empty URL counts as a failed upload, because the next step needs a video
                // address.
                if(url.isNullOrEmpty()){
                    uploadFailed()
                    return
                }

                // isReview is fixed at 1 on this path, and the image is uploaded only after the
                // video succeeds.
                onVideoAndImageUploaded(url, imagePath!!, 1, width, height)
            }
        })
    }

    /**
     * This path checks a single face photo by uploading it and then running detection through
     * checkFaceImage.
     */
    override fun uploadImageFile(file: File?) {
        if (!FileUtils.isFileExists(file)) {
            view.showError("素材有误，请确认后重新上传")
            return
        }
        OssUploader.getInstance().uploadFaceImage(file!!.absolutePath, object : OssUploader.UploadCallback {
            override fun onStart() {
                // These upload callbacks post their view calls to the UI thread with ThreadUtils.
                ThreadUtils.runOnUiThread {
                    view.showAlert("验证上传照片的合规性", false)
                }
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showError("图片上传失败，请稍后再试")
                }
            }

            override fun onSuccess(url: String) {
                // The local File is passed along, so the view gets both the detection result and
                // the source photo.
                checkFaceImage(url, file)
            }

        })
    }

    fun checkFaceImage(imageUrl: String, imageFile: File) {
        val observable = HttpApi.postForm("/index/face/getImageDetectionnew")
            .add("image", imageUrl)
            .add("type", 1)
            .toObservableResponse<String>()
        // life ties the request to the view's lifecycle owner, so callbacks stop once that owner
        // is destroyed.
        observable.life(view.getLifecycleOwner()).subscribe({ result ->
            view.hideLoading()
            // result is the raw string body and is passed to the view unchanged.
            view.onFaceSelected(result, imageFile)
        }) { error ->
            view.hideLoading()
            // An error code of 200 still counts as a finished detection, just without a result
            if (ApiErrorMapper.code(error) == 200) {
                view.onFaceSelected(null, imageFile)
            } else {
                view.showError(ApiErrorMapper.message(error))
            }
        }
    }


    /**
     * On success the view gets back the same faceFile it passed in, and the response body is not
     * read.
     */
    override fun verifyFace(bizToken: String, imageData: String, faceFile: File) {
        view.showAlert("正在验证是否本人", false)
        val observable = HttpApi.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .toObservableResponse<String>()
        observable.life(view.getLifecycleOwner()).subscribe({ response ->
            view.hideLoading()
            view.onFaceAdded(faceFile)
        }) { error ->
            view.hideLoading()
            view.showError(ApiErrorMapper.message(error))
        }
    }

    /**
     * Last step of the video path, which creates the task from the two uploaded URLs, the size and
     * the review flag.
     */
    fun makeChangeFaceTask(videoUrl: String, imageUrl: String, isReview: Int, width: Int, height: Int) {
        val observable = HttpApi.postForm("/index/custom_change_face/make")
            .add("video_url", videoUrl)
            .add("image_url", imageUrl)
            .add("is_review", isReview)
            .add("width", width)
            .add("height", height)
            .toObservableResponse<String>()
        observable.life(getView().getLifecycleOwner())
            .subscribe(
                { data ->
                    view.hideLoading()
                    // The response string goes through ReversedTextCodec before Gson parses it
                    // into ChangeFaceTaskBean.
                    val task = GsonUtils.fromJson<ChangeFaceTaskBean>(
                        ReversedTextCodec.decodeReversed(data),
                        ChangeFaceTaskBean::class.java
                    )
                    // Cover image is the OSS video snapshot taken at the 10th second
                    val reloadingBean = ReloadingBean(
                        video = videoUrl,
                        w_file = "$videoUrl?x-oss-process=video/snapshot,t_10000,m_fast"
                    )
                    // The view receives the parsed task together with the video URL and its
                    // snapshot URL.
                    view.onChangeFaceReady(task, reloadingBean)
                },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.message(error))
                }
            )
    }

    /**
     * This is the shared end of every failed upload: it hides the loading alert and shows one
     * generic message.
     */
    @RunOnUiThread
    fun uploadFailed() {
        view.hideLoading()
        view.showError("上传失败，请稍后再试")
    }

    /**
     * The URL and file checks are repeated here, so a direct call with an empty URL or a missing
     * image ends at uploadFailed before any upload.
     */
    override fun onVideoAndImageUploaded(videoUrl: String?, imagePath: String?, isReview: Int, width: Int, height: Int) {
        if (videoUrl.isNullOrEmpty() || !FileUtils.isFileExists(imagePath)) {
            uploadFailed()
            return
        }
        OssUploader.getInstance().uploadFaceImage(imagePath!!, object : OssUploader.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    view.showAlert("正在上传", false)
                }
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onFailed(message: String?) {
                uploadFailed()
            }

            override fun onSuccess(url: String?) {
                if (url.isNullOrEmpty()) {
                    uploadFailed()
                    return
                }
                // videoUrl is non-null here because the check at the top returns on null or empty.
                makeChangeFaceTask(videoUrl, url, isReview, width, height)
            }
        })
    }
}
