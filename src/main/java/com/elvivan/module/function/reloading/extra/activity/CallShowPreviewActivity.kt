/*
 * Shows a vertically paged list of call-show videos, pictures and Draw ads handed over in the
 * intent, and lets the user collect an item, set its video as the call show, upload a custom file
 * or make a multi-face version. initView reads the extras and wires the adapter callbacks. Each
 * page change goes through onPageSelectedAt, which keeps at most one playing VideoView and one
 * attached ad view. Near either end of the list the presenter is asked for more items, which
 * arrive in onPageData. Setting a call show runs checkPurchased, onBuyStateLoaded, then
 * checkMembership and onCheckMember only when not purchased, and taskAction, set beforehand, picks
 * the work to start.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.VideoLauncher
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityCallShowPreviewBinding
import com.elvivan.module.function.reloading.extra.adapter.CallShowPreviewAdapter
import com.elvivan.module.function.widget.dialog.ChangeFaceCourseXPopup
import com.elvivan.module.function.widget.dialog.ImmersivePreviewGuideXPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import contract.CallShowPreviewContract
import dagger.hilt.android.AndroidEntryPoint
import ext.getContextColor
import ext.getContextString
import ext.navigate as navigation
import app.ext.ViewUtils.removeParent as releaseView
import callshow.presenter.CallShowPreviewPresenter
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import ext.navigate as routeTo
import toast.ToastUtils2
import java.io.File

/**
 * Acts as the view of CallShowPreviewContract and drives the presenter named in its base class;
 * the presenter reports back through the override callbacks below.
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/CallShowPreviewActivity")
class CallShowPreviewActivity : Hilt_CallShowPreviewActivity<ActivityCallShowPreviewBinding, CallShowPreviewContract.CallShowView, CallShowPreviewPresenter>(),
    CallShowPreviewContract.CallShowView {

    /**
     * 当前进入预览页面的类型
     */
    private var PAGE_FROM = 0

    /**
     * 当前预览的数据
     */
    private var currentBean: ReloadingBean? = null

    /**
     * 当前视频在Pager中的位置
     */
    private var currentPosition = 0

    /**
     * 来源列表的tab类型
     */
    private var tabType = -1

    /**
     * 当前加载数据的方向：1初始，2上一页，3下一页
     */
    private var listMode = 1

    /**
     * 来源列表的业务id
     */
    private var businessId = 0L

    /**
     * 是否有上一页
     */
    private var hasPrePage = false

    /**
     * 上一页数据加载的状态：4可加载，1加载中，5没有更多
     */
    private var previousLoadState = 4

    /**
     * 是否有下一页
     */
    private var hasNextPage = false

    /**
     * 下一页数据加载的状态：2可加载，1加载中，3没有更多
     */
    private var nextLoadState = 2

    /**
     * 设置来电秀的进度弹窗
     */
    private val exportPopup by lazy {
        // One popup per activity, made on first use; onRequestFinished reuses it, so its progress
        // and message are reset before every show.
        ExportWaitingXPopup(this@CallShowPreviewActivity)
    }

    /**
     * 会员校验后要执行的任务
     */
    private var taskAction = TASK_DOWNLOAD

    /**
     * 当前页面正在预览的视频播放器
     */
    private var videoView: VideoView? = null

    /**
     * 当前页面正在展示的Draw广告
     */
    private var gmDrawAd: GMDrawAd? = null

    /**
     * 当前页面的列表对象
     */
    private var pagerRecyclerView: RecyclerView? = null

    /**
     * 当前列表适配器
     */
    private val previewAdapter by lazy {
        // Made on first use; its data list is what the paging checks in onPageSelected and
        // releaseVideoViews measure against.
        CallShowPreviewAdapter(this@CallShowPreviewActivity)
    }

    /**
     * 多人换脸的人脸图片列表
     */
    private var faceImageFileList: List<String>? = null

    /**
     * 多人换脸的人脸id列表
     */
    private var faceIdList: List<String>? = null

    /**
     * 自定义来电秀选取的文件
     */
    private var selectedFile: File? = null

    /**
     * 等待换脸任务单
     */
    private var changeFaceTaskBean: ChangeFaceTaskBean? = null

    /**
     * App引导信息
     */
    private var appGuideBean: CallShowAppGuideBean? = null

    /**
     * App引导弹窗
     */
    private var appGuidePopup: CallShowAppGuideXPopup? = null

    /**
     * 来电秀的购买状态信息
     */
    private var buyStateBean: ReloadingExtraServiceBuyStateBean? = null

    /**
     * Called from onCreate; a missing or empty list shows a toast and closes the page before any
     * other extra is read.
     */
    fun initView() {
        // getSerializableExtra returns null when the key is absent, which the following
        // isNullOrEmpty check catches.
        val animationFrameData =
            intent.getSerializableExtra("reloadingMultitypeBeanList") as List<ReloadingMultitypeBean>?
        if (animationFrameData.isNullOrEmpty()) {
            ToastUtils2.showShort("数据异常，请稍后再试")
            finish()
            return
        }
        // pageFrom picks the loader used by getPreviousData and setNextPageData: 1, 2 or 3 choose
        // a presenter call, and any other value loads nothing.
        PAGE_FROM = intent.getIntExtra("pageFrom", 0)
        tabType = intent.getIntExtra("tabType", -1)
        businessId = intent.getLongExtra("businessId", 0)
        hasPrePage = intent.getBooleanExtra("hasPrePage", false)
        hasNextPage = intent.getBooleanExtra("hasNextPage", false)
        // Starting a direction in its "no more" state (5 before, 3 after) means that direction's
        // loader never runs; e.g. hasPrePage false gives previousLoadState 5, so getPreviousData's
        // guard fails.
        if (!hasPrePage) {
            previousLoadState = 5
        }
        if (!hasNextPage) {
            nextLoadState = 3
        }
        setupAdapter(animationFrameData)
        // The flag is cleared before the guide is shown, so the immersive guide appears on only
        // one entry.
        if (MMKVUtil.isImmersiveADShowDelegate()) {
            MMKVUtil.setImmersiveADShown(false)
            showImmersiveGuide()
        }
        showChangeFaceCourse()
        val startPosition = intent.getIntExtra("startPosition", 0)
        // Posting waits until the pager has laid out its pages, so onPageSelectedAt can find the
        // bound view holder.
        binding.pager.post {
            // currentPosition starts at 0, so onPageSelected(0) would return early; position 0 is
            // therefore selected by hand.
            if (0 == startPosition) {
                onPageSelectedAt(0)
            } else {
                // Jumping without animation fires onPageSelected, which posts onPageSelectedAt for
                // the target page.
                binding.pager.setCurrentItem(startPosition, false)
            }
        }
    }

    /**
     * Registers each adapter callback, attaches the adapter and installs the page callback that
     * drives playback and paging.
     */
    private fun setupAdapter(animationFrameData: List<ReloadingMultitypeBean>) {
        previewAdapter.setItems(animationFrameData)
        previewAdapter.setCustomizeListener {
            onBackPressed()
        }
        // The presenter gets the tapped position and the current bean; its result comes back
        // through onItemStateChanged.
        previewAdapter.setItemPositionListener {
            if (currentBean == null) {
                ToastUtils2.showShort("数据异常，请稍后再试")
                return@setItemPositionListener
            }
            presenter.toggleCollection(it, currentBean!!)
        }
        // Users who still need a bound mobile number go to the bind page instead of the share
        // page.
        previewAdapter.setEditListener {
            if (MMKVUtil.isNeedBindMobile()) {
                navigation(this@CallShowPreviewActivity, "/common/BindMobileLoginActivity")
                return@setEditListener
            }
            navigation(this@CallShowPreviewActivity, "/function/home/ShareUserActivity")
        }
        // taskAction must be set before the purchase check starts, because onBuyStateLoaded and
        // onCheckMember read it when the results arrive.
        previewAdapter.setCallShowListener {
            taskAction = TASK_DOWNLOAD
            startSetCallShow()
        }
        // The chosen file is kept in selectedFile and uploaded once purchase or membership passes.
        previewAdapter.setFileSelectedListener {
            taskAction = TASK_CUSTOM
            startSetCallShow(it)
        }
        // The picked picture goes to the presenter's face check, which answers through
        // onFaceFileReplaced or onFaceFileUpdated.
        previewAdapter.setPictureSecurityListener {
            presenter.checkFaceImage(File(it))
        }
        // A true flag opens the camera and a false one opens the gallery; both end up updating the
        // selected face.
        previewAdapter.setGalleryListener { isSecurity ->
            if (isSecurity) {
                startChangeFaceCamera()
            } else {
                selectLocalPicture()
            }
        }
        // Both lists are stored by startMakeMultipleFaceCallShow and later passed to
        // presenter.setFaceData.
        previewAdapter.setMultipleFaceChangeListener { faceImageFileList, faceIdList ->
            if (currentBean == null) {
                ToastUtils2.showShort("数据异常，请稍后再试")
                return@setMultipleFaceChangeListener
            }
            taskAction = TASK_MULTIPLE
            startMakeMultipleFaceCallShow(faceImageFileList, faceIdList)
        }
        binding.pager.adapter = previewAdapter
        // Keeps one page on each side created, so neighbouring video holders already exist when a
        // swipe settles.
        binding.pager.offscreenPageLimit = 1
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Page index at the moment a drag began.
            var previousState = 0

            // True while the latest drag moved toward lower positions; read in onPageSelected to
            // pick which end to load.
            var dragToBack = false

            // Records the page a drag starts from, so onPageScrolled can compare against it.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    previousState = binding.pager.currentItem
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The reported position is the lower of the two visible pages; dragging from 5
                // toward 4 reports 4, which sets dragToBack, while dragging toward 6 reports 5 and
                // returns here without changing it.
                if (position == previousState) return
                dragToBack = position < previousState
            }

            // Reselecting the current page does nothing; otherwise the switch is posted so the new
            // holder is bound when onPageSelectedAt looks it up.
            override fun onPageSelected(position: Int) {
                if (position == currentPosition) {
                    return
                }
                binding.pager.post {
                    onPageSelectedAt(position)
                }
                // A backward drag landing at positions 0 to 10 loads the earlier page, anchored on
                // the first real item, and skips the forward check.
                if (dragToBack && position <= 10) {
                    val data = previewAdapter.findFirstReloadingBean()
                    if (data != null) {
                        listMode = 2
                        getPreviousData(data)
                    }
                    return
                }
                // E.g. with 30 items, any position from 20 up loads the next page, anchored on the
                // last real item.
                if (position >= previewAdapter.data.size - 10) {
                    val data = previewAdapter.findLastReloadingBean()
                    if (data != null) {
                        listMode = 3
                        setNextPageData(data)
                    }
                }
            }
        })
        // ViewPager2's first child is its internal RecyclerView, kept to find view holders by
        // adapter position.
        pagerRecyclerView = binding.pager.getChildAt(0) as RecyclerView
    }

    /**
     * Requests the earlier page only when that direction is idle (4) and no next-page request is
     * loading (1), so one request at most is in flight; onPageData moves the state on.
     */
    private fun getPreviousData(reloadingBean: ReloadingBean) {
        if (previousLoadState == 4 && nextLoadState != 1) {
            // Marked loading before the call; with a pageFrom outside 1 to 3 nothing is requested
            // and the state stays 1.
            previousLoadState = 1
            when (PAGE_FROM) {
                // Source 1 pages by tab, business id and the anchor's customBusinessId; listMode
                // tells the presenter which direction is wanted.
                1 -> {
                    presenter.loadVideoPageList(
                        tabType, businessId,
                        listMode,
                        reloadingBean.customBusinessId
                    )
                }
                2 -> {
                    presenter.loadVideoPreviewListById(
                        businessId, reloadingBean.customBusinessId,
                        listMode
                    )
                }
                // Source 3 is anchored on the item's ctype instead of its customBusinessId.
                3 -> {
                    presenter.loadVideoPreviewList(
                        businessId, reloadingBean.ctype,
                        listMode
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Mirror of getPreviousData for the later page, using states 2 idle, 1 loading and 3 no more.
     */
    private fun setNextPageData(reloadingBean: ReloadingBean) {
        if (nextLoadState == 2 && previousLoadState != 1) {
            nextLoadState = 1
            when (PAGE_FROM) {
                1 -> {
                    presenter.loadVideoPageList(
                        tabType, businessId,
                        listMode,
                        reloadingBean.customBusinessId
                    )
                }
                2 -> {
                    presenter.loadVideoPreviewListById(
                        businessId, reloadingBean.customBusinessId,
                        listMode
                    )
                }
                3 -> {
                    presenter.loadVideoPreviewList(
                        businessId, reloadingBean.ctype,
                        listMode
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Stops the old page's player and detaches the old ad view before binding the new page, so
     * only one plays.
     */
    private fun onPageSelectedAt(position: Int) {
        presenter.resetRetryTotalCount()
        videoView?.pause()
        videoView = null
        releaseView(gmDrawAd?.expressView)
        gmDrawAd = null
        // If the holder is not bound yet the method returns early, leaving currentPosition and
        // currentBean on the old page.
        val holder = pagerRecyclerView?.findViewHolderForAdapterPosition(position) ?: return
        val data = previewAdapter.getItem(position)
        when (holder) {
            is CallShowPreviewAdapter.CallShowVideoPreviewViewHolder -> {
                currentBean = data.reloadingBean
                holder.mBinding.itemVideoView.apply {
                    resume()
                    videoView = this
                }
            }
            is CallShowPreviewAdapter.CallShowPicturePreviewViewHolder -> {
                currentBean = data.reloadingBean
            }
            is GMDrawADPreviewViewHolder -> {
                gmDrawAd = data.gmDrawAd
                // The express view was taken off its earlier parent above, so it can be added to
                // this container.
                if (gmDrawAd?.expressView != null) {
                    holder.binding.adContainerView.apply {
                        removeAllViews()
                        addView(gmDrawAd?.expressView)
                    }
                }
            }
        }
        // Saved only after a holder was found; onPageSelected compares new positions against it.
        currentPosition = position
    }

    /**
     * Annotated with the camera and storage permissions the camera capture needs.
     */
    @Permissions(
        value = [
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    private fun startChangeFaceCamera() {
        PictureSelector.create(this@CallShowPreviewActivity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Uses only the first captured item; an empty result, a missing file or a failed
                // compression all reach the "添加失败" toast.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val media = result[0]
                        var filePath = media.availablePath
                        // Content URIs are turned into a real file path so FileUtils and the
                        // compressor can read the file.
                        if (PictureMimeType.isContent(filePath)) {
                            val file = UriUtils.uri2File(Uri.parse(filePath))
                            filePath = file.absolutePath
                        }
                        if (FileUtils.isFileExists(filePath)) {
                            // When either picture flag is on the photo becomes JPEG and goes
                            // through the presenter's face check; otherwise it becomes WebP and
                            // goes straight to the adapter.
                            val compressedView: String? =
                                if (MMKVUtil.isPictureSecurity() || MMKVUtil.isFaceListInsertScreenADShowDelegate()) {
                                    ImageCompressor.compressToDefaultDir(
                                        this@CallShowPreviewActivity,
                                        filePath,
                                        Bitmap.CompressFormat.JPEG
                                    )
                                } else ImageCompressor.compressToWebp(
                                    this@CallShowPreviewActivity,
                                    filePath
                                )
                            if (FileUtils.isFileExists(compressedView)) {
                                if (MMKVUtil.isPictureSecurity() || MMKVUtil.isFaceListInsertScreenADShowDelegate()) {
                                    val file = File(compressedView!!)
                                    presenter.checkFaceImage(file)
                                } else {
                                    val file = File(compressedView!!)
                                    previewAdapter.updateSelectedFace(file)
                                }
                                // Returning here skips the failure toast below.
                                return
                            }
                        }
                    }
                    ToastUtils2.showShort("添加失败")
                }

                override fun onCancel() {}
            })
    }

    /**
     * Stores the file (null for a plain download) and starts the purchase check; the answer
     * arrives in onBuyStateLoaded.
     */
    @SingleClick
    private fun startSetCallShow(file: File? = null) {
        if (currentBean == null) {
            ToastUtils2.showShort("数据异常，请稍后再试")
            return
        }
        selectedFile = file
        presenter.checkPurchased(currentBean!!.customBusinessId)
    }

    /**
     * Rejects a missing bean or empty lists, then keeps both lists for the TASK_MULTIPLE branch of
     * the purchase and membership callbacks.
     */
    @SingleClick
    private fun startMakeMultipleFaceCallShow(
        faceImageFileList: List<String>,
        faceIdList: List<String>
    ) {
        if (currentBean == null || faceImageFileList.isEmpty() || faceIdList.isEmpty()) {
            ToastUtils2.showShort("数据异常，请稍后再试")
            return
        }
        this.faceImageFileList = faceImageFileList
        this.faceIdList = faceIdList
        presenter.checkPurchased(currentBean!!.customBusinessId)
    }

    /**
     * Shown only to tourist users, and it cannot be closed by tapping outside or pressing back.
     */
    fun showChangeFaceCourse() {
        if (MMKVUtil.isTourist()) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ChangeFaceCourseXPopup(this))
                .show()
        }
    }

    /**
     * Cannot be closed by tapping outside or pressing back, so the user must finish it inside the
     * popup.
     */
    fun showImmersiveGuide() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(getContextColor(this, com.elvivan.module.function.R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ImmersivePreviewGuideXPopup(this))
            .show()
    }

    /**
     * Forwards presenter progress to the export popup shown by onRequestFinished.
     */
    override fun onProgress(progress: Int) {
        exportPopup.setProgress(progress)
    }

    override fun onFaceFileReplaced(selectedFile: File) {
        previewAdapter.updateSelectedFace(selectedFile)
    }

    /**
     * The nails value is not used; only the new face file reaches the adapter.
     */
    override fun onFaceFileUpdated(nails: String?, selectedFile: File) {
        previewAdapter.updateSelectedFace(selectedFile)
    }

    /**
     * Non-VIP users go to the VIP flow; VIP users run the same task dispatch as a purchased item.
     */
    override fun onCheckMember(checkMemberBean: CheckMemberBean) {
        if (!checkMemberBean.isNormalVIP) {
            hideLoading()
            startVIPCenterActivity()
            return
        }
        when (taskAction) {
            // Only the download path hides the loading state here; the upload paths leave it up
            // while their presenter work runs.
            TASK_DOWNLOAD -> {
                hideLoading()
                requestDownloadPermission()
            }
            TASK_CUSTOM -> {
                presenter.uploadFaceVideo(selectedFile, currentBean!!.customBusinessId)
            }
            TASK_MULTIPLE -> {
                presenter.setFaceData(
                    faceImageFileList!!,
                    faceIdList!!,
                    currentBean!!.project_id,
                    currentBean!!.model_id
                )
            }
        }
    }

    /**
     * The bean is stored before branching because launchCallShowMaking later reads its price and
     * purchase flag; ispurchased 1 proceeds and any other value falls back to the membership
     * check.
     */
    override fun onBuyStateLoaded(buyStateBean: ReloadingExtraServiceBuyStateBean) {
        this@CallShowPreviewActivity.buyStateBean = buyStateBean
        if (buyStateBean.ispurchased == 1) {
            when (taskAction) {
                TASK_DOWNLOAD -> {
                    hideLoading()
                    requestDownloadPermission()
                }
                TASK_CUSTOM -> {
                    presenter.uploadFaceVideo(selectedFile, currentBean!!.customBusinessId)
                }
                TASK_MULTIPLE -> {
                    presenter.setFaceData(
                        faceImageFileList!!,
                        faceIdList!!,
                        currentBean!!.project_id,
                        currentBean!!.model_id
                    )
                }
            }
        } else {
            presenter.checkMembership()
        }
    }

    /**
     * Releases only players of holders still bound; findViewHolderForAdapterPosition returns null
     * for the rest.
     */
    private fun releaseVideoViews() {
        for (i in 0 until previewAdapter.data.size) {
            val holder = pagerRecyclerView!!.findViewHolderForAdapterPosition(i)
            if (holder != null && holder is CallShowPreviewAdapter.CallShowVideoPreviewViewHolder) {
                holder.mBinding.itemVideoView.release()
            }
        }
    }

    /**
     * Returns if the popup is already showing, so repeated finishes don't stack popups; otherwise
     * resets it and shows it with an ad loaded when it is created.
     */
    private fun onRequestFinished() {
        if (exportPopup.isShow) {
            return
        }
        exportPopup.setProgress(0)
        exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
        XPopup.Builder(this@CallShowPreviewActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    exportPopup.loadAd(this@CallShowPreviewActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * A null task is ignored; otherwise it is kept for launchCallShowMaking, which passes it on.
     */
    override fun onChangeFaceTaskReady(changeFaceTaskBean: ChangeFaceTaskBean?) {
        if (changeFaceTaskBean == null) {
            return
        }
        this@CallShowPreviewActivity.changeFaceTaskBean = changeFaceTaskBean
        launchCallShowMaking()
    }

    /**
     * Closes the progress popup before the failure toast.
     */
    override fun onCallShowSetFailed() {
        exportPopup.dismiss()
        ToastUtils2.showShort("来电秀设置失败")
    }

    /**
     * Keeping the guide data lets later onVideoDownloaded calls show it without asking the
     * presenter again.
     */
    override fun onAppGuideLoaded(callShowAppGuideBean: CallShowAppGuideBean) {
        this@CallShowPreviewActivity.appGuideBean = callShowAppGuideBean
        showAppGuide()
    }

    override fun onDataRequestFinished() {
        onRequestFinished()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Marks the result OK so the opener can tell an item changed, and rebinds that row with a
     * payload instead of a full rebind.
     */
    override fun onItemStateChanged(position: Int) {
        setResult(RESULT_OK)
        previewAdapter.notifyItemChanged(position, 106)
    }

    /**
     * listMode 3 adds the data with flag false and sets the next state; any other mode is handled
     * as the previous page with flag true.
     */
    override fun onPageData(
        data: List<ReloadingMultitypeBean>?,
        hasPrevious: Boolean,
        hasNext: Boolean,
    ) {
        hasPrePage = hasPrevious
        hasNextPage = hasNext
        if (listMode == 3) {
            // Null data ends paging in that direction (next 3, previous 5) whatever the has flags
            // said.
            if (data == null) {
                hasNextPage = false
                nextLoadState = 3
                return
            }
            previewAdapter.addItems(data, false)
            // E.g. a next page of 10 items with hasNext true sets state 2, so a later swipe near
            // the end can load again.
            if (hasNext) {
                nextLoadState = 2
            } else {
                nextLoadState = 3
            }
            return
        }
        if (data == null) {
            hasPrePage = false
            previousLoadState = 5
            return
        }
        previewAdapter.addItems(data, true)
        if (hasPrevious) {
            previousLoadState = 4
        } else {
            previousLoadState = 5
        }
    }

    /**
     * The popup is built from the current guide data when none is held, and is dropped once it is
     * dismissed. appGuideBean must already be loaded.
     */
    private fun showAppGuide() {
        if (appGuidePopup == null) {
            appGuidePopup = CallShowAppGuideXPopup(this@CallShowPreviewActivity).apply {
                setCallShowAppGuideInfo(appGuideBean!!)
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                // Dropping the reference makes the next showAppGuide build a fresh popup and turns
                // onResume and onPause into no-ops for it.
                override fun onDismiss(popupView: BasePopupView) {
                    appGuidePopup = null
                }
            })
            .asCustom(appGuidePopup)
            .show()
    }

    /**
     * Same compress-then-check or compress-then-show split as the camera path, for a gallery pick.
     */
    private fun selectLocalPicture() {
        PictureSelectorUtil.startGallery(
            this
        ) { imagePath: String ->
            val targetFile: String?
            if (MMKVUtil.isPictureSecurity() || MMKVUtil.isFaceListInsertScreenADShowDelegate()) {
                targetFile = ImageCompressor.compressToDefaultDir(
                    this,
                    imagePath,
                    Bitmap.CompressFormat.JPEG
                )
            } else {
                targetFile = ImageCompressor.compressToWebp(this, imagePath)
            }
            if (FileUtils.isFileExists(targetFile)) {
                if (MMKVUtil.isPictureSecurity() || MMKVUtil.isFaceListInsertScreenADShowDelegate()) {
                    presenter.checkFaceImage(File(targetFile!!))
                } else {
                    previewAdapter.updateSelectedFace(File(targetFile!!))
                }
            } else {
                ToastUtils2.showShort("添加失败")
            }
        }
    }

    /**
     * Annotated with the storage permissions the download needs.
     */
    @Permissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于设置来电显示"
    )
    /**
     * Does nothing without a current bean; a finished download is reported through
     * onVideoDownloaded.
     */
    private fun requestDownloadPermission() {
        currentBean?.let {
            presenter.downloadVideo(it.customBusinessId, it.video)
        }
    }

    /**
     * Needs onBuyStateLoaded to have run, as it reads buyStateBean with !!; the purchase check
     * always comes first in the setting flow.
     */
    private fun launchCallShowMaking() {
        navigation(
            this@CallShowPreviewActivity,
            "/function/reloading/CallShowMakingActivity",
            bundleOf(
                "changeFaceBean" to currentBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "videoPrice" to buyStateBean!!.salesprice,
                "isCallShowBuy" to (buyStateBean!!.ispurchased == 1)
            ),
        )
    }

    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    /**
     * Order of outcomes: launch the video when the app is installed, else show the cached guide,
     * else load the guide, which arrives in onAppGuideLoaded and is shown there.
     */
    override fun onVideoDownloaded() {
        exportPopup.dismiss()
        if (VideoLauncher.isAppInstalled()) {
            val img = currentBean!!.video
            val bgImg = currentBean!!.cover
            VideoLauncher.launchVideo(
                img, bgImg,
                currentBean!!.customBusinessId
            )
            return
        }
        if (appGuideBean != null) {
            showAppGuide()
            return
        }
        presenter.loadDownloadGuide()
    }

    /**
     * Ads are owned by the adapter's items, so each ad item is destroyed when the page ends.
     */
    private fun destroyDrawAds() {
        for (data in previewAdapter.data) {
            // -2 为Draw广告条目
            if (data.dataType == -2) {
                data.gmDrawAd?.destroy()
            }
        }
    }

    private fun onFaceFileSaved(path: String?, file: File?) {}

    /**
     * Unless either flag is on, FLAG_SECURE keeps the window out of screenshots and screen
     * recordings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!MMKVUtil.isLiveDetection() && !MMKVUtil.isKeepAliveOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    /**
     * Resumes the same player, ad and guide popup that onPause paused.
     */
    override fun onResume() {
        super.onResume()
        immersionBar {
            statusBarDarkFont(false)
        }
        videoView?.resume()
        gmDrawAd?.resume()
        // On resume the guide popup's video resumes too.
        appGuidePopup?.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
        gmDrawAd?.onPause()
        appGuidePopup?.pauseVideo()
    }

    /**
     * Players and ads are released after super.onDestroy, and temporary files from compression and
     * capture are removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseVideoViews()
        destroyDrawAds()
        StorageUtil.clearTempFiles()
    }

    /**
     * WeChat-logged users who still need a mobile number bind it first; on an OK result, if they
     * are still not VIP and the VIP type is 0, this method runs again.
     */
    private fun startVIPCenterActivity() {
        if (MMKVUtil.isWxLogin() && MMKVUtil.isNeedBindMobile()) {
            startActivityLauncher.launch<BindMobileLoginActivity> { code, _ ->
                if (code == RESULT_OK && !MMKVUtil.isVip() && MMKVUtil.getVipType() == 0) {
                    startVIPCenterActivity()
                }
            }
        } else {
            // In this branch the subscription helper handles the purchase: status 0 records the
            // subscription and login type, -2 falls back to the VIP center, and any other status
            // does nothing.
            if (MMKVUtil.isOtherTest()) {
                AlriTiaHelper(this)
                    .setUserMobile(MMKVUtil.getWallpaperDir().toString())
                    .setAppName(getContextString(this, com.elvivan.module.res.R.string.build_app_name))
                    .setUserLoginType(MMKVUtil.getUserLoginType())
                    .setPopStyle(2)
                    .setCurrentPageName("来电秀沉浸式预览页")
                    .setUseFunction("设置来电秀")
                    .subscribe(object : SubscribeStatusListener {
                        override fun onStatusChanged(status: Int) {
                            when (status) {
                                0 -> {
                                    MMKVUtil.setUserLoginType(1)
                                    MMKVUtil.setAlriTiaSubscribed(true)
                                }
                                -2 -> {
                                    routeTo(
                                        this@CallShowPreviewActivity,
                                        "/common/VIPCenterActivity",
                                        bundleOf(
                                            "isCustomAnim" to true,
                                            "orderFrom" to "call_show",
                                        )
                                    )
                                    // Called right after routing, so the VIP page opens with the
                                    // slide-up animation and this page stays still.
                                    this@CallShowPreviewActivity.overridePendingTransition(
                                        com.elvivan.module.common.R.anim.activity_anim_up_in,
                                        com.elvivan.module.common.R.anim.activity_anim_silent
                                    )
                                }
                            }
                        }
                    })
            } else {
                routeTo(
                    this,
                    "/common/VIPCenterActivity",
                    bundleOf(
                        "isCustomAnim" to true,
                        "orderFrom" to "call_show",
                    )
                )
                overridePendingTransition(
                    com.elvivan.module.common.R.anim.activity_anim_up_in,
                    com.elvivan.module.common.R.anim.activity_anim_silent
                )
            }
        }
    }

    companion object {

        // What the click and permission aspects' closures run: CallShowPreviewFileProceed
        // (startSetCallShow), CallShowPreviewProceed (the camera for the face photo).
        @JvmStatic
        fun showSelectedFile_aroundBody7(activity: CallShowPreviewActivity, file: File, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startSetCallShow(file)

        @JvmStatic
        fun selectPicture_aroundBody9(activity: CallShowPreviewActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startChangeFaceCamera()

        /**
         * 下载并设置来电秀
         */
        const val TASK_DOWNLOAD = 1

        /**
         * 自定义来电秀
         */
        const val TASK_CUSTOM = 2

        /**
         * 多人来电秀
         */
        const val TASK_MULTIPLE = 3

        /**
         * The bundle keys match those initView reads; bundleOf only accepts a list that is
         * Serializable, and initView reads it back with getSerializableExtra.
         */
        fun navigate(
            activity: Activity,
            pageFrom: Int,
            tabType: Int = -1,
            businessId: Long,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean,
        ) {
            navigation(
                activity,
                "/function/reloading/CallShowPreviewActivity",
                bundleOf(
                    "pageFrom" to pageFrom,
                    "tabType" to tabType,
                    "businessId" to businessId,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                ),
            )
        }
    }
}
