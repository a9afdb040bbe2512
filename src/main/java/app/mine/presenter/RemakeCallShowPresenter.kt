/*
 * Runs a face-swap workflow for a ChangeFaceUploadView through OSS image uploads and RxHttp form
 * posts. A single photo is uploaded and checked by detectFace, and submitTask verifies a token and
 * image separately. uploadTaskChunk uploads one photo and submits a task, while submitTaskBatch
 * uploads several photos one after another and then submits one multi-face job. Both submit paths
 * send failures to handleError, which resubmits on code -1 until the retry limit and then asks for
 * a QPS popup. The isMultiFace and retryCount fields carry state between a submit and its retries.
 */
package app.mine.presenter

import com.lxj.xpopup.XPopup
import app.feature.ChangeFaceUploadContract.ChangeFaceUploadPresenter
import app.feature.ChangeFaceUploadContract.ChangeFaceUploadView
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceQPSErrorXPopup
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.io.File
import javax.inject.Inject

class RemakeCallShowPresenter @Inject constructor() : BasePresenter<ChangeFaceUploadView>(), ChangeFaceUploadPresenter {

    /**
     * Uploaded image URL that submitFaceTask posts. It is set only when an upload in
     * uploadTaskChunk succeeds, so retries resend the same URL.
     */
    private var url: String? = null

    /**
     * 尝试次数
     */
    private var retryCount = 0

    /**
     * 重试限制
     */
    private val maxRetryCount = MMKVUtil.getFaceRetryCount()

    /**
     * 失败次数
     */
    private var failureCount = 1

    /**
     * 提交接口类型：1 提交 submitFaceTaskSpecial，其余提交 submitFaceTaskCallshow
     */
    private var pageFrom = 1

    /**
     * Sent as video_id by submitFaceTask and set together with url and pageFrom.
     */
    private var videoId: Long = 0

    /**
     * faceFiles and faceIds are filled by submitTaskBatch. They are joined by position in
     * submitMultiFaceFusion, so their orders must match.
     */
    private val faceFiles: MutableList<String> = mutableListOf()
    private val faceIds: MutableList<String> = mutableListOf()

    /**
     * Receives one URL per uploaded batch image, in faceFiles order, because uploads run one at a
     * time.
     */
    private val resultUrls: MutableList<String> = mutableListOf()
    /**
     * Index in faceFiles of the image now being uploaded.
     */
    private var currentIndex = 0
    private var projectId: String? = null
    private var modelId: String? = null
    /**
     * Tells handleError which submitter a -1 retry calls again: true for the batch job, false for
     * submitFaceTask.
     */
    private var isMultiFace = false

