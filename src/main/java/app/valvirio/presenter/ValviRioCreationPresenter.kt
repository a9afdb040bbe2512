/*
 * makeVideo checks the file and uploads it through OssUploader. A non-empty URL goes to submit,
 * which posts the trim bounds, style and gender and passes the returned task id to the view.
 * queryResult reads status and video from a single result request. Upload callbacks switch to the
 * UI thread before touching the view. Every request is bound to the view's lifecycle owner with
 * life, so it stops with the screen.
 */
package app.valvirio.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.painting.paths.PaintingPaths
import app.valvirio.contract.ValviRioCreationContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.valvirio.bean.AidmStyleBean
import com.google.gson.JsonObject
import com.rxjava.rxlife.life
import http.request.HttpRequest
import http.request.toObservableResponse
import javax.inject.Inject

/** Uploads the clipped video, starts the anime task and asks for its result. */
class ValviRioCreationPresenter @Inject constructor() :
    BasePresenter<ValviRioCreationContract.View>(), ValviRioCreationContract.Presenter {

    /**
     * Failures go to showError; no loading state is shown or hidden here.
     */
    override fun loadStyles() {
        HttpRequest.postForm(PaintingPaths.animationTopListPath)
            .toObservableList(AidmStyleBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ data -> view.onStylesLoaded(data) }, { error -> view.showError(ApiErrorMapper.toMessage(error)) })
    }

    override fun makeVideo(videoPath: String, startTrim: Long, endTrim: Long, styleId: Long, sex: Int) {
        // A missing file is reported through showError rather than onMakeFailed, and nothing is
        // uploaded.
        if (!FileUtils.isFileExists(videoPath)) {
            view.showError("视频获取失败")
            return
        }
        OssUploader.getInstance().uploadFile("AIDMVideo", videoPath, object : OssUploader.UploadCallback {
            override fun onStart() {
                // autoHide is false, so the alert stays until hideLoading runs on upload failure
                // or when submit answers.
                ThreadUtils.runOnUiThread { view.showAlert("正在上传", false) }
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onFailed(message: String?) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.onMakeFailed("视频上传失败，请稍后重试")
                }
            }

            override fun onSuccess(url: String?) {
                ThreadUtils.runOnUiThread {
                    // A null or empty URL counts as a failed upload, so submit only ever receives
                    // a non-empty URL.
                    if (url.isNullOrEmpty()) {
                        view.hideLoading()
                        view.onMakeFailed("视频上传失败，请稍后重试")
                    } else {
                        // The upload alert stays up through submit; submit hides it on both
                        // success and failure.
                        submit(url, startTrim, endTrim, styleId, sex)
                    }
                }
            }
        })
    }

    private fun submit(videoUrl: String, startTrim: Long, endTrim: Long, styleId: Long, sex: Int) {
        // start_time and end_time are sent exactly as given; no unit conversion is done here.
        HttpRequest.postForm(PaintingPaths.animationPaintingPath)
            .add("video", videoUrl)
            .add("start_time", startTrim)
            .add("end_time", endTrim)
            .add("style_id", styleId)
            .add("sex", sex)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                { taskId ->
                    view.hideLoading()
                    view.onMakeStarted(taskId, videoUrl)
                },
                { error ->
                    view.hideLoading()
                    // The failure text comes from ApiErrorMapper, so a server refusal shows the
                    // server's own message.
                    view.onMakeFailed(ApiErrorMapper.toMessage(error))
                }
            )
    }

    override fun queryResult(taskId: String) {
        HttpRequest.postForm(PaintingPaths.imageResultPath)
            .add("task_id", taskId)
            .toObservableResponse<JsonObject>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    val video = data.get("video")?.takeIf { !it.isJsonNull }?.asString
                    view.onMakeResult(data.get("status")?.asInt ?: 1, video)
                },
                { error -> view.onMakeFailed(ApiErrorMapper.toMessage(error)) }
            )
    }
}
