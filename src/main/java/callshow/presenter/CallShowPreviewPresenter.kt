/*
 * Drives a call-show preview screen: it loads paged video lists, toggles favourites, checks
 * purchase and membership, uploads face photos, submits face-swap jobs and downloads the finished
 * video. Every server call goes through RxHttp bound to the view's lifecycle owner, and each
 * result or error goes back through a view callback. Face work has two paths that share the retry
 * fields. uploadFaceVideo uploads one image and calls submitFaceTask, while setFaceData uploads
 * several images in order and calls callSubmitFusionJob. Both send errors to handleFaceError,
 * which resubmits with the stored inputs on code -1 until maxRetryCount is passed.
 */
package callshow.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import contract.CallShowPreviewContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceQPSErrorXPopup
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.io.File
import javax.inject.Inject

class CallShowPreviewPresenter @Inject constructor() : BasePresenter<CallShowPreviewContract.CallShowView>(),
    CallShowPreviewContract.Presenter {

    /**
     * Written by uploadFaceVideo and read by submitFaceTask, so a retry from handleFaceError
     * resends the same id without uploading again.
     */
    private var videoId: Long = 0
    /**
     * Index into faceFileList of the image being uploaded in the multi-face chain; setFaceData
     * resets it to 0.
     */
    private var currentIndex: Int = 0
    /**
     * Counts code -1 failures in the current face run; uploadFaceVideo and setFaceData reset it to
     * 0.
     */
    private var retryCount: Int = 0
    /**
     * Chooses which submit a -1 retry repeats: true after setFaceData, false after
     * uploadFaceVideo.
     */
    private var isFusionJob: Boolean = false
    /**
     * Read once when the presenter is built, so a later change to the stored value only affects a
     * new presenter.
     */
    private val maxRetryCount: Int = MMKVUtil.getFaceRetryCount()
    /**
     * Counts QPS popups. It starts at 1, resetRetryTotalCount sets it to 0, and handleFaceError
     * raises it before each popup but never past 5. It is sent as failures_total, and a value of 1
     * turns off auto-dismiss.
     */
    private var retryTotalCount: Int = 1

    /**
     * Holds the uploaded image URL from uploadFaceVideo, which submitFaceTask sends as the url
     * field.
     */
    private var videoUrl: String = ""
    /**
     * faceFileList and faceIdList are copies of setFaceData's lists, so later changes to the
     * caller's lists don't reach a running chain.
     */
    private val faceFileList: MutableList<String> = mutableListOf()
    private val faceIdList: MutableList<String> = mutableListOf()
    /**
     * Image URLs in upload order. Uploads run one after another, so entry i belongs to
     * faceFileList[i]. A failed chain leaves a partial list here until the next setFaceData clears
     * it.
     */
    private val uploadedImageUrls: MutableList<String> = mutableListOf()
    /**
     * projectId and modelId go straight to the fusion job and may be null.
     */
    private var projectId: String? = null
    private var modelId: String? = null

    /**
     * Loads one page of 30 items, and page is sent as id. The data string is decoded with
     * ReversedTextCodec.decodeReversed and parsed as a ReloadingBean list before showReloadingList
     * adds ad markers.
     */
    override fun loadVideoPageList(type: Int, id: Long, status: Int, page: Long) {
        RxHttp.postForm("/index/callshow/previewPage")
            .add("type", type)
            .add("cid", id)
            .add("state", status)
            .add("id", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    val list = GsonUtils.fromJson<List<ReloadingBean>>(
                        ReversedTextCodec.decodeReversed(data.data),
                        object : TypeToken<List<ReloadingBean>>() {}.type
                    )
                    showReloadingList(list, data.hasprepage, data.hasnextpage)
                },
                { 
                    // Network errors reach the view here as a null list with no previous or next
                    // page. So do exceptions thrown while decoding or parsing above, because
                    // RxJava's lambda observer routes them to this handler.
                    view.onPageData(null, false, false)
                }
            )
    }

    /**
     * Sets the counter to 0, so the next exhausted run raises it to 1 and its QPS popup does not
     * auto-dismiss.
     */
    override fun resetRetryTotalCount() {
        this.retryTotalCount = 0
    }

    override fun loadDownloadGuide() {
        view.showAlert("请稍后", false)
        RxHttp.get("/index/callshow/tutorialVideoAndApk")
            .toObservableResponse<CallShowAppGuideBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideLoading()
                    view.onAppGuideLoaded(it)
                },
                {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.errorMessage(it))
                }
            )
    }

    /**
     * Decodes and lists the same way as loadVideoPageList, but is keyed by collection_id and type
     * and sends no page id.
     */
    override fun loadVideoPreviewList(cid: Long, type: Int, status: Int) {
        RxHttp.postForm("/index/callshow/previewPageVideoCt")
            .add("collection_id", cid)
            .add("type", type)
            .add("state", status)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    val list = GsonUtils.fromJson<List<ReloadingBean>>(
                        ReversedTextCodec.decodeReversed(data.data),
                        object : TypeToken<List<ReloadingBean>>() {}.type
                    )
                    showReloadingList(list, data.hasprepage, data.hasnextpage)
                },
                {
                    view.onPageData(null, false, false)
                }
            )
    }

    /**
     * The view is told to replace its face file with faceFile only when the check succeeds. A
     * failure only shows the mapped message.
     */
    override fun verifyFace(bizToken: String, imageData: String, faceFile: File) {
        view.showAlert("正在验证是否本人", false)
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideLoading()
                    view.onFaceFileReplaced(faceFile)
                },
                {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.errorMessage(it))
                }
            )
    }

    /**
     * Runs only from handleFaceError once retries are used up. The server returns the popup image
     * based on failures_total. If that request fails, the generic error popup shows the mapped
     * message instead.
     */
    private fun showQpsErrorPopup() {
        RxHttp.postForm("/index/Index/qpsPopup")
            .add("failures_total", retryTotalCount)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                { image ->
                    view.hideLoading()
                    // Each terminal face-error path here calls this with null before showing its
                    // popup.
                    view.onChangeFaceTaskReady(null)
                    XPopup.Builder(view.activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(ChangeFaceQPSErrorXPopup(view.activity).apply {
                            setQPSErrorImage(image)
                            // After resetRetryTotalCount, the first exhausted run raises 0 to 1,
                            // so this popup stays open. Without the reset the count goes from 1 to
                            // 2, and the popup may auto-dismiss.
                            setAutoDismiss(retryTotalCount != 1)
                        })
                        .show()
                },
                {
                    view.hideLoading()
                    view.onChangeFaceTaskReady(null)
                    XPopup.Builder(view.activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(ChangeFaceErrorXPopup(view.activity).apply {
                            setErrorMessage(ApiErrorMapper.errorMessage(it))
                        })
                        .show()
                }
            )
    }

    /**
     * Code -1 retries and -2 shows the failed popup. Any other code, including the -3 the upload
     * callbacks pass, shows the error popup with message. The retry branch leaves the loading
     * alert up while the resubmit runs.
     */
    private fun handleFaceError(code: Int, message: String) {
        when (code) {
            -1 -> {
                // The counter is raised before the check. With maxRetryCount = 3, failures 1 to 3
                // each resubmit, and the 4th shows the QPS popup. Code -1 resubmits the fusion job
                // for a multi-face run, else submitFaceTask with the stored videoUrl and videoId.
                if (++retryCount > maxRetryCount) {
                    // Caps the counter at 5: 4 becomes 5, and 5 stays 5.
                    if (retryTotalCount < 5) retryTotalCount++
                    showQpsErrorPopup()
                    return
                }
                if (isFusionJob) callSubmitFusionJob() else submitFaceTask()
            }
            
            -2 -> {
                view.hideLoading()
                view.onChangeFaceTaskReady(null)
                XPopup.Builder(view.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceFailedXPopup(view.activity))
                    .show()
            }

            else -> {
                view.hideLoading()
                view.onChangeFaceTaskReady(null)
                XPopup.Builder(view.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceErrorXPopup(view.activity).apply {
                        setErrorMessage(message)
                    })
                    .show()
            }
        }
    }

    /**
     * Submits the single-face job from videoUrl and videoId. The reply is decoded with
     * ReversedTextCodec.decodeReversed and parsed into ChangeFaceTaskBean. Errors go to
     * handleFaceError with the mapped code.
     */
    private fun submitFaceTask() {
        RxHttp.postForm("/index/callshow/submitFaceTaskCallshow")
            .add("url", videoUrl)
            .add("video_id", videoId)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideLoading()
                    val task = GsonUtils.fromJson<ChangeFaceTaskBean>(
                        ReversedTextCodec.decodeReversed(it),
                        ChangeFaceTaskBean::class.java
                    )
                    view.onChangeFaceTaskReady(task)
                },
                {
                    handleFaceError(ApiErrorMapper.errorCode(it), ApiErrorMapper.errorMessage(it))
                }
            )
    }

    /**
     * Pre-upload check for a face photo; a null or missing file stops here with an error.
     * Otherwise the image goes to OSS and its URL to checkImageDetection. This path doesn't touch
     * the retry fields.
     */
    override fun checkFaceImage(image: File?) {
        if (!FileUtils.isFileExists(image)) {
            view.showError("素材有误，请确认后重新上传")
            return
        }

        // Each upload callback moves to the UI thread with ThreadUtils.runOnUiThread before
        // touching the view or presenter fields.
        OssUploader.getInstance().uploadFaceImage(image!!.absolutePath, object : OssUploader.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    view.showAlert("验证上传照片的合规性", false)
                }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }

            override fun onSuccess(imageUrl: String) {
                ThreadUtils.runOnUiThread {
                    checkImageDetection(imageUrl, image)
                }
            }

            override fun onFailed(error: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    // -3 falls to handleFaceError's else branch, so the user sees the error popup
                    // with this message and the view gets a null task.
                    handleFaceError(-3, "图片上传失败，请稍后再试")
                }
            }
        })
    }

    /**
     * business_type is fixed at 5. On success the alert stays shown while the state goes to the
     * view; only the failure path hides it here.
     */
    override fun checkPurchased(id: Long) {
        view.showAlert("请稍后", false)
        RxHttp.postForm("/index/callshow/checkPurchased")
            .add("video_id", id)
            .add("business_type", 5)
            .toObservableResponse<ReloadingExtraServiceBuyStateBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    view.onBuyStateLoaded(it)
                },
                {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.errorMessage(it))
                }
            )
    }

    override fun uploadFaceVideo(image: File?, id: Long) {
        if (!FileUtils.isFileExists(image)) {
            view.showError("素材有误，请确认后重新上传")
            return
        }
        OssUploader.getInstance().uploadFaceImage(image!!.absolutePath, object : OssUploader.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    view.showAlert("制作中", false)
                }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }

            override fun onSuccess(imageUrl: String) {
                ThreadUtils.runOnUiThread {
                    // The run state must be reset before submitting. A leftover isFusionJob = true
                    // from setFaceData would make a -1 retry call callSubmitFusionJob, and a
                    // leftover retryCount would cut the retries short.
                    retryCount = 0
                    isFusionJob = false
                    videoUrl = imageUrl
                    videoId = id
                    submitFaceTask()
                }
            }

            override fun onFailed(error: String) {
                ThreadUtils.runOnUiThread {
                    LogUtils.e(error)
                    view.hideLoading()
                    handleFaceError(-3, "图片上传失败，请稍后再试")
                }
            }
        })
    }

    /**
     * A collection value of 0 calls add, and any other value calls delete.
     */
    override fun toggleCollection(position: Int, reloadingBean: ReloadingBean) {
        view.showInfo("请稍后")
        if (reloadingBean.collection == 0) {
            RxHttp.postForm("/index/callshow/addCollection")
                .add("video_id", reloadingBean.customBusinessId)
                .add("type", reloadingBean.ctype)
                .toObservableResponse<String>()
                .life(view.lifecycleOwner)
                .subscribe(
                    {
                        view.hideLoading()
                        // The bean's flag changes only after the server accepts, and then the view
                        // redraws that position.
                        reloadingBean.collection = 1
                        view.onItemStateChanged(position)
                    },
                    {
                        view.hideLoading()
                        view.showError(ApiErrorMapper.errorMessage(it))
                    }
                )
        } else {
            RxHttp.postForm("/index/callshow/delCollection")
                .add("video_id", reloadingBean.customBusinessId)
                .add("type", reloadingBean.ctype)
                .toObservableResponse<String>()
                .life(view.lifecycleOwner)
                .subscribe(
                    {
                        view.hideLoading()
                        reloadingBean.collection = 0
                        view.onItemStateChanged(position)
                    },
                    {
                        view.hideLoading()
                        view.showError(ApiErrorMapper.errorMessage(it))
                    }
                )
        }
    }

    /**
     * Works like loadVideoPreviewList but sends an item id instead of type.
     */
    override fun loadVideoPreviewListById(cid: Long, id: Long, status: Int) {
        RxHttp.postForm("/index/callshow/previewPageVideoCt")
            .add("collection_id", cid)
            .add("id", id)
            .add("state", status)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    val list = GsonUtils.fromJson<List<ReloadingBean>>(
                        ReversedTextCodec.decodeReversed(data.data),
                        object : TypeToken<List<ReloadingBean>>() {}.type
                    )
                    showReloadingList(list, data.hasprepage, data.hasnextpage)
                },
                {
                    view.onPageData(null, false, false)
                }
            )
    }

    /**
     * Starts a multi-face run, and an empty file list stops with an error. Otherwise it replaces
     * the stored lists and resets index, retries and URLs before the first upload, so nothing from
     * an earlier run is sent.
     */
    override  fun setFaceData(faceFileList: List<String>, faceIdList: List<String>, projectId: String?, modelId: String?) {
        if (faceFileList.isEmpty()) {
            view.hideLoading()
            view.showError("素材有误，请确认后重新上传")
            return
        }
        this.faceFileList.clear()
        this.faceFileList.addAll(faceFileList)
        this.faceIdList.clear()
        this.faceIdList.addAll(faceIdList)
        this.currentIndex = 0
        this.retryCount = 0
        this.isFusionJob = true
        this.uploadedImageUrls.clear()
        this.projectId = projectId
        this.modelId = modelId
        // With three files, uploads run at index 0, 1 and 2, and the third success calls
        // callSubmitFusionJob.
        uploadFaceImage(this.faceFileList[currentIndex])
    }

    /**
     * Wraps each bean in ReloadingMultitypeBean. When MMKVUtil.isNoADMode is true, it inserts
     * items built from -2 at defaultAdPosition and then every adInterval positions.
     */
    private fun showReloadingList(list: List<ReloadingBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        val multiList = mutableListOf<ReloadingMultitypeBean>()
        list.forEach {
            multiList.add(ReloadingMultitypeBean(it))
        }
        if (MMKVUtil.isNoADMode) {
            if (multiList.size > 0) {
                // Markers are added only when defaultAdPosition is below the last index, so a list
                // too short for the first slot gets none.
                if (MMKVUtil.defaultAdPosition < (multiList.size - 1)) {
                    multiList.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                    var next = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                    // The range end is fixed after the first insert while the list keeps growing.
                    // With 10 items, position 2 and interval 5, the insert at 2 gives size 11. The
                    // range is then 2 until 11, so index 7 gets a marker and next becomes 12,
                    // which the range never reaches.
                    for (index in MMKVUtil.defaultAdPosition until multiList.size) {
                        if (index == next) {
                            multiList.add(index, ReloadingMultitypeBean(-2))
                            next += MMKVUtil.adInterval
                        }
                    }
                }
            }
        }
        view.onPageData(multiList, hasPrePage, hasNextPage)
    }

    /**
     * Uploads faceFileList[currentIndex] and, on success, calls itself for the next index, so one
     * upload runs at a time.
     */
    private fun uploadFaceImage(imagePath: String) {
        OssUploader.getInstance().uploadFaceImage(imagePath, object : OssUploader.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    view.showAlert("制作中", false)
                }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }

            override fun onSuccess(imageUrl: String) {
                ThreadUtils.runOnUiThread {
                    uploadedImageUrls.add(imageUrl)
                    // An index of size - 1 or more marks the last file, so all URLs are ready and
                    // the fusion job is submitted.
                    if (currentIndex >= faceFileList.size - 1) {
                        callSubmitFusionJob()
                    } else {
                        currentIndex++
                        uploadFaceImage(faceFileList[currentIndex])
                    }
                }
            }

            // A failure stops the chain at this index, so later files are not uploaded and no job
            // is submitted.
            override fun onFailed(error: String) {
                ThreadUtils.runOnUiThread {
                    LogUtils.e(error)
                    view.hideLoading()
                    handleFaceError(-3, "图片上传失败，请稍后再试")
                }
            }
        })
    }

    /**
     * type is fixed at 1. On success the server's string and the local file go to the view
     * together.
     */
    private fun checkImageDetection(image: String, file: File) {
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", image)
            .add("type", 1)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideLoading()
                    view.onFaceFileUpdated(it, file)
                },
                {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.errorMessage(it))
                }
            )
    }

    /**
     * As in checkPurchased, the success path leaves the alert shown and hands the result to
     * view.onCheckMember.
     */
    override fun checkMembership() {
        view.showAlert("校验会员状态", false)
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .toObservableResponse<CheckMemberBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    view.onCheckMember(it)
                },
                {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.errorMessage(it))
                }
            )
    }

    /**
     * Sends the comma-joined URLs and face ids in list order, with projectid and modelid. A -1
     * retry calls this again with the stored URLs, so the images are not uploaded again.
     */
    private fun callSubmitFusionJob() {
        RxHttp.postForm("/index/callshow/SubmitVideoMultiFaceFusionJob")
            .add("image", uploadedImageUrls.joinToString(","))
            .add("faceid", faceIdList.joinToString(","))
            .add("projectid", projectId)
            .add("modelid", modelId)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideLoading()
                    val task = GsonUtils.fromJson<ChangeFaceTaskBean>(
                        ReversedTextCodec.decodeReversed(it),
                        ChangeFaceTaskBean::class.java
                    )
                    view.onChangeFaceTaskReady(task)
                },
                {
                    view.hideLoading()
                    handleFaceError(ApiErrorMapper.errorCode(it), ApiErrorMapper.errorMessage(it))
                }
            )
    }

    /**
     * 下载视频
     */
    override fun downloadVideo(requestId: Long, downloadUrl: String?) {
        // A null or empty URL fails at once without a request.
        if (downloadUrl.isNullOrEmpty()) {
            view.onCallShowSetFailed()
            return
        }
        view.onDataRequestFinished()
        // Any existing file at the ringtone video path for requestId is deleted first, so the
        // download writes a fresh file.
        val path = StorageUtil.getRingtoneVideoPath(requestId)
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path)
        }
        // onMainProgress sends progress to the view on the main thread. The download ends in
        // onVideoDownloaded or onCallShowSetFailed.
        RxHttp.get(downloadUrl)
            .toDownloadObservable(path)
            .onMainProgress { view.onProgress(it.progress) }
            .life(view.lifecycleOwner).subscribe(
            {
                view.onVideoDownloaded()
            },
            {
                view.onCallShowSetFailed()
            }
        )
    }
}