    /**
     * Single-photo path. On a successful upload the image goes on to detectFace, and on a failed
     * upload it ends in handleError(-3), which shows the generic error popup.
     */
    override fun onTaskFileSelected(file: File?) {
        if (!FileUtils.isFile(file)) {
            getView()!!.showError("素材有误，请确认后重新上传")
            return
        }
        OssUploader.getInstance().uploadFaceImage(
            file!!.absolutePath,
            object : OssUploader.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        getView()!!.showInfo("验证上传照片的合规性")
                    }
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                override fun onSuccess(url: String) {
                    this@RemakeCallShowPresenter.detectFace(url, file)
                }

                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        getView()!!.hideLoading()
                        this@RemakeCallShowPresenter.handleError(
                            -3,
                            "图片上传失败，请稍后再试"
                        )
                    }
                }
            })
    }


    /**
     * selectType becomes pageFrom, so 1 picks submitFaceTaskSpecial and any other value picks
     * submitFaceTaskCallshow.
     */
    override fun uploadTaskChunk(selectType: Int, file: File?, videoId: Long) {
        if (!FileUtils.isFile(file)) {
            getView()!!.showError("素材有误，请确认后重新上传")
            getView()!!.resetTask()
            return
        }
        OssUploader.getInstance().uploadFaceImage(
            file!!.absolutePath,
            object : OssUploader.UploadCallback {
                override fun onStart() {
                    getView()!!.showInfo("制作中")
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                // Resets retryCount and isMultiFace before submitting, so an earlier batch or
                // earlier retries do not count against this task.
                override fun onSuccess(url: String) {
                    retryCount = 0
                    isMultiFace = false
                    this@RemakeCallShowPresenter.url = url
                    this@RemakeCallShowPresenter.videoId = videoId
                    this@RemakeCallShowPresenter.pageFrom = selectType
                    this@RemakeCallShowPresenter.submitFaceTask()
                }

                override fun onFailed(message: String) {
                    getView()!!.hideLoading()
                    this@RemakeCallShowPresenter.handleError(-3, "图片上传失败，请稍后再试")
                }
            }
        )
    }


    /**
     * Asks the server to check the uploaded image. Data on success goes to view.uploadTaskFile,
     * together with the local file.
     */
    private fun detectFace(url: String, faceFile: File) {
        LogUtils.e(url)
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", url)
            .add("type", 1)
            .toObservableResponse<String>()
            .life(getView()!!.lifecycleOwner)
            .subscribe(object : Consumer<String> {
                override fun accept(data: String) {
                    getView()!!.hideLoading()
                    getView()!!.uploadTaskFile(data, faceFile)
                }
            }, object : Consumer<Throwable> {
                override fun accept(error: Throwable) {
                    getView()!!.hideLoading()
                    // An error whose mapped code is 200 still goes on to uploadTaskFile, with null
                    // data instead of server data. Any other code shows the message and resets the
                    // task.
                    if (ApiErrorMapper.getCode(error) == 200) {
                        getView()!!.uploadTaskFile(null, faceFile)
                    } else {
                        getView()!!.showError(ApiErrorMapper.getMessage(error))
                        getView()!!.resetTask()
                    }
                }
            })
    }

    /**
     * Posts the token and image data for verification. On success the view shows the result for
     * faceFile, and on failure it shows the error and resets.
     */
    override fun submitTask(bizToken: String, imageData: String, faceFile: File) {
        getView()!!.showInfo("正在验证是否本人")
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .toObservableResponse<String>()
            .life(getView()!!.lifecycleOwner)
            .subscribe(object : Consumer<String> {
                override fun accept(o: String) {
                    getView()!!.hideLoading()
                    getView()!!.showTaskResult(faceFile)
                }
            }, object : Consumer<Throwable> {
                override fun accept(error: Throwable) {
                    getView()!!.hideLoading()
                    getView()!!.showError(ApiErrorMapper.getMessage(error))
                    getView()!!.resetTask()
                }
            })
    }

    /**
     * Resetting to 0 means the next exhausted retry raises failureCount to 1, so that QPS popup
     * gets setAutoDismiss(false).
     */
    override fun loadTask() {
        failureCount = 0
    }

    private fun submitFaceTask() {
        // pageFrom 1 posts to submitFaceTaskSpecial, and any other value posts to
        // submitFaceTaskCallshow, with the same url and video_id fields.
        RxHttp.postForm(if (pageFrom == 1) "/index/face/submitFaceTaskSpecial" else "/index/callshow/submitFaceTaskCallshow")
            .add("url", url)
            .add("video_id", videoId)
            .toObservableResponse<String>()
            .life(getView()!!.lifecycleOwner)
            .subscribe(
                Consumer { data: String ->
                    getView()!!.hideLoading()
                    // The response string goes through ReversedTextCodec.decodeReversed before
                    // Gson parses it into ChangeFaceTaskBean.
                    getView()!!.showTaskDetails(GsonUtils.fromJson(
                            ReversedTextCodec.decodeReversed(data),
                            ChangeFaceTaskBean::class.java)
                    )

                },
                Consumer { error: Throwable ->
                    this.handleError(ApiErrorMapper.getCode(error), ApiErrorMapper.getMessage(error))
                },
            )
    }

    /**
     * Reached only after retries run out. It sends failureCount and shows a popup that cannot be
     * dismissed by outside touch or back press, using the returned image on success or the error
     * message on failure.
     */
    private fun checkQpsError() {
        RxHttp.postForm("/index/Index/qpsPopup")
            .add("failures_total", failureCount)
            .toObservableResponse<String>()
            .life(getView()!!.lifecycleOwner)
            .subscribe(object : Consumer<String> {
                override fun accept(url: String) {
                    getView()!!.hideLoading()
                    getView()!!.showTaskDetails(null)
                    XPopup.Builder(getView()!!.activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ChangeFaceQPSErrorXPopup(getView()!!.activity).apply {
                            setQPSErrorImage(url)
                            // The popup gets autoDismiss false only when failureCount is exactly
                            // 1.
                            setAutoDismiss(failureCount != 1)
                        })
                        .show()
                }
            }, object : Consumer<Throwable> {
                override fun accept(error: Throwable) {
                    getView()!!.hideLoading()
                    getView()!!.showTaskDetails(null)
                    XPopup.Builder(getView()!!.activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ChangeFaceErrorXPopup(getView()!!.activity).apply {
                            setErrorMessage(ApiErrorMapper.getMessage(error))
                        })
                        .show()
                }
            })
    }


    /**
     * -2：未检测到人脸；-1：重新提交，超过重试上限后请求 QPS 弹窗；其余：弹出错误信息
     */
    private fun handleError(code: Int, message: String) {
        if (code == -2) {
            LogUtils.e("未检测到人脸，制作失败")
            getView()!!.hideLoading()
            getView()!!.showTaskDetails(null)
            XPopup.Builder(getView()!!.activity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ChangeFaceFailedXPopup(getView()!!.activity))
                .show()
        } else if (code == -1) {
            // Example: with maxRetryCount 3, the first three -1 errors resubmit (retryCount 1, 2,
            // 3). The fourth makes retryCount 4, which is greater than 3, so the QPS check runs
            // instead.
            retryCount++
            LogUtils.e("当前重试次数$retryCount")
            if (retryCount > maxRetryCount) {
                LogUtils.e("当前重试次数已达上限，制作失败")
                // The cap keeps failures_total at 5 or below, however many rounds fail.
                if (failureCount < 5) {
                    failureCount++
                }
                checkQpsError()
            } else {
                LogUtils.e("制作失败，继续尝试制作")
                // Retries reuse the stored state: url, videoId and pageFrom for the single task,
                // or resultUrls, faceIds, projectId and modelId for the batch, with no new upload.
                if (isMultiFace) submitMultiFaceFusion() else submitFaceTask()
            }
        } else {
            // Handles every other code, including -3 for failed uploads, and shows the passed
            // message in ChangeFaceErrorXPopup.
            LogUtils.e("制作接口报错")
            getView()!!.hideLoading()
            getView()!!.showTaskDetails(null)
            XPopup.Builder(getView()!!.activity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ChangeFaceErrorXPopup(getView()!!.activity).apply {
                    setErrorMessage(message)
                })
                .show()
        }
    }


    /**
     * An empty file list stops here before any state changes. Otherwise the batch state is
     * replaced, not added to, and the first upload starts.
     */
    override fun submitTaskBatch(
        faceFileList: MutableList<String>,
        faceIdList: MutableList<String>,
        projectId: String?,
        modelId: String?
    ) {
        if (faceFileList.isEmpty()) {
            getView()!!.hideLoading()
            getView()!!.showError("素材有误，请确认后重新上传")
            return
        }
        faceFiles.clear()
        faceFiles.addAll(faceFileList)
        this.faceIds.clear()
        this.faceIds.addAll(faceIdList)
        currentIndex = 0
        resultUrls.clear()
        this.projectId = projectId
        this.modelId = modelId
        // Starts the chain at index 0, and each successful upload starts the next one.
        uploadFaceImage(faceFiles[currentIndex])
    }

    /**
     * 依次上传人脸图片，全部上传完成后提交多人脸融合任务
     */
    private fun uploadFaceImage(path: String) {
        OssUploader.getInstance().uploadFaceImage(
            path,
            object : OssUploader.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        getView()!!.showAlert("制作中", false)
                    }
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                // Runs on the UI thread, so the resultUrls and currentIndex updates and the next
                // upload are started from one thread.
                override fun onSuccess(url: String) {
                    ThreadUtils.runOnUiThread {
                        resultUrls.add(url)
                        // Example: with 3 files, success at index 0 or 1 moves to the next file.
                        // Success at index 2 meets 2 >= 2 and submits the fusion job with all
                        // three URLs.
                        if (currentIndex >= faceFiles.size - 1) {
                            retryCount = 0
                            isMultiFace = true
                            submitMultiFaceFusion()
                        } else {
                            ++currentIndex
                            uploadFaceImage(faceFiles[currentIndex])
                        }
                    }
                }

                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        LogUtils.e(message)
                        getView()!!.hideLoading()
                        handleError(-3, "图片上传失败，请稍后再试")
                    }
                }
            }
        )
    }

    /**
     * Sends all uploaded URLs and face ids as comma-joined strings, in matching order, with
     * projectId and modelId. Errors go to handleError, so a -1 error calls this method again.
     */
    private fun submitMultiFaceFusion() {
        RxHttp.postForm("/index/callshow/SubmitVideoMultiFaceFusionJob")
            .add("image", resultUrls.joinToString(","))
            .add("faceid", faceIds.joinToString(","))
            .add("projectid", projectId)
            .add("modelid", modelId)
            .toObservableResponse<String>()
            .life(getView()!!.lifecycleOwner)
            .subscribe(
                Consumer { data: String ->
                    getView()!!.hideLoading()
                    getView()!!.showTaskDetails(
                        GsonUtils.fromJson(
                            ReversedTextCodec.decodeReversed(data),
                            ChangeFaceTaskBean::class.java
                        )
                    )
                },
                Consumer { error: Throwable ->
                    getView()!!.hideLoading()
                    this.handleError(
                        ApiErrorMapper.getCode(error),
                        ApiErrorMapper.getMessage(error)
                    )
                },
            )
    }

}
