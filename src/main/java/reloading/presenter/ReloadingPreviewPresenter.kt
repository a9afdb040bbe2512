/*
 * Drives a preview screen: it fetches paged lists of ReloadingBean, switches an item's collection
 * flag on or off, and runs face-image flows that upload files through OssUploader and post the
 * resulting URLs to form endpoints. Every list loader decodes a ReversedTextCodec payload with
 * Gson and passes it to buildReloadingList, which inserts -2 marker items and then calls
 * showReloadingList. submitTaskParams fills the shared upload state, and uploadNextFaceImage walks
 * it one file at a time before chooseFace or submitMultiFaceFusionJob reads it. retryTaskUpload
 * stores videoUrl and videoId for submitFaceTaskSpecial, whose failures go through handleFaceError
 * and its retry counters.
 */
package reloading.presenter

import com.lxj.xpopup.XPopup
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.alritia.contract.ReloadingTaskContract
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import io.reactivex.rxjava3.functions.Consumer
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceQPSErrorXPopup
import com.rxjava.rxlife.life
import exception.NetworkException
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 预览页 Presenter
 * 支持保存作品和换脸功能
 */
class ReloadingPreviewPresenter @Inject constructor() :
    BasePresenter<ReloadingTaskContract.ReloadingTaskView>(),
    ReloadingTaskContract.ReloadingTaskPresenter {


    /**
     * ==================== 配置参数 ====================
     */

    private var modelId: String? = null
    /**
     * Set by submitTaskParams together with modelId, and sent as projectid (modelId as modelid) by
     * both chooseFace and submitMultiFaceFusionJob.
     */
    private var projectId: String? = null
    /**
     * Local paths that uploadNextFaceImage uploads one by one, in list order. The list is cleared
     * and refilled on each submitTaskParams call.
     */
    private val faceFiles = mutableListOf<String>()
    /**
     * Sent comma-joined as faceid, next to the comma-joined uploaded image URLs, in both job
     * submissions.
     */
    private val faceIds = mutableListOf<String>()
    /**
     * Index into faceFiles of the upload in progress. It is reset to 0 by submitTaskParams and
     * advanced only after the previous upload succeeds.
     */
    private var currentIndex = 0
    /**
     * Uploaded URLs, kept in the same order as faceFiles and sent comma-joined as image. If an
     * upload fails, the URLs gathered so far stay here until the next submitTaskParams clears
     * them.
     */
    private val resultImageUrls = mutableListOf<String>()
    /**
     * A value of 2 sends the finished uploads to chooseFace; any other value sends them to
     * submitMultiFaceFusionJob.
     */
    private var mode: Int = 0

    /**
     * ==================== 失败重试策略参数 ====================
     */

    /** 当前失败重试次数 */
    private var retryCount: Int = 0

    /** 最大重试次数（默认从MMKVUtil读取） */
    private var maxRetryCount: Int = MMKVUtil.getFaceRetryCount()

    /** 总失败数（上报给QPS错误弹窗接口） */
    private var curRetryTotalCount: Int = 1

    /**
     * ==================== 数据缓存参数 ====================
     */

    /** 视频ID（用于submitFaceTaskSpecial任务） */
    private var videoId: Long = 0

    /** 视频URL（用于submitFaceTaskSpecial任务） */
    private var videoUrl: String = ""

    /**
     * Asks the server for the faceAI membership state and passes the CheckMemberBean to the view.
     * Only the failure path hides the alert here.
     */
    override fun loadTask() {
        view.showAlert("校验会员状态", false)
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .toObservableResponse<CheckMemberBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.onCheckMember(bean)
            }, { throwable ->
                view.hideLoading()
                view.showError(ApiErrorMapper.message(throwable))
            })
    }

    /**
     * Sets the total to 0, not its starting value of 1. The next exhausted retry round then raises
     * it to 1, reports failures_total 1, and the QPS popup is not auto-dismissed.
     */
    override fun resetRetryTotalCount() {
        curRetryTotalCount = 0
    }

    /**
     * Searches previewPage results by text, using the same decode and list build as the other
     * loaders. A failure shows the mapped error message instead of handing the view an empty list.
     */
    override fun createTask(
        search: String?,
        id: Long,
        state: Int
    ) {
        RxHttp.postForm("/index/facespecial/searchPreviewPage")
            .add("id", id)
            .add("search", search)
            .add("state", state)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner).subscribe({
                view.hideLoading()
                val list: List<ReloadingBean> =
                    GsonUtils.fromJson(
                        ReversedTextCodec.decodeReversed(it.data),
                        object : TypeToken<List<ReloadingBean>>() {}.type
                    )
                buildReloadingList(list, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.message(it))
            })
    }

    /**
     * Loads one previewPage page for the caller's state. On failure the view gets a null list with
     * both paging flags false.
     */
    override fun loadSpecialPreviewPage(
        type: Int,
        cid: Long,
        state: Int,
        id: Long
    ) {
        RxHttp.postForm("/index/facespecial/previewPage")
            .add("type", type)
            .add("cid", cid)
            .add("state", state)
            .add("id", id)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner).subscribe({
                val list: List<ReloadingBean> =
                    GsonUtils.fromJson(
                        ReversedTextCodec.decodeReversed(it.data),
                        object : TypeToken<List<ReloadingBean>>() {}.type
                    )
                buildReloadingList(list, it.hasprepage, it.hasnextpage)
            }, {
                view.showReloadingList(null, false, false)
            })
    }

    /**
     * Follows the same pattern against previewPageVdAndTpnew, keyed by id, type and state, with
     * the same null-list reply on failure.
     */
    override fun queryTaskState(id: Long, type: Int, state: Int) {
        RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", id)
            .add("type", type)
            .add("state", state)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner).subscribe({
                val list: List<ReloadingBean> =
                    GsonUtils.fromJson(
                        ReversedTextCodec.decodeReversed(it.data),
                        object : TypeToken<List<ReloadingBean>>() {}.type
                    )
                buildReloadingList(list, it.hasprepage, it.hasnextpage)
            }, {
                view.showReloadingList(null, false, false)
            })
    }

    /**
     * Follows the same pattern against previewPageVideoCt, also sending collection_id and weigh.
     */
    override fun cancelTaskChunk(
        collectionId: Long,
        id: Long,
        state: Int,
        weigh: Int
    ) {
        RxHttp.postForm("/index/facespecial/previewPageVideoCt")
            .add("collection_id", collectionId)
            .add("id", id)
            .add("state", state)
            .add("weigh", weigh)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner).subscribe({
                val list: List<ReloadingBean> =
                    GsonUtils.fromJson(
                        ReversedTextCodec.decodeReversed(it.data),
                        object : TypeToken<List<ReloadingBean>>() {}.type
                    )
                buildReloadingList(list, it.hasprepage, it.hasnextpage)
            }, {
                view.showReloadingList(null, false, false)
            })
    }

    /**
     * Follows the same pattern against faceVideoPreviewPage, sending the list_video_id and
     * list_weigh pair next to the item's own id and weigh.
     */
    override fun uploadTaskChunk(
        id: Long,
        state: Int,
        weigh: Int,
        listVideoId: Long,
        listWeigh: Int
    ) {
        RxHttp.postForm("/index/face/faceVideoPreviewPage")
            .add("state", state)
            .add("id", id)
            .add("weigh", weigh)
            .add("list_video_id", listVideoId)
            .add("list_weigh", listWeigh)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner).subscribe({
                val list: List<ReloadingBean> =
                    GsonUtils.fromJson(
                        ReversedTextCodec.decodeReversed(it.data),
                        object : TypeToken<List<ReloadingBean>>() {}.type
                    )
                buildReloadingList(list, it.hasprepage, it.hasnextpage)
            }, {
                view.showReloadingList(null, false, false)
            })
    }

    override fun submitTaskParams(
        mode: Int,
        faceFileList: List<String>,
        faceIdList: List<String>,
        projectId: String?,
        modelId: String?
    ) {
        // An empty file list stops here, before any shared state is touched, so a previous run's
        // data stays as it was.
        if (faceFileList.isEmpty()) {
            view.hideLoading()
            view.showError("素材有误，请确认后重新上传")
            return
        }
        // The lists, index, URL buffer, ids and mode are all reset before the first upload, so
        // nothing from an earlier run is mixed into this one.
        faceFiles.clear()
        faceFiles.addAll(faceFileList)
        faceIds.clear()
        faceIds.addAll(faceIdList)
        currentIndex = 0
        resultImageUrls.clear()

        // 保存参数供后续使用
        this.projectId = projectId
        this.modelId = modelId

        // 保存模式，用于判断后续逻辑
        this.mode = mode

        // 开始上传第一张图片
        uploadNextFaceImage(faceFiles[currentIndex])
    }

    /**
     * Uploads one file. The success callback then either starts the next upload or submits the
     * job, so uploads run strictly one after another. Every state and view change is posted to the
     * UI thread, so currentIndex and resultImageUrls are touched from one thread only.
     */
    private fun uploadNextFaceImage(imgUrl: String) {
        OssUploader.getInstance().uploadFaceImage(imgUrl, object : OssUploader.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    view.showAlert("制作中", false)
                }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(imgUrl: String) {
                ThreadUtils.runOnUiThread {
                    resultImageUrls.add(imgUrl)
                    // With three files the index goes 0, 1, 2; after the third success,
                    // currentIndex 2 meets size - 1 and the job is submitted. With a single file,
                    // the first success submits at once.
                    if (currentIndex >= faceFiles.size - 1) {
                        // 上传完毕后，判断模式：mode == 2 走选脸流程；否则走多图换脸流程
                        if (mode == 2) {
                            chooseFace()
                        } else {
                            submitMultiFaceFusionJob()
                        }
                    } else {
                        currentIndex++
                        uploadNextFaceImage(faceFiles[currentIndex])
                    }
                }
            }

            // A failed upload ends the chain with no retry. The error text is only logged, and the
            // view is sent back to its resumed state.
            override fun onFailed(error: String) {
                ThreadUtils.runOnUiThread {
                    LogUtils.d(error)
                    view.hideLoading()
                    view.onTaskResumed()
                }
            }
        })
    }


    /**
     * ==================== 提交多人脸融合任务 ====================
     */

    /**
     * 提交多人脸融合任务
     */
    private fun submitMultiFaceFusionJob() {
        // Posts all uploaded URLs and face ids as comma-joined strings. The reply string is
        // decoded with ReversedTextCodec and parsed into a ChangeFaceTaskBean for the view.
        RxHttp.postForm("/index/face/SubmitVideoMultiFaceFusionJob")
            .add("image", resultImageUrls.joinToString(","))
            .add("faceid", faceIds.joinToString(","))
            .add("projectid", projectId)
            .add("modelid", modelId)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                val newTask = GsonUtils.fromJson(
                    ReversedTextCodec.decodeReversed(it),
                    ChangeFaceTaskBean::class.java
                )
                view.onChangeFaceTask(newTask)
            }, {
                view.hideLoading()
                // A NetworkException pauses the task; any other failure resumes it.
                if (it is NetworkException) {
                    view.onTaskPaused()
                } else {
                    view.onTaskResumed()
                }
            })
    }

    /**
     * Uploads a single photo and, on success, passes its URL and the original file to
     * requestImageDetection. The !! relies on the existence check above having passed.
     */
    override fun uploadTaskFile(file: File?) {
        if (!FileUtils.isFileExists(file)) {
            view.showError("素材有误，请确认后重新上传")
            return
        }
        OssUploader.getInstance()
            .uploadFaceImage(file!!.absolutePath, object : OssUploader.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        view.showAlert("验证上传照片的合规性", false)
                    }
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                    // 上传进度回调
                }

                override fun onSuccess(imgUrl: String) {
                    requestImageDetection(imgUrl, file)
                }

                // An upload failure goes to handleFaceError as code -3, which ends in the generic
                // error popup.
                override fun onFailed(error: String) {
                    ThreadUtils.runOnUiThread {
                        view.hideLoading()
                        // 使用统一的错误处理方法
                        handleFaceError(-3, "图片上传失败，请稍后再试")
                    }
                }
            })
    }

    /**
     * Sends the verification token and image data to the server. The reply body is ignored, and
     * success hands the same faceFile back through onFileSaved.
     */
    override fun uploadTaskWithName(bizToken: String, imageData: String, faceFile: File) {
        view.showAlert("正在验证是否本人", false)
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onFileSaved(faceFile)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.message(it))
            })
    }

    /**
     * Uploads the file, then posts its URL with taskId through submitPaintingTemplate on the UI
     * thread. An upload failure goes to handleFaceError as -3.
     */
    override fun saveTaskResult(
        taskId: Long,
        file: File?
    ) {
        if (!FileUtils.isFileExists(file)) {
            view.showError("素材有误，请确认后重新上传")
            return
        }
        OssUploader.getInstance()
            .uploadFaceImage(file!!.absolutePath, object : OssUploader.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        view.showAlert("制作中", false)
                    }
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                    // 上传进度回调
                }

                override fun onSuccess(imgUrl: String) {
                    LogUtils.d(imgUrl)
                    ThreadUtils.runOnUiThread {
                        this@ReloadingPreviewPresenter.submitPaintingTemplate(taskId, imgUrl)
                    }
                }

                override fun onFailed(error: String) {
                    ThreadUtils.runOnUiThread {
                        LogUtils.d(error)
                        view.hideLoading()
                        // 使用统一的错误处理方法
                        handleFaceError(-3, "图片上传失败，请稍后再试")
                    }
                }
            })
    }

    /**
     * Switches the bean's collection flag: collection 0 calls addCollection, and any other value
     * calls delCollection. The request type follows ctype: 1 sends 1, 2 sends 5, 3 sends 3, and 4
     * or any other value sends 4.
     */
    override fun onReloadingItem(
        position: Int,
        reloadingBean: ReloadingBean
    ) {
        when (reloadingBean.ctype) {
            1 -> {
                view.showLoading("请稍后")
                // The bean is changed only after the server accepts the request, and
                // onProgress(position) then lets the view refresh that row. On failure the flag
                // keeps its old value and the mapped message is shown.
                if (reloadingBean.collection == 0) {
                    RxHttp.postForm("/index/memberupgrade/addCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 1)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 1
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                } else {
                    RxHttp.postForm("/index/memberupgrade/delCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 1)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 0
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                }
            }

            // For ctype 2 the request type is 5, not 2.
            2 -> {
                view.showLoading("请稍后")
                if (reloadingBean.collection == 0) {
                    RxHttp.postForm("/index/memberupgrade/addCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 5)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 1
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                } else {
                    RxHttp.postForm("/index/memberupgrade/delCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 5)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 0
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                }
            }

            3 -> {
                view.showLoading("请稍后")
                if (reloadingBean.collection == 0) {
                    RxHttp.postForm("/index/memberupgrade/addCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 3)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 1
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                } else {
                    RxHttp.postForm("/index/memberupgrade/delCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 3)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 0
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                }
            }

            4 -> {
                view.showLoading("请稍后")
                if (reloadingBean.collection == 0) {
                    RxHttp.postForm("/index/memberupgrade/addCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 4)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 1
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                } else {
                    RxHttp.postForm("/index/memberupgrade/delCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 4)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 0
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                }
            }

            else -> {
                // Any ctype not listed above is handled exactly like ctype 4, including the
                // request type 4.
                view.showLoading("请稍后")
                if (reloadingBean.collection == 0) {
                    RxHttp.postForm("/index/memberupgrade/addCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 4)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 1
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                } else {
                    RxHttp.postForm("/index/memberupgrade/delCollection")
                        .add("temp_id", reloadingBean.getCustomBusinessId())
                        .add("type", 4)
                        .toObservableResponse<String>()
                        .life(view.lifecycleOwner)
                        .subscribe({
                            view.hideLoading()
                            reloadingBean.collection = 0
                            view.onProgress(position)
                        }, {
                            view.hideLoading()
                            view.showError(ApiErrorMapper.message(it))
                        })
                }
            }
        }
    }

    /**
     * ==================== 处理人脸任务特殊接口 ====================
     */

    /**
     * 处理人脸任务特殊接口（以文件方式上传）
     */
    private fun printFaceBeanbyUrl(id: Long, image: String) {
        // addFile sends the file at the given path as a multipart part named image. The reply
        // string goes unchanged to onTaskStarted.
        RxHttp.postForm("/index/facespecial/useSpecialInterface")
            .add("id", id)
            .addFile("image", image)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onTaskStarted(it)
            }, {
                view.hideLoading()
                if (it is NetworkException) {
                    view.onTaskPaused()
                } else {
                    view.onTaskResumed()
                }
            })
    }

    /**
     * 处理人脸任务特殊接口（使用Base64流方式）
     */
    private fun printfaceBeanbyStream(id: Long, imageDesPath: String) {
        // Reads the whole file and sends it to the same endpoint as a Base64 text field named
        // image. The read and the encoding happen on the calling thread while the request is being
        // built.
        RxHttp.postForm("/index/facespecial/useSpecialInterface")
            .add("id", id)
            .add("image", EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(imageDesPath)))
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onTaskStarted(it)
            }, {
                view.hideLoading()
                if (it is NetworkException) {
                    view.onTaskPaused()
                } else {
                    view.onTaskResumed()
                }
            })
    }

    /**
     * 提交选脸任务
     */
    private fun chooseFace() {
        // Sends the same comma-joined image and faceid values as the fusion job. Here the reply
        // string is passed unchanged to onTaskStarted instead of being decoded into a task bean.
        RxHttp.postForm("/index/face/chooseFace")
            .add("image", resultImageUrls.joinToString(","))
            .add("faceid", faceIds.joinToString(","))
            .add("projectid", projectId)
            .add("modelid", modelId)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onTaskStarted(it)
            }, {
                view.hideLoading()
                if (it is NetworkException) {
                    view.onTaskPaused()
                } else {
                    view.onTaskResumed()
                }
            })
    }

    /**
     * 换脸特殊任务
     */
    private fun submitFaceTaskSpecial() {
        // Reads videoUrl and videoId, which retryTaskUpload sets before calling this. Failures are
        // turned into a numeric code and a message and sent through handleFaceError, which may
        // call this method again.
        RxHttp.postForm("/index/face/submitFaceTaskSpecial")
            .add("url", videoUrl)
            .add("video_id", videoId)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                val newTask = GsonUtils.fromJson(
                    ReversedTextCodec.decodeReversed(it),
                    ChangeFaceTaskBean::class.java
                )
                view.onChangeFaceTask(newTask)
            }, {
                val errorCode = ApiErrorMapper.code(it)
                val errorMsg = ApiErrorMapper.message(it)
                handleFaceError(errorCode, errorMsg)
            })
    }

    /**
     * ==================== 任务结果保存 ====================
     */

    override fun saveTaskFile(taskId: Long, type: Int, imagePath: File) {
        // type chooses how the image is sent: 1 uploads it first and posts the URL, 2 posts the
        // file as multipart, and 3 posts it Base64-encoded. Other values send nothing after the
        // alert.
        view.showAlert("制作中", false)
        when (type) {
            1 -> {
                uploadPaintingImage(taskId, imagePath.absolutePath)
            }

            2 -> printFaceBeanbyUrl(taskId, imagePath.absolutePath)
            3 -> printfaceBeanbyStream(taskId, imagePath.absolutePath)
        }
    }

    /**
     * Uploads the image and lets ReloadingPreviewEffectCallback post the uploaded URL with taskId
     * to useSpecialInterface.
     */
    private fun uploadPaintingImage(taskId: Long, imagePath: String) {
        OssUploader.getInstance()
            .uploadFaceImage(imagePath, ReloadingPreviewEffectCallback(taskId, this))
    }

    /**
     * Posts taskId with the uploaded URL. On success the reply string is passed to
     * view.onTaskFailed; failures pause or resume the task as elsewhere.
     */
    private fun submitPaintingTemplate(taskId: Long, imgUrl: String) {
        RxHttp.postForm("/index/Painting_make/submitPaintingTemplate")
            .add("id", taskId)
            .add("image", imgUrl)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onTaskFailed(it)
            }, {
                view.hideLoading()
                if (it is NetworkException) {
                    view.onTaskPaused()
                } else {
                    view.onTaskResumed()
                }
            })
    }

    /**
     * ==================== 辅助方法：构建预览列表 ====================
     */

    /**
     * 构建预览列表（按配置的间隔插入占位项）
     */
    private fun buildReloadingList(
        list: List<ReloadingBean>,
        hasPreviousPage: Boolean,
        hasNextPage: Boolean
    ) {
        // Each bean is wrapped one to one before any marker is added, so the list given to the
        // view mixes bean items and -2 items.
        val arrayList: MutableList<ReloadingMultitypeBean> = ArrayList()
        for (reloadingBean in list) {
            arrayList.add(
                ReloadingMultitypeBean(
                    reloadingBean
                )
            )
        }
        // defaultAdPosition must be below size - 1: with four items, a position of 3 adds no
        // markers at all.
        if (MMKVUtil.isAdInsertEnabled() && !arrayList.isEmpty() && MMKVUtil.defaultAdPosition < arrayList.size - 1) {
            arrayList.add(
                MMKVUtil.defaultAdPosition,
                ReloadingMultitypeBean(-2)
            )
            // Worked example with defaultAdPosition = 2 and adInterval = 3 on six
            // items. The first placeholder goes in at index 2 (size 7) and i starts at 5.
            // Placeholders land at 2 and 5, so step - 1 real items sit between neighbours. After
            // each insert, i moves on from the placeholder's own index.
            var i = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
            // The range end is read once, after the first insert. Inserts made inside the loop
            // shift later items but never lengthen the scan.
            for (i2 in MMKVUtil.defaultAdPosition until arrayList.size) {
                if (i2 == i) {
                    arrayList.add(
                        i2,
                        ReloadingMultitypeBean(-2)
                    )
                    i = MMKVUtil.adInterval + i2
                }
            }
        }
        view.showReloadingList(arrayList, hasPreviousPage, hasNextPage)
    }

    /**
     * ==================== 人脸审核接口 ====================
     */

    private fun requestImageDetection(imgUrl: String, file: File) {
        // Asks the server to check the uploaded photo. The reply string and the original file go
        // to onFileUploaded, and loading is hidden only on failure.
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", imgUrl)
            .add("type", 1)//固定为1
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.onFileUploaded(it, file)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.message(it))
            })
    }

    /**
     * ==================== 失败重试相关方法 ====================
     */

    override fun retryTaskUpload(file: File?, id: Long) {
        // Uploads the file, then on the UI thread resets retryCount, stores the URL as videoUrl
        // and the id as videoId, and calls submitFaceTaskSpecial. A successful upload here is the
        // only place a new retry round starts.
        if (!FileUtils.isFileExists(file)) {
            view.hideLoading()
            view.showError("素材有误，请确认后重新上传")
            return
        }
        OssUploader.getInstance()
            .uploadFaceImage(file!!.absolutePath, object : OssUploader.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        view.showAlert("制作中", false)
                    }
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                    // 上传进度回调
                }

                override fun onSuccess(imgUrl: String) {
                    ThreadUtils.runOnUiThread {
                        retryCount = 0
                        videoUrl = imgUrl
                        videoId = id
                        submitFaceTaskSpecial()
                    }
                }

                override fun onFailed(error: String) {
                    ThreadUtils.runOnUiThread {
                        view.hideLoading()
                        // 使用统一的错误处理方法
                        handleFaceError(-3, "图片上传失败，请稍后再试")
                    }
                }
            })
    }

    /**
     * 统一的错误处理方法
     *
     * @param errorCode 错误码（-1重试、-2失败、-3图片上传失败等）
     * @param errorMsg 错误消息
     */
    private fun handleFaceError(errorCode: Int, errorMsg: String) {
        // Code -1 resubmits until retryCount passes maxRetryCount, and the alert stays up while
        // resubmitting. With a maximum of 2, the first two failures resubmit and the third makes
        // retryCount 3, which shows the QPS popup instead. retryCount is reset only by the next
        // successful retryTaskUpload.
        when (errorCode) {
            -1 -> {
                // 未超过最大重试次数时重新提交；否则累计总失败数（最多5次）并弹出失败保底图
                retryCount++
                if (retryCount > maxRetryCount) {
                    // The total is capped: starting from 1 it climbs to 2, 3, 4 and 5 over
                    // exhausted rounds and then stays at 5.
                    if (curRetryTotalCount < 5) {
                        curRetryTotalCount++
                    }
                    showQpsErrorPopup()
                } else {
                    submitFaceTaskSpecial()
                }
            }

            -2 -> {
                // 任务失败：弹窗提示，终止流程
                view.hideLoading()
                // The view receives a null task before the failure popup is built.
                view.onChangeFaceTask(null)
                // Each popup here can't be closed by touching outside it or pressing back, and it
                // is destroyed once dismissed.
                XPopup.Builder(view.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ChangeFaceFailedXPopup(view.getActivity()))
                    .show()
            }

            else -> {
                // Any other code, including the -3 used for failed uploads, shows the generic
                // popup with errorMsg.
                view.hideLoading()
                view.onChangeFaceTask(null)
                XPopup.Builder(view.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ChangeFaceErrorXPopup(view.getActivity()).apply {
                        setErrorMessage(errorMsg)
                    })
                    .show()
            }
        }
    }

    /**
     * 显示QPS错误弹窗（失败保底图）
     */
    private fun showQpsErrorPopup() {
        // Reports the current failure total and uses the reply string as the popup image. The
        // popup auto-dismisses unless the total is exactly 1.
        RxHttp.postForm("/index/Index/qpsPopup")
            .add("failures_total", curRetryTotalCount)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onChangeFaceTask(null)
                XPopup.Builder(view.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ChangeFaceQPSErrorXPopup(view.getActivity()).apply {
                        setQPSErrorImage(it)
                        // 仅在总失败数不为1时自动关闭
                        setAutoDismiss(curRetryTotalCount != 1)
                    })
                    .show()
            }, {
                // 如果获取失败图接口也失败，显示通用的错误弹窗
                view.hideLoading()
                view.onChangeFaceTask(null)
                XPopup.Builder(view.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ChangeFaceErrorXPopup(view.getActivity()).apply {
                        setErrorMessage(ApiErrorMapper.message(it))
                    })
                    .show()
            })
    }

    class ReloadingPreviewListTypeToken1 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    class ReloadingPreviewListTypeToken2 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    class ReloadingPreviewListTypeToken3 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    class ReloadingPreviewListTypeToken4 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    class ReloadingPreviewListTypeToken5 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    /**
     * A nested class rather than an inner one, so it holds the presenter explicitly and reaches
     * the view through it. onSuccess posts the uploaded URL with specialId to useSpecialInterface
     * and hands the reply to the two consumers below. Start and progress events are ignored.
     */
    class ReloadingPreviewEffectCallback(private val specialId: Long, private val presenter: ReloadingPreviewPresenter) : OssUploader.UploadCallback {
        override fun onStart() {}
        override fun onProgress(current: Long, total: Long) {}

        override fun onSuccess(url: String) {
            RxHttp.postForm("/index/facespecial/useSpecialInterface")
                .add("id", specialId)
                .add("image", url)
                .toObservableResponse<String>()
                .life(presenter.view.lifecycleOwner)
                .subscribe(ReloadingPreviewUrlConsumer(presenter), ReloadingPreviewErrorConsumer(presenter))
        }

        /**
         * The failure message is dropped and the view goes back to resumed. The view calls run
         * inside the ThreadUtils.runOnUiThread block.
         */
        override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    val v = presenter.view
                    v.hideLoading()
                    v.onTaskResumed()
                }
        }

        /**
         * Error handler for the useSpecialInterface request; it hides loading before choosing
         * between paused and resumed.
         */
        class ReloadingPreviewErrorConsumer(private val presenter: ReloadingPreviewPresenter) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                val v = presenter.view
                v.hideLoading()
                // NetworkException errors pause the task; any other error resumes it.
                if (t is NetworkException) v.onTaskPaused() else v.onTaskResumed()
            }
        }

        /**
         * Success handler for that request; it hides loading and passes the reply string to
         * onTaskStarted.
         */
        class ReloadingPreviewUrlConsumer(private val presenter: ReloadingPreviewPresenter) : Consumer<String> {
            override fun accept(url: String)  {
                val v = presenter.view
                v.hideLoading()
                v.onTaskStarted(url)
            }
        }
    }

}
