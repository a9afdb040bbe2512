/*
 * Drives a face task flow against the backend. A selected photo is uploaded through OssUploader
 * and then checked by an image detection endpoint, and a verification call sends a biz token with
 * image data. A second upload then submits the face task for a given video. A successful upload
 * stores faceUrl and videoId, which submitFaceTask reads, so those fields must be set before it
 * runs. Failures go through handleMakeError, where -1 resubmits until retryCount passes
 * maxRetryCount and then requests the QPS popup, counting exhausted runs in failureCount. Each
 * request is bound to the view's lifecycle owner and ends by updating the view or opening an
 * XPopup dialog.
 */
package app.mine.presenter

import app.feature.ChangeFaceTaskContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceQPSErrorXPopup
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.io.File
import javax.inject.Inject

class RemakeWallPagerPresenter @Inject constructor() : BasePresenter<ChangeFaceTaskContract.ChangeFaceTaskView>(), ChangeFaceTaskContract.ChangeFaceTaskPresenter {
    /**
     * Target video for the task, copied from saveTaskFile's argument once the upload succeeds.
     */
    private var videoId = 0L

    /**
     * Number of -1 failures in the current task; it is reset to 0 on each successful upload in
     * saveTaskFile.
     */
    private var retryCount = 0

    private var faceUrl: String? = null // 图片地址

    /**
     * Read once when the presenter is created, so a changed stored value only applies to a new
     * presenter.
     */
    private val maxRetryCount = MMKVUtil.faceRetryCount()

    /**
     * Counts runs that used up every retry, capped at 5. It is sent to the QPS popup endpoint and
     * decides whether that popup dismisses itself.
     */
    private var failureCount = 1

    override fun loadTask() {
        // Starting from 0 means the first exhausted run raises it to 1, which turns auto dismiss
        // off in requestQpsPopup. Without this call the first run reaches 2.
        failureCount = 0
    }

