/*
 * Drives face detection in two chained steps: the local photo is uploaded through OssUploader,
 * then the returned url is sent to the key-point endpoint. The view receives the local path with
 * the parsed points, or with null. submitFaceDetect is a separate later step that takes those
 * points plus a material url. It downloads or reuses the material locally and hands all three to
 * the view. The alert raised at the start of each flow is hidden on every ending branch.
 */
package jallaTra

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.rxjava.rxlife.life
import norvivio.contract.FaceDetectContract
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject
import java.io.File

class NorviVioCameraPresenter @Inject constructor() :
    BasePresenter<FaceDetectContract.FaceDetectView>(), FaceDetectContract.FaceDetectPresenter {

    /**
     * 检测人脸
     *
     * @param path 本地图片路径
     */
    override fun detectFace(path: String?) {
        // This check runs before the alert is shown, so a missing file returns with no loading
        // state to clear. The path!! below assumes a path that passed this check.
        if (!FileUtils.isFileExists(path)) {
            view.showError("图片获取失败，请稍后再试")
            return
        }
        view.showAlert("Tony老师造型中", false)
        // Upload progress is ignored. onSuccess starts the second step directly, while onFailed
        // posts to the UI thread before touching the view.
        OssUploader.getInstance().uploadFaceImage(path!!, object : OssUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(current: Long, total: Long) {

            }

            override fun onSuccess(url: String) {
                // The alert stays up through this step and is hidden only when the key-point
                // request finishes.
                requestFaceKeyPoints(path, url)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    // A failed upload is reported the same way as a failed key-point lookup: the
                    // local path with null points.
                    view.showFaceDetectPoints(path, null)
                }
            }

        })
    }

    /**
     * 请求人脸关键点坐标
     *
     * @param userPictureDesPath 本地图片路径
     * @param imageUrl 上传后的图片链接
     */
    fun requestFaceKeyPoints(userPictureDesPath: String, imageUrl: String?) {
        // imageUrl is the uploaded remote url, not the local file. userPictureDesPath is only
        // passed through so the view can pair the points with the picture.
        val observable = RxHttp.postForm("/index/face/faceKeypoints")
            .add("image", imageUrl)
            .toObservableResponse<FaceKeyPointsBean>()
        observable.life(view.getLifecycleOwner()).subscribe({ bean: FaceKeyPointsBean ->
            view.hideLoading()
            view.showFaceDetectPoints(userPictureDesPath, bean)
        }, { throwable: Throwable ->
            view.hideLoading()
            LogUtils.e(throwable.toString())
            view.showFaceDetectPoints(userPictureDesPath, null)
        })
    }

    /**
     * 提交人脸检测
     *
     * @param materialPictureUrl 素材图片
     * @param userPictureDesPath 用户图片
     * @param faceKeyPointsBean 人脸识别坐标数据
     */
    override fun submitFaceDetect(
        materialPictureUrl: String?,
        userPictureDesPath: String,
        faceKeyPointsBean: FaceKeyPointsBean
    ) {
        view.showAlert("Tony老师造型中", false)
        // A missing material url still ends in showFaceDetectResult, with a null material path but
        // the user path and points kept.
        if (materialPictureUrl.isNullOrEmpty()) {
            view.hideLoading()
            view.showFaceDetectResult(null, userPictureDesPath, faceKeyPointsBean)
            return
        }
        // This uses the same scheme as the hair-style image: the directory string is joined
        // directly to the url's file name, and the file is reused if present.
        val saveHairMaterialFilePath =
            (StorageUtil.getAiDmvVideoDir() + StorageUtil.getFileNameFromUrl(materialPictureUrl))
        // 素材已下载过则直接使用本地文件
        if (FileUtils.isFileExists(saveHairMaterialFilePath)) {
            view.hideLoading()
            view.showFaceDetectResult(
                saveHairMaterialFilePath,
                userPictureDesPath,
                faceKeyPointsBean
            )
            return
        }
        // The material is downloaded to a .tmp name and renamed on success, so only a finished
        // download occupies the final path. A failed download or rename yields a null material
        // path.
        val observable = RxHttp.get(materialPictureUrl)
            .toDownloadObservable("$saveHairMaterialFilePath.tmp")
        observable.life(view.getLifecycleOwner()).subscribe({ data: String ->
            view.hideLoading()
            val saved = File(data).renameTo(File(saveHairMaterialFilePath))
            view.showFaceDetectResult(
                if (saved) saveHairMaterialFilePath else null,
                userPictureDesPath,
                faceKeyPointsBean
            )
        }, { _: Throwable ->
            view.hideLoading()
            view.showFaceDetectResult(null, userPictureDesPath, faceKeyPointsBean)
        })

    }


}
