/*
 * Presenter for the extra-service screen that sends each request through HttpApi and passes the
 * result to the attached view. Most methods follow the same shape: optionally show a wait message,
 * send a GET or form POST, parse the response into a bean, bind the stream to the view's lifecycle
 * owner, then hide the indicator and hand either the bean or an ApiErrorMapper-mapped error to one
 * view callback. The only shared state is the view from BasePresenter, which must be attached
 * before any method runs. reportExtraService instead downloads a video to a path chosen by type
 * and streams the progress back.
 */
package reloading.presenter

import app.network.ApiErrorMapper
import app.alritia.contract.ExtraServiceContract
import app.mvp.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject

/**
 * Created by injection with no arguments; the view is attached later through BasePresenter.
 */
class ReloadingVideoMakeSuccessPresenter @Inject constructor() : BasePresenter<ExtraServiceContract.ExtraServiceView>(),
    ExtraServiceContract.ExtraServicePresenter {

    override fun checkExtraService() {
        view.showAlert("请稍后", false)
        HttpApi.get("/index/callshow/tutorialVideoAndApk")
            .toObservableResponse<CallShowAppGuideBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.showCallShowGuide(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.map(it))
            })
    }

    override fun payExtraService() {
        HttpApi.get("/index/face/checkPurchasedPackage")
                .toObservableResponse<ExtraServiceUnlockStateBean>()
                .life(view.lifecycleOwner)
                .subscribe({
                    view.hideLoading()
                    view.onUnlockState(it)
                }, {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(it))
                })
    }

    override fun loadExtraServiceState(videoId: Long) {
        view.showInfo("请稍后")
        // Sends business_type fixed at 2 and reports to onBuyStateChanged; buyExtraService posts
        // to the same endpoint without business_type and reports to onBuyState.
        HttpApi.postForm("/index/face/checkPurchased")
                .add("video_id", videoId)
                .add("business_type", 2)
                .toObservableResponse<ReloadingExtraServiceBuyStateBean>()
                .life( view.lifecycleOwner)
                .subscribe({
                    view.hideLoading()
                    view.onBuyStateChanged(it)
                }, {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(it))
                })
    }

    override fun loadCallShowGuide() {
        // Checks membership with type faceAI without a wait indicator and reports to
        // onMemberChecked; loadExtraServicePopup sends the same request behind a blocking alert
        // and reports to onCheckMember.
        HttpApi.postForm("/index/member/checkMember")
                .add("type", "faceAI")
                .toObservableResponse<CheckMemberBean>()
                .life( view.lifecycleOwner)
                .subscribe({
                    view.onMemberChecked(it)
                }, {
                    view.showError(ApiErrorMapper.map(it))
                })
    }

    override fun loadExtraServicePopup() {
        view.showAlert("请稍后", false)
        HttpApi.postForm( "/index/member/checkMember")
                .add("type", "faceAI")
                .toObservableResponse<CheckMemberBean>()
                .life(view.lifecycleOwner)
                .subscribe({
                    view.hideLoading()
                    view.onCheckMember(it)
                }, {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(it))
                })
    }

    override fun unlockExtraService() {
        view.showInfo("请稍后")
        HttpApi.get("/index/face/wallpaperPopup")
                .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>()
                .life(view.lifecycleOwner)
                .subscribe({
                    view.hideLoading()
                    view.showExtraServiceVideo(it)
                }, {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(it))
                })
    }

    override fun loadCallShowPopupVideo() {
        view.showInfo("请稍后")
        HttpApi.get("/index/memberupgrade/getPopupVideo")
                .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>()
                .life(view.lifecycleOwner)
                .subscribe({
                    view.hideLoading()
                    view.showExtraServicePopup(it)
                }, {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(it))
                })
    }

    override fun buyExtraService(videoId: Long) {
        view.showInfo("请稍后")
        HttpApi.postForm("/index/face/checkPurchased")
                .add("video_id", videoId)
                .toObservableResponse<ReloadingExtraServiceBuyStateBean>()
                .life( view.lifecycleOwner)
                .subscribe({
                    view.hideLoading()
                    view.onBuyState(it)
                }, {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(it))
                })
    }

    /**
     * 下载生成的视频，按 type 选择保存路径
     */
    override fun reportExtraService(videoId: Long, videoUrl: String?, type: Int) {
        // When the URL is null or empty, nothing is downloaded and the view gets the done callback
        // directly, without onExtraServiceStart first.
        if (videoUrl.isNullOrEmpty()) {
            view.onExtraServiceDone()
            return
        }
        view.onExtraServiceStart()
        // The millisecond timestamp makes each name unique per call, in the form
        // face_export_<millis>.mp4, so exports to shared directories do not overwrite each other.
        val fileName =
            "face_export_${TimeUtils.getNowMills()}.mp4"
        // Types 3 and 2 use a path keyed by videoId and ignore fileName, so exporting the same
        // video again targets the same file. Type 4 and the other values append fileName to a
        // directory. For the other values, the MMKV flag picks the temp directory or the download
        // directory.
        val filePath = when (type) {
            4 -> {
                StorageUtil.getTempFileDir() + fileName
            }

            3 -> {
                StorageUtil.getCustomFaceSwapVideoPath(videoId)
            }

            2 -> {
                StorageUtil.getRingtoneVideoPath(videoId)
            }

            else -> {
                if (MMKVUtil.currentReloadingErrorCodeDelegate) {
                    StorageUtil.getTempFileDir() + fileName
                } else {
                    StorageUtil.getDownloadVideoDir() + fileName
                }
            }
        }
        // A file left at the target path, which is likely for the per-video paths of types 2 and
        // 3, is removed before the download writes there.
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }
        // The video URL is fetched as given and written straight to filePath.
        HttpApi
            .get(videoUrl)
            .toDownload(filePath)
            .onProgress {
                // Each progress event from the download is forwarded to the view as it arrives.
                view.onExtraServiceProgress(it.progress)
            }
            .life(view.lifecycleOwner)
            .subscribe({
                view.onExtraServiceError(it)
            }, {
                view.onExtraServiceDone()
            })
    }

}