    override fun onTaskFileSelected(faceFile: File?) {
        // FileUtils.isFile is false for null, so the !! below only runs on an existing file.
        if (FileUtils.isFile(faceFile)) {
            val ossUploader = OssUploader.getInstance()
            ossUploader.uploadFaceImage(faceFile!!.absolutePath, object : OssUploader.UploadCallback {
                override fun onStart() {
                    // Posted to the UI thread because the view is touched from inside the
                    // uploader's callback.
                    ThreadUtils.runOnUiThread {
                        view.showInfo("验证上传照片的合规性")
                    }
                }

                override fun onProgress(count: Long, total: Long) {}

                override fun onSuccess(url: String) {
                    // The uploaded URL goes to image detection, and its outcome reaches the view
                    // through uploadTaskFile.
                    requestImageDetection(url, faceFile)
                }

                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        view.hideLoading()
                        // -3 matches neither -1 nor -2, so this falls to the error dialog showing
                        // the given message.
                        handleMakeError(-3, "图片上传失败，请稍后再试")
                    }
                }
            })
        } else {
            view.showError("素材有误，请确认后重新上传")
        }
    }

    override fun submitTask(bizToken: String, imageData: String, faceFile: File) {
        view.showInfo("正在验证是否本人")
        // On success the same faceFile is handed back through showTaskResult. On failure the view
        // is reset so the flow can start again.
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ _ ->
                view.hideLoading()
                view.showTaskResult(faceFile)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.errorMessage(it))
                view.resetTask()
            })
    }

    override fun saveTaskFile(faceFile: File?, videoId: Long) {
        if (FileUtils.isFile(faceFile)) {
            val ossUploader = OssUploader.getInstance()
            ossUploader.uploadFaceImage(faceFile!!.absolutePath, object : OssUploader.UploadCallback {
                override fun onStart() {
                    view.showInfo("制作中")
                }

                override fun onProgress(count: Long, total: Long) {}

                override fun onSuccess(url: String) {
                    // Each new upload starts a fresh retry budget for this task.
                    retryCount = 0
                    faceUrl = url
                    // The qualifier is needed because the parameter videoId shadows the field.
                    this@RemakeWallPagerPresenter.videoId = videoId
                    // submitFaceTask reads faceUrl and videoId from the fields, so both are set
                    // first.
                    submitFaceTask()
                }

                override fun onFailed(message: String) {
                    view.hideLoading()
                    handleMakeError(-3, "图片上传失败，请稍后再试")
                }
            })
        } else {
            view.showError("素材有误，请确认后重新上传")
            view.resetTask()
        }
    }

    // -1 retries the task, -2 means no face was detected, anything else shows the error message
    private fun handleMakeError(code: Int, message: String?) {
        when (code) {
            -1 -> {
                retryCount++
                LogUtils.e("当前重试次数" + retryCount)
                // Worked example: with maxRetryCount 2, the first failure makes retryCount 1 and
                // resubmits, and the second makes it 2 and resubmits. The third makes it 3, which
                // is over 2, so the QPS popup is requested. That is three submissions in all.
                if (retryCount > maxRetryCount) {
                    LogUtils.e("当前重试次数已达上限，制作失败")
                    // Increments stop at 5, so the failures_total sent by requestQpsPopup never
                    // exceeds 5.
                    if (failureCount < 5) failureCount++
                    requestQpsPopup()
                } else {
                    LogUtils.e("制作失败，继续尝试制作")
                    submitFaceTask()
                }
            }

            -2 -> {
                LogUtils.e("未检测到人脸，制作失败")
                view.hideLoading()
                view.showTaskDetails(null)
                // Outside taps and the back key are disabled, so the dialog closes only through
                // its own controls.
                com.lxj.xpopup.XPopup.Builder(view.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ChangeFaceFailedXPopup(view.activity))
                    .show()
            }

            else -> {
                LogUtils.e("制作接口报错")
                view.hideLoading()
                view.showTaskDetails(null)
                val changeFaceErrorXPopup = ChangeFaceErrorXPopup(view.activity)
                // A null message becomes an empty string for the dialog.
                changeFaceErrorXPopup.setErrorMessage(message ?: "")
                com.lxj.xpopup.XPopup.Builder(view.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(changeFaceErrorXPopup)
                    .show()
            }
        }
    }

    private fun submitFaceTask() {
        RxHttp.postForm("/index/face/submitFaceTaskSpecial").add("url", faceUrl)
            .add("video_id", videoId)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // The response text goes through ReversedTextCodec.decodeReversed before Gson
                // parses it into a ChangeFaceTaskBean.
                view.showTaskDetails(GsonUtils.fromJson(ReversedTextCodec.decodeReversed(it), ChangeFaceTaskBean::class.java))
            }, {
                // Code and message both come from ApiErrorMapper, so a -1 mapped here drives the
                // retry path in handleMakeError.
                handleMakeError(ApiErrorMapper.errorCode(it), ApiErrorMapper.errorMessage(it))
            })
    }

    private fun requestQpsPopup() {
        // failures_total carries failureCount, which handleMakeError has already raised for this
        // run.
        RxHttp.postForm("/index/Index/qpsPopup").add("failures_total", failureCount)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showTaskDetails(null)
                com.lxj.xpopup.XPopup.Builder(view.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ChangeFaceQPSErrorXPopup(view.activity).also { changeFaceQPSErrorXPopup ->
                        changeFaceQPSErrorXPopup.setQPSErrorImage(it)
                        // Auto dismiss is off only when failureCount is 1, which is the first
                        // exhausted run after loadTask.
                        changeFaceQPSErrorXPopup.setAutoDismiss(failureCount != 1)
                    })
                    .show()
            }, {
                // If the QPS request itself fails, its mapped message is shown in the generic
                // error dialog instead.
                view.hideLoading()
                view.showTaskDetails(null)
                com.lxj.xpopup.XPopup.Builder(view.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ChangeFaceErrorXPopup(view.activity).also { large ->
                        large.setErrorMessage(ApiErrorMapper.errorMessage(it))
                    })
                    .show()
            })
    }

    private fun requestImageDetection(url: String, faceFile: File?) {
        LogUtils.e(url)
        RxHttp.postForm("/index/face/getImageDetectionnew").add("image", url)
            .add("type", 1)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                // faceFile is non-null here because onTaskFileSelected only uploads after its
                // isFile check.
                view.uploadTaskFile(it, faceFile!!)
            }, {
                view.hideLoading()
                // An error carrying code 200 still counts as passing detection. The view proceeds
                // with null data instead of a response body.
                when (ApiErrorMapper.errorCode(it)) {
                    200 -> {
                        view.uploadTaskFile(null, faceFile!!)
                    }

                    else -> {
                        // Any other code shows the mapped message and resets the view.
                        view.showError(ApiErrorMapper.errorMessage(it))
                        view.resetTask()
                    }
                }
            })
    }
}
