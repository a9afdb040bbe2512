/*
 * Runs a face flow in order: loadFaceKeyPoints uploads a local photo, and only after the upload
 * succeeds does detectFaceKeyPoints send the uploaded URL for key-point detection. The loading
 * alert raised at the start stays up across both steps. It is closed by the upload failure
 * callback or by either detection callback. saveFaceKeyPoints resolves a material picture to a
 * cached local file, using the same download-and-rename scheme as the hairstyle presenter.
 * releaseFaceKeyPoints fetches recommended styles without any loading alert.
 */
package jallaTra

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.rxjava.rxlife.life
import norvivio.contract.FaceKeyPointsContract
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import java.io.File
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class NorviVioStartPresenter @Inject constructor() : BasePresenter<FaceKeyPointsContract.FaceKeyPointsView>(),
    FaceKeyPointsContract.FaceKeyPointsPresenter {

    override fun loadFaceKeyPoints(imagePath: String?) {
        // This returns before the alert is raised, so this path needs no hideLoading.
        if (!FileUtils.isFileExists(imagePath)) {
            view.showError("图片获取失败，请稍后再试")
            return
        }

        // This alert is not closed here but later, by onFailed or by the detection callbacks.
        view.showAlert("Tony老师造型中", false)

        // 上传并识别
        OssUploader.getInstance().uploadFaceImage(imagePath!!, object : OssUploader.UploadCallback {
            override fun onStart() {
                // 上传开始
            }

            override fun onSuccess(url: String) {
                // The local path is passed along with the uploaded URL, so the view can show the
                // original photo next to the detected points.
                detectFaceKeyPoints(imagePath, url)
            }

            override fun onFailed(message: String) {
                // These view calls are posted to the UI thread. An upload failure then looks to
                // the view like a failed detection: the local path with null key points.
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showFaceKeyPoints(imagePath, null)
                }
            }

            override fun onProgress(current: Long, total: Long) {
                // 可更新进度
            }
        })
    }
    /**
     * The picture path and key points pass through unchanged. Only the material path varies: null
     * for an empty URL or a failed download, and the cached file otherwise.
     */
    override fun saveFaceKeyPoints(
        materialPictureUrl: String?,
        userPictureDesPath: String,
        faceKeyPointsBean: FaceKeyPointsBean
    ) {
        view.showAlert("Tony老师造型中", false)

        if (materialPictureUrl.isNullOrEmpty()) {
            view.hideLoading()
            view.showFaceKeyPointsForStyle(null, userPictureDesPath, faceKeyPointsBean)
            return
        }

        // The naming matches selectHairStyle, so both presenters read and fill one cache
        // directory.
        val dmvLocal = StorageUtil.getAiDmvVideoDir() + StorageUtil.getFileNameFromUrl(materialPictureUrl)

        if (!FileUtils.isFileExists(dmvLocal)) {
            // 文件不存在，需要重新下载
            val downloadTask = RxHttp.get(materialPictureUrl)
                .toDownloadObservable("$dmvLocal.tmp")

            val disposable = downloadTask.life(view.getLifecycleOwner())
            disposable.subscribe(
                Consumer { result ->
                    view.hideLoading()
                    // The download is moved to the local path, handed to the view together with
                    // the user picture and key points.
                    val saved = File(result).renameTo(File(dmvLocal))
                    // A failed rename sends null instead of a path that may not exist.
                    view.showFaceKeyPointsForStyle(if (saved) dmvLocal else null, userPictureDesPath, faceKeyPointsBean)
                },
                Consumer { error ->
                    view.hideLoading()
                    view.showFaceKeyPointsForStyle(null, userPictureDesPath, faceKeyPointsBean)
                }
            )
            return
        }

        view.hideLoading()
        view.showFaceKeyPointsForStyle(dmvLocal, userPictureDesPath, faceKeyPointsBean)
    }

    /**
     * Detection results are sent to the server as the uploaded image URL, not the local file. The
     * response body is parsed into FaceKeyPointsBean.
     */
    private fun detectFaceKeyPoints(localPath: String, imageUrl: String?) {

        val disposable = RxHttp.postForm("/index/face/faceKeypoints")
            .add("image", imageUrl)
            .toObservableResponse<FaceKeyPointsBean>()

        val task = disposable.life(view.getLifecycleOwner())

        task.subscribe(
            Consumer { result ->
                view.hideLoading()
                view.showFaceKeyPoints(localPath, result)
            },
            Consumer { error ->
                view.hideLoading()
                // On failure the user sees the raw error text, then the view gets null key points
                // with the same local path.
                ToastUtils.showShort(error.toString())
                view.showFaceKeyPoints(localPath, null)
            }
        )
    }


    /**
     * No loading is shown, so the view is only updated when the recommended list arrives; a
     * failure is only logged.
     */
    override fun releaseFaceKeyPoints() {

        // Unlike the other requests, this one sends no parameters and is a GET.
        val disposable = RxHttp.get("/index/hairdo/getRecommendList")
            .toObservableList(HairStyleBean::class.java)

        val task = disposable.life(view.getLifecycleOwner())

        task.subscribe(
            Consumer { result ->
                view.showHairStyles(result)
            },
            Consumer { error ->
                error.printStackTrace()
            }
        )
    }
}
