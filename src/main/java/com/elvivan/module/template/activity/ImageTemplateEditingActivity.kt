/*
 * Lets the user build a picture from an image template and save it to the system gallery. It
 * stacks a background image, a movable sticker and a locked foreground sticker on a StickerView.
 * Each button or sticker-icon tap sets editMode and isAddPortrait, then either opens the gallery
 * or asks the presenter to check membership. onCheckMemberResult picks the next step: export
 * directly, upload the picked image, play a rewarded ad, or show a VIP prompt. Presenter callbacks
 * close the making popup after a 3-second delay. They then add or replace a sticker, or show a
 * result popup. Because those callbacks read editMode, isAddPortrait and savedImagePath, those
 * fields must be set before each flow starts.
 */
package com.elvivan.module.template.activity

import app.analytics.AnalyticsEvents
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.ReportApiUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.module.common.widget.dialog.MakingXPopup
import com.elvivan.module.common.widget.dialog.VIPOpenRemindXPopup
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.ImageTemplateBean
import com.elvivan.module.template.databinding.ActivityImageTemplateEditingBinding
import com.elvivan.module.template.widget.sticker.StickerTouchHandler
import com.elvivan.module.template.widget.sticker.StickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.network.AppPreferences
import template.contract.ImageTemplateEditingContract
import dagger.hilt.android.AndroidEntryPoint
import ext.getViewDrawable
import ext.load2
import ext.getViewColor
import me.charity.core.base.activity.BaseMvpActivity
import template.presenter.ImageTemplateEditingPresenter
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import sticker.AddIconEvent
import sticker.DeleteIconEvent
import sticker.DrawableSticker
import sticker.FlipIconEvent
import sticker.StickerIcon
import sticker.StickerOperationListener
import toast.ToastHelper
import java.io.File

/**
 * 图片模板编辑页
 *
 */
@AndroidEntryPoint
@Route(path = "/template/ImageTemplateEditingActivity")
class ImageTemplateEditingActivity : ImageTemplateEditingContract.View,
    Hilt_ImageTemplateEditingActivity<ActivityImageTemplateEditingBinding, ImageTemplateEditingContract.View, ImageTemplateEditingPresenter>() {

    companion object {
        // What the aspects' closures run (ImageTemplateEditingInvocation, ImageTemplateEditingViewInvocation).
        @JvmStatic
        fun onMakeClick(activity: ImageTemplateEditingActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.showExportingXPopup()

        @JvmStatic
        fun onViewClick(activity: ImageTemplateEditingActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = activity.onClick(view)
    }

    /**
     * Injected by ARouter from the "bean" extra. initView finishes the page when it is null, so
     * later `!!` uses rely on that check.
     */
    @JvmField
    @Autowired(name = "bean")
    var mImageTemplateBean: ImageTemplateBean? = null

    /**
     * 贴纸点击，编辑模式
     *
     * 1贴纸点击
     * 2添加人像
     * 3保存贴纸
     */
    private var editMode = 3

    /**
     * 是否是添加人像点击
     */
    private var isAddPortrait = false

    /**
     * Path returned by the gallery picker. The membership and rewarded-ad branches upload it
     * later, so it must hold the last picked image.
     */
    private var savedImagePath = ""

    /**
     * 是否体验模式
     */
    private var isExperienceTrial = false

    /**
     * 导出等待弹窗
     */
    private var exportWaitingPopup: ExportWaitingXPopup? = null

    /**
     * 生成等待弹窗
     */
    private var makingPopup: MakingXPopup? = null

    /**
     * 会员提示
     */
    private var vipRemindPopup: VIPOpenRemindXPopup? = null

    /**
     * 导出计时器
     */
    private var countTimer: CountTimer? = null

    /**
     * 激励广告是否奖励
     */
    private var isRewardVerified = false

    /**
     * Created on first use, which is the first loadExperienceAd call. The load callback reacts
     * once the ad is cached by showing it through showRewardAdIfReady.
     */
    private val rewardAdManager by lazy {
        GMRewardADManager(lifecycle).apply {
            setUserInfo(
                MMKVUtil.getAdUserId(),
                AppPreferences.getUserToken2()
            )
            setLoadCallback(RewardAdLoadCallback(this@ImageTemplateEditingActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and screen recording of this window. It is set for every
        // user unless they are a debug user or screen capture is enabled for them.
        if (!MMKVUtil.isDebugUser() && !MMKVUtil.isScreenCaptureEnabled()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setPageTrackNode(
            this, PageTrackNode(
                this, AnalyticsEvents.pageParams, "page_name" to "template_segmentation"
            )
        )
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        titleBar?.run {
            setBackgroundColor(getViewColor(R.color.c_222222))
            setTitleColor(getViewColor(R.color.white))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        initView()
    }

    /**
     * Each branch sets editMode and isAddPortrait before starting work, because the async results
     * later branch on them. Save (mode 3) goes straight to the membership check. Add portrait
     * (mode 2) opens the gallery first. Replace background only shows a toast.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_sticker -> {
                editMode = 3
                isAddPortrait = false
                presenter.checkMembership()
            }

            R.id.add_portrait -> {
                editMode = 2
                isAddPortrait = true
                savePicture()
            }

            R.id.replace_back -> {
                ToastHelper.show("敬请期待")
            }
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // The early return keeps the `!!` dereferences below from throwing when no bean was passed
        // in.
        if (mImageTemplateBean == null) {
            ToastHelper.show("数据异常，请稍后再试")
            finish()
            return
        }
        setTitleName(mImageTemplateBean!!.name)
        setClickListeners(
            binding.saveSticker,
            binding.addPortrait,
            binding.replaceBack
        )

        // Icons are numbered 0 to 4. getViewDrawable(...)!! throws if a drawable cannot be
        // resolved, so every icon resource must exist.
        val close = StickerIcon(getViewDrawable(R.mipmap.ic_sticker_add)!!, 0).apply {
            setIconEvent(AddIconEvent())
        }
        val dele = StickerIcon(getViewDrawable(R.mipmap.ic_sticker_del)!!, 1).apply {
            setIconEvent(DeleteIconEvent())
        }
        val flip = StickerIcon(getViewDrawable(R.mipmap.ic_sticker_mirror)!!, 2).apply {
            setIconEvent(FlipIconEvent())
        }
        val scale = StickerIcon(getViewDrawable(R.mipmap.ic_sticker_scale)!!, 3).apply {
            setIconEvent(StickerTouchHandler())
        }
        // Tapping the replace icon sets mode 1 with isAddPortrait false. The image that comes back
        // is then routed to replaceSticker by StickerDrawableTarget, not added as a new sticker.
        val replace = StickerIcon(getViewDrawable(R.mipmap.ic_sticker_replace)!!, 4).apply {
            setIconEvent(object : StickerOperationListener {

                override fun onStickerClick(stickerView: StickerView, event: MotionEvent) {
                    editMode = 1
                    isAddPortrait = false
                    savePicture()
                }

                override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {
                }

                override fun onTouchUp(stickerView: StickerView, event: MotionEvent) {
                }
            })
        }
        binding.stickerView.apply {
            setIcons(listOf(close, dele, flip, scale, replace))
            setConstrained(true)
        }

        val models = mImageTemplateBean!!

        // Background, portrait and foreground are loaded independently. The two Glide requests
        // complete asynchronously, so their stickers can arrive in either order.
        binding.stickerBackImage.load2(models.bg_file_text)

        Glide.with(this)
            .asDrawable()
            .load(models.im_file_text)
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 16 为底部位置
                    binding.stickerView.addStickerAtPosition(DrawableSticker(resource), 16)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        // The foreground sticker is added with setLocked(true). A portrait added later through
        // StickerDrawableTarget uses setLocked(false).
        Glide.with(this)
            .asDrawable()
            .load(models.fg_file_text)
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.stickerView.addSticker(
                        DrawableSticker(resource).setLocked(true)
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Waits 3000 ms, closes the making popup, then shows the result popup in its success state.
     */
    override fun onMakeSucceeded() {
        Handler(Looper.getMainLooper()).postDelayed({
            makingPopup?.dismiss()
            showMakeDoneResult(true)
        }, 3000)
    }

    /**
     * 网络图片准备就绪
     */
    override fun onImageReady(imageUrl: String) {
        // After the same 3000 ms delay, the returned image URL is loaded into
        // StickerDrawableTarget. That target decides between adding and replacing from
        // isAddPortrait.
        Handler(Looper.getMainLooper()).postDelayed({
            makingPopup?.dismiss()
            Glide.with(this)
                .asDrawable()
                .load(imageUrl)
                .into(StickerDrawableTarget(this))
        }, 3000)
    }

    /**
     * Re-runs the membership check, so onCheckMemberResult runs again with the current editMode.
     */
    override fun recheckMember() {
        presenter.checkMembership()
    }

    /**
     * 制作结果弹窗，可重新选择图片
     */
    private fun showMakeDoneResult(isSaveSuccesses: Boolean) {
        // The same popup class serves success and failure, with the flag passed in. Its
        // change-picture action reopens the gallery under the editMode that is still set.
        val popup = MakeFailedXPopup(this).apply {
            this.setMakeFailedState(isSaveSuccesses)
            setOnChangePictureListener {
                savePicture()
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    /**
     * The popup cannot be closed by touch or back, so only the delayed dismiss calls close it. The
     * field is cleared on dismiss, so a later makingPopup?.dismiss() does nothing. The popup's ad
     * loads once it is created.
     */
    override fun showMakingPopup() {
        makingPopup = MakingXPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {

                override fun onDismiss(popupView: BasePopupView?) {
                    makingPopup = null
                }

                override fun onCreated(popupView: BasePopupView?) {
                    makingPopup?.loadAd(this@ImageTemplateEditingActivity)
                }
            })
            .asCustom(makingPopup)
            .show()
    }

    /**
     * 检查会员结果
     *
     * 1、普通会员直接进行AI处理
     * 2、体验会员需播放视频，再进行AI处理
     * 3、如果不是普通会员弹窗提示
     */
    override fun onCheckMemberResult(checkMemberBean: CheckMemberBean) {
        // Normal VIP in mode 3 exports at once. In modes 1 and 2, the picked image is compressed
        // to JPEG and its path uploaded. Experience members must watch a rewarded ad first. Others
        // get the VIP prompt in mode 3. In other modes they first see the making popup, which
        // after 3000 ms is swapped for the prompt.
        if (checkMemberBean.isNormalVIP()) {
            if (editMode == 3) {
                showExportingXPopup()
            } else {
                presenter.uploadImagePath(
                    ImageCompressor.compressToDefaultDir(
                        this,
                        savedImagePath,
                        Bitmap.CompressFormat.JPEG
                    )
                )
            }
        } else if (checkMemberBean.isExperienceMember()) {
            loadExperienceAd(true)
        } else {
            if (editMode == 3) {
                showVipRemindDialog(checkMemberBean.content)
            } else {
                showMakingPopup()
                onMakeFailed(checkMemberBean.content)
            }
        }
    }

    /**
     * 生成失败，延时弹窗
     */
    override fun onMakeFailedDelayed() {
        // Same 3000 ms delay as the success path, then the result popup in its failed state.
        Handler(Looper.getMainLooper()).postDelayed({
            makingPopup?.dismiss()
            showMakeDoneResult(false)
        }, 3000)
    }

    /**
     * 非会员生成失败，延时提示开通会员
     */
    private fun onMakeFailed(content: String) {
        // Used only for non-members outside mode 3. It closes the making popup shown just before
        // and replaces it with the VIP prompt.
        Handler(Looper.getMainLooper()).postDelayed({
            makingPopup?.dismiss()
            showVipRemindDialog(content)
        }, 3000)
    }

    /**
     * 选择图片，再上传或检查会员
     */
    private fun savePicture() {
        // When free making is on, the picked image is compressed and uploaded directly, skipping
        // the membership check. If free making is off or the compressed file does not exist,
        // control falls through to checkMembership.
        PictureSelectorUtil.startGallery(this) {
            savedImagePath = it
            if (MMKVUtil.isFreeMake()) {
                val imageFile =
                    ImageCompressor.compressToDefaultDir(this, it, Bitmap.CompressFormat.JPEG)
                if (FileUtils.isFileExists(imageFile)) {
                    presenter.uploadImage(File(imageFile))
                    return@startGallery
                }
            }
            presenter.checkMembership()
        }
    }

    /**
     * 开启体验
     */
    private fun loadExperienceAd(isEdit: Boolean) {
        // isEdit is true when called from the membership check and false from the prompt's free
        // button. Only the true case reports the watched ad after a verified reward. The loading
        // popup is hidden by RewardAdLoadCallback on cache or failure.
        isExperienceTrial = isEdit
        showLoadingPopup("正在加载", false)
        rewardAdManager.requestAd(this, MMKVUtil.getRewardAdUnitId())
    }

    /**
     * 开启会员中心
     */
    private fun startVIPCenterActivity() {
        // A visitor who still needs a bound mobile is sent to the bind screen first. On RESULT_OK
        // with no VIP and VIP level 0, this method runs again and rechecks the same flags.
        if (MMKVUtil.isVisitorLogin() && MMKVUtil.isNeedBindMobile()) {
            startActivityLauncher.launch(
                BindMobileLoginActivity::class.java, bundleOf()
            ) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK && !MMKVUtil.isVip() && MMKVUtil.getVipLevel() == 0) {
                    startVIPCenterActivity()
                }
            }
            return
        }
        // A RESULT_OK from the VIP center closes any open VIP prompt. It does not resume the
        // export or upload.
        val intent = Intent(this, VIPCenterActivity::class.java)
        intent.putExtra("orderFrom", "picture_segmentation")
        startActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                vipRemindPopup?.dismiss()
            }
        }
    }

    /**
     * 会员提示
     */
    private fun showVipRemindDialog(message: String) {
        // When the flag is on, a subscription popup from AlriTiaHelper is used instead of
        // VIPOpenRemindXPopup. In its listener, status -2 opens the VIP center, and status 0
        // stores VIP level 1 and the VIP flag locally. Other statuses are ignored.
        if (MMKVUtil.isAlriTiaEnabled()) {
            AlriTiaHelper(this)
                .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .setUserMobile(MMKVUtil.getUserNumber())
                .setUserLoginType(MMKVUtil.getLoginType())
                .setPopStyle(8)
                .setCurrentPageName("图片模板编辑页")
                .setUseFunction("图片模板编辑保存")
                .subscribe(object : SubscribeStatusListener {
                    override fun onStatusChanged(status: Int) {
                        when (status) {
                            -2 -> startVIPCenterActivity()
                            0 -> {
                                MMKVUtil.setVipLevel(1)
                                MMKVUtil.setVip(true)
                            }
                        }
                    }
                })
        } else {
            // The free button starts a rewarded ad with isEdit false. The cancel callback opens
            // the VIP center.
            val popup = VIPOpenRemindXPopup(this).apply {
                setShowFree(true)
                setRemindContent(message)
                setOnVIPRemindClickListener(object :
                    VIPOpenRemindXPopup.OnVIPRemindClickListener {

                    override fun onFreeClick(): Boolean {
                        loadExperienceAd(false)
                        return false
                    }

                    override fun onCancelClick(): Boolean {
                        startVIPCenterActivity()
                        return false
                    }
                })
            }
            // Kept in a field so a RESULT_OK from the VIP center or a verified reward can dismiss
            // it. The field is reset to null on dismiss.
            vipRemindPopup = popup
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {

                    override fun onDismiss(popupView: BasePopupView?) {
                        vipRemindPopup = null
                    }
                })
                .asCustom(vipRemindPopup)
                .show()
        }
    }

    /**
     * A nested class rather than inner, so it reaches the activity only through the reference
     * passed in. Both cache and failure hide the "正在加载" loading popup.
     */
    class RewardAdLoadCallback(private val activity: ImageTemplateEditingActivity) :
        GMRewardedAdLoadCallback {

        override fun onRewardVideoAdLoad() {
        }

        override fun onRewardVideoCached() {
            activity.hideLoading()
            activity.showRewardAdIfReady()
        }

        override fun onRewardVideoLoadFail(error: AdError) {
            activity.hideLoading()
            ToastHelper.show("视频加载失败，请稍后重试！")
        }
    }

    /**
     * 显示激励广告
     */
    private fun showRewardAdIfReady() {
        // If the cached ad is not ready, nothing is shown. The loading popup is already hidden by
        // then, so the tap simply ends.
        rewardAdManager.let {
            if (it.rewardAd?.isReady == true) {
                it.rewardAd?.setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardedAdShow() {
                        hideLoading()
                    }

                    override fun onRewardClick() {

                    }

                    // Stores the SDK's verdict. onRewardedAdClosed reads it once the ad is closed.
                    override fun onRewardVerify(rewardItem: RewardItem) {
                        isRewardVerified = rewardItem.rewardVerify()
                    }

                    // A verified reward continues the interrupted flow. Mode 3 exports, and other
                    // modes upload savedImagePath as picked, without the JPEG compression the VIP
                    // branch applies. An unverified reward only shows a toast.
                    override fun onRewardedAdClosed() {
                        if (isRewardVerified) {
                            vipRemindPopup?.dismiss()
                            if (isExperienceTrial) {
                                ReportApiUtil.reportEscalationAdvNum(this@ImageTemplateEditingActivity)
                            }
                            if (editMode == 3) {
                                showExportingXPopup()
                            } else {
                                presenter.uploadImagePath(savedImagePath)
                            }
                        } else {
                            ToastHelper.show("亲~完整观看视频才能保存哦！")
                        }
                    }

                    override fun onRewardedAdShowFail(error: AdError) {
                        hideLoading()
                        ToastHelper.show("视频加载失败，请稍后重试！")
                    }

                    override fun onSkippedVideo() {
                    }

                    override fun onVideoComplete() {

                    }

                    override fun onVideoError() {
                        hideLoading()
                        ToastHelper.show("视频加载失败，请稍后重试！")
                    }
                })

                it.rewardAd?.showRewardAd(this)
            }
        }
    }

    /**
     * 显示导出等待弹窗
     */
    @Permissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于保存图片到系统相册"
    )
    /**
     * The popup starts at progress 0. ExportPopupListener loads its ad on creation and starts the
     * timer that drives progress and the final save.
     */
    private fun showExportingXPopup() {
        exportWaitingPopup = ExportWaitingXPopup(this).apply {
            setProgress(0)
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(ExportPopupListener(this))
            .asCustom(exportWaitingPopup)
            .show()
    }

    /**
     * A nested class that works on the activity's exportWaitingPopup and countTimer fields through
     * the activity reference.
     */
    class ExportPopupListener(private val activity: ImageTemplateEditingActivity) :
        SimpleCallback() {

        override fun onCreated(popupView: BasePopupView?) {
            activity.exportWaitingPopup?.loadAd(activity)
        }

        override fun onShow(popupView: BasePopupView?) {
            // The timer is created once, bound to the activity lifecycle, and reused by later
            // exports. Its listener is replaced on every show before start.
            if (activity.countTimer == null) {
                activity.countTimer = CountTimer(activity.lifecycle, 100)
            }
            activity.countTimer?.setListener(ExportCountdownListener(activity))
            activity.countTimer?.start()
        }

        override fun onDismiss(popupView: BasePopupView?) {
            activity.exportWaitingPopup = null
        }

        class ExportCountdownListener(private val activity: ImageTemplateEditingActivity) :
            CountTimer.Listener {

            /**
             * Progress is (countTime / 100) * 2 with integer division. For example, 2550 gives 25
             * * 2 = 50, and 5000 gives 100. The first tick above 5000 renders the sticker view to
             * a bitmap and writes it to the gallery.
             */
            override fun onTick(countTime: Long) {
                if (countTime <= 5000) {
                    activity.exportWaitingPopup?.setProgress(((countTime / 100) * 2).toInt())
                } else {
                    activity.exportWaitingPopup?.setProgress(100)
                    // Success shows a toast and finishes the activity, and failure only shows a
                    // toast. Either way, the timer is cancelled and the popup dismissed, so the
                    // save runs once per export.
                    if (MediaStoreUtil.saveBitmapToGallery(
                            activity,
                            activity.binding.stickerView.createBitmap()
                        )
                    ) {
                        ToastHelper.show("已保存到系统相册")
                        activity.finish()
                    } else {
                        ToastHelper.show("保存失败")
                    }
                    activity.countTimer?.cancel()
                    activity.exportWaitingPopup?.dismiss()
                }
            }
        }
    }

    /**
     * Receives images loaded by onImageReady. In add-portrait mode it adds a new unlocked sticker.
     * Otherwise it calls replaceSticker with false, as set by the replace icon or the sticker-free
     * modes.
     */
    class StickerDrawableTarget(private val activity: ImageTemplateEditingActivity) :
        CustomTarget<Drawable>() {

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            if (activity.isAddPortrait) {
                activity.binding.stickerView.addSticker(
                    DrawableSticker(resource).setLocked(false)
                )
            } else {
                activity.binding.stickerView.replaceSticker(
                    DrawableSticker(resource), false
                )
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }
}
