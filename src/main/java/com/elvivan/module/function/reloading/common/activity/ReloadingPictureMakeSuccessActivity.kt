/*
 * Shows the face-swap result image and lets the user save it to the gallery or open a share page,
 * with saving gated by membership. A save click starts the presenter's membership check. Normal
 * VIP members save straight away. Everyone else goes through mobile binding, a subscription flow
 * or the VIP center, and a failed VIP center result brings up a remind popup that offers a
 * rewarded ad instead. A verified ad reward leads back into the same save path. Successful saves
 * drive the shared export popup's progress with a timer up to 100, then show a success toast.
 */
package com.elvivan.module.function.reloading.common.activity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import android.Manifest
import android.graphics.Bitmap
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.setPageTrackNode
import com.dylanc.tracker.putReferrerTrackNode
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.Listener as TimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityReloadingPictureMakeSuccessBinding
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.lxj.xpopup.core.BasePopupView
import app.alritia.contract.MemberCheckContract
import dagger.hilt.android.AndroidEntryPoint
import app.network.AppPreferences as DeviceInfo
import app.ext.ArouterNavigator as JumpHelper
import ext.loadBitmap
import ext.loadImage
import ext.loadWatermark
import reloading.presenter.ReloadingPictureMakeSuccessPresenter
import alritia.AlriTiaHelper as SubscribeBuilder
import alritia.SubscribeStatusListener
import toast.ToastUtils2
import app.analytics.AnalyticsEvents
import util2.WatermarkProcessor

@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingPictureMakeSuccessActivity")
class ReloadingPictureMakeSuccessActivity :
    Hilt_ReloadingPictureMakeSuccessActivity<ActivityReloadingPictureMakeSuccessBinding, MemberCheckContract.MemberCheckView, ReloadingPictureMakeSuccessPresenter>(),
    MemberCheckContract.MemberCheckView {

    /**
     * Set from the rewarded ad's verify callback and read when the ad closes to decide whether
     * saving goes ahead; nothing in this class sets it back to false.
     */
    private var isRewardVerified: Boolean = false

    companion object {
        // What the click and permission aspects' closures (ReloadingPictureMakeSuccess*Invoker) run.
        @JvmStatic
        fun onPictureClick(activity: ReloadingPictureMakeSuccessActivity?, v: View?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.onClick(v!!)

        /**
         * Static bridge that lets the aspect run the private startIAAVIPCenterActivity; the
         * nullable activity is forced non-null.
         */
        @JvmStatic
        fun onPictureMakeSuccess(activity: ReloadingPictureMakeSuccessActivity?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.startIAAVIPCenterActivity()

        /**
         * Static bridge that lets the permission aspect run the private startDownloadImage.
         */
        @JvmStatic
        fun savePictureAroundBody(activity: ReloadingPictureMakeSuccessActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startDownloadImage()
    }

    /**
     * Filled from the orderFrom extra by the Autowired injector, and passed on as the orderFrom
     * extra to the VIP center.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    /**
     * Created on first use by showVipRemind and reused after that; a successful VIP center result
     * or a verified ad reward dismisses it.
     */
    private var vipRemindPopup: IAAVIPOpenRemindXPopup? = null
    /**
     * Assigned only in initView when watermarking is enabled; onMemberDialog reads it under the
     * same isWatermarkEnabled check.
     */
    private lateinit var watermarkDesPath: String
    /**
     * Decoded only when the face path is local; it stays null for http paths, which sends
     * startDownloadImage to the presenter instead of a direct gallery write.
     */
    private var faceBitmap: Bitmap? = null

    /**
     * One popup instance shared by the download, save-progress and failure paths, so each user
     * first resets its progress and message.
     */
    private val exportWaitingPopup: ExportWaitingXPopup by lazy {
        ExportWaitingXPopup(this)
    }

    /**
     * Built on the first loadRewardAd call. Once the ad is cached, it hides the loading view and
     * shows the ad at once. A load failure hides the loading view and shows a toast.
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(lifecycle).apply {
            setUserInfo(MMKVUtil.isStartGuideVIPActivityDelegate(), DeviceInfo.getMacAddress2())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoAdLoad() {
                }

                override fun onRewardVideoCached() {
                    hideLoading()
                    showRewardAd()
                }

                override fun onRewardVideoLoadFail(adError: AdError) {
                    hideLoading()
                    ToastUtils2.showShort("视频加载失败，请稍后重试！")
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots unless allowed
        if (!MMKVUtil.isAllowScreenshot() && !MMKVUtil.isInternalBuild()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Without a stored face image path, the method returns before tracking, the title bar and
        // initView run, so the page has no image and no click handlers; the activity itself stays
        // open.
        if (MMKVUtil.getFaceImagePath().isNullOrEmpty()) {
            ToastUtils2.showShort("数据异常，请稍后再试")
            return
        }
        setPageTrackNode(PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "facechange_picture_save"))
        // Pads the title bar below the status bar, and statusBarDarkFont(false) keeps the status
        // bar content light.
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }

    /**
     * Returns the opposite of the base class's answer for this page.
     */
    override fun isImmersionDisabled(): Boolean {
        return !super.isImmersionDisabled()
    }

    fun initView() {
        with(binding) {
            setClickListeners(pageFinish, saveImage, shareImage)
            showLoading("正在加载")
            // A path containing http loads as a remote image; any other path is read from file
            // into faceBitmap, which later picks the save route. Both branches hide the loading
            // view in their completion callback. The non-null assertion relies on onCreate's
            // empty-path check having passed.
            if (MMKVUtil.getFaceImagePath()!!.contains("http")) {
                faceImage.loadImage(MMKVUtil.getFaceImagePath()) {
                    hideLoading()
                }
            } else {
                faceBitmap = ImageUtils.getBitmap(FileUtils.getFileByPath(MMKVUtil.getFaceImagePath()))
                faceImage.loadBitmap(faceBitmap) {
                    hideLoading()
                }
            }
            shareImage.visibility = View.VISIBLE
            // Copies the raw watermark image to storage and keeps its path, so the same file
            // overlays the preview here and the saved image in onMemberDialog.
            if (MMKVUtil.isWatermarkEnabled()) {
                watermarkDesPath = StorageUtil.copyRawFile(
                    com.elvivan.module.res.R.raw.video_watermark,
                    "video_watermark.png"
                )
                imageWatermark.apply {
                    visibility = View.VISIBLE
                    loadWatermark(watermarkDesPath)
                }
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> onBackPressed()
            // Saving begins with the presenter's membership check rather than a direct gallery
            // write.
            R.id.save_image -> presenter.checkMember()
            R.id.share_image -> {
                // Users required to bind a mobile number go to the bind page instead of the share
                // page.
                if (MMKVUtil.isBindMobileRequired()) {
                    JumpHelper.navigate(this, "/common/BindMobileLoginActivity")
                    return
                }
                JumpHelper.navigate(this, "/function/home/ShareUserActivity")
            }
        }
    }

    /**
     * Acts as the failure handler: it toasts a save failure and closes the export popup, and
     * onMemberDialog calls it when a gallery write fails.
     */
    override fun onMemberCheckStart() {
        ToastUtils2.showShort("保存失败，请稍后再试")
        exportWaitingPopup.dismiss()
    }

    /**
     * Normal VIP members save immediately; all others are routed to binding, subscription or the
     * VIP center.
     */
    override fun onMemberChecked(checkMemberBean: CheckMemberBean) {
        if (checkMemberBean.isNormalVIP()) {
            startDownloadImage()
        } else {
            startIAAVIPCenterActivity()
        }
    }

    /**
     * Shows the export popup, starting at 0 percent.
     */
    override fun onMemberCheckDone() {
        showDownloadingPopup()
    }

    /**
     * Passes the given percentage straight to the export popup's progress.
     */
    override fun onMemberCheckError(percent: Int) {
        exportWaitingPopup.setProgress(percent)
    }

    /**
     * With watermarking on, the image at imageDesPath is merged with the copied watermark before
     * being written; otherwise the file is written as is. A successful write starts the progress
     * timer, and a failure goes to onMemberCheckStart.
     */
    override fun onMemberDialog(imageDesPath: String, imageName: String) {
        if (MMKVUtil.isWatermarkEnabled()) {
            if (MediaStoreUtil.saveBitmapToGallery(
                    this,
                    WatermarkProcessor.addWatermark(imageDesPath, watermarkDesPath)
                )
            ) {
                startSaveProgress()
            } else {
                onMemberCheckStart()
            }
        } else if (MediaStoreUtil.saveBitmapFromPath(this, imageDesPath)) {
            startSaveProgress()
        } else {
            onMemberCheckStart()
        }
    }

    /**
     * The permission aspect handles the two storage permissions around this method's body.
     */
    @Permissions(
        value = [
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ], valueRemark = "以上权限仅用于下载图片保存到系统相册"
    )
    private fun startDownloadImage() {
        // The local copy lets the compiler smart-cast the mutable property. A decoded bitmap is
        // written directly and then shows the popup and progress; without one, the face path is
        // handed to the presenter.
        val bitmap = faceBitmap
        if (bitmap != null) {
            if (MediaStoreUtil.saveBitmapToGallery(this, bitmap)) {
                showDownloadingPopup()
                startSaveProgress()
            } else {
                ToastUtils2.showShort("保存失败，请稍后再试")
            }
        } else {
            presenter.reportMemberCheck(MMKVUtil.getFaceImagePath())
        }
    }

    @SingleClick
    private fun startIAAVIPCenterActivity() {
        // When binding is both enabled and required, the bind page runs first. On RESULT_OK this
        // method calls itself again only if the user is still not a member and the member level is
        // 0, so a user who became a member stops here.
        if (MMKVUtil.isBindMobileEnabled() && MMKVUtil.isBindMobileRequired()) {
            startActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == RESULT_OK && !MMKVUtil.isMember() && MMKVUtil.getMemberLevel() == 0) {
                    startIAAVIPCenterActivity()
                }
            }
            return
        }
        // With subscription enabled, the subscribe flow runs first. Status 0 records the
        // subscription, -2 falls back to the VIP center, and any other status does nothing here.
        if (MMKVUtil.isSubscribeEnabled()) {
            val appName: String = getString(com.elvivan.module.res.R.string.build_app_name)
            SubscribeBuilder(this)
                .setAppName(appName)
                .setUserMobile(MMKVUtil.getUserId().toString())
                .setUserLoginType(MMKVUtil.getUserLoginType())
                .setPopStyle(1)
                .setCurrentPageName("图片换脸成功页")
                .setUseFunction("保存图片")
                .subscribe(object : SubscribeStatusListener {
                    override fun onStatusChanged(status: Int) {
                        if (status != -2) {
                            if (status == 0) {
                                MMKVUtil.setSubscribeStatus(1)
                                MMKVUtil.setSubscribed(true)
                            }
                        } else {
                            // The same VIP center launch as the else branch, passing the
                            // custom-anim flag and orderFrom along with the referrer track node.
                            val intent = Intent(this@ReloadingPictureMakeSuccessActivity, VIPCenterActivity::class.java)
                            intent.putExtra("isCustomAnim", true)
                            intent.putExtra("orderFrom", mOrderFrom)
                            startActivityLauncher.launch(intent.putReferrerTrackNode(this@ReloadingPictureMakeSuccessActivity)) { resultCode, _ ->
                                onVipCenterResult(resultCode)
                            }
                            // Called right after the launch so the slide-up animation replaces the
                            // default transition.
                            overridePendingTransition(
                                com.elvivan.module.common.R.anim.activity_anim_up_in,
                                com.elvivan.module.common.R.anim.activity_anim_silent
                            )
                        }
                    }
                })
        } else {
            val intent = Intent(this, VIPCenterActivity::class.java)
            intent.putExtra("isCustomAnim", true)
            intent.putExtra("orderFrom", mOrderFrom)
            startActivityLauncher.launch(intent.putReferrerTrackNode(this)) { resultCode, _ ->
                onVipCenterResult(resultCode)
            }
            overridePendingTransition(
                com.elvivan.module.common.R.anim.activity_anim_up_in,
                com.elvivan.module.common.R.anim.activity_anim_silent
            )
        }
    }

    // Closes the remind popup after a successful purchase, otherwise shows it again
    private fun onVipCenterResult(resultCode: Int) {
        if (resultCode == RESULT_OK) {
            vipRemindPopup?.dismiss()
        } else {
            showVipRemind()
        }
    }

    /**
     * The loading view stays up until the ad's load callbacks or its show callbacks hide it.
     */
    private fun loadRewardAd() {
        showLoadingPopup("正在加载", false)
        rewardAdManager.requestAd(this, MMKVUtil.adConfig.getRewardAdId())
    }

    /**
     * Does nothing when no ad exists or it is not ready yet. The listener is attached just before
     * showing, so the close event reads the reward result of this viewing.
     */
    private fun showRewardAd() {
        if (rewardAdManager.rewardAd != null) {
            if (rewardAdManager.rewardAd!!.isReady) {
                val manager = rewardAdManager
                manager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardClick() {
                    }

                    override fun onRewardVerify(rewardItem: RewardItem) {
                        isRewardVerified = rewardItem.rewardVerify()
                    }

                    // A verified reward dismisses the remind popup and saves the image; otherwise
                    // a toast only asks the user to watch the whole video.
                    override fun onRewardedAdClosed() {
                        if (isRewardVerified) {
                            vipRemindPopup?.dismiss()
                            startDownloadImage()
                            return
                        }
                        ToastUtils2.showShort("亲~完整观看视频才能保存哦！")
                    }

                    override fun onRewardedAdShow() {
                        hideLoading()
                    }

                    override fun onRewardedAdShowFail(adError: AdError) {
                        hideLoading()
                        ToastUtils2.showShort("视频加载失败，请稍后重试！")
                    }

                    override fun onSkippedVideo() {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                        hideLoading()
                        ToastUtils2.showShort("视频加载失败，请稍后重试！")
                    }
                })
                manager.rewardAd!!.showRewardAd(this)
            }
        }
    }

    private fun showVipRemind() {
        // The popup is built once and reused; onWatchAd and onStartVip return false, while onClose
        // returns true.
        if (this.vipRemindPopup == null) {
            this.vipRemindPopup = IAAVIPOpenRemindXPopup(this).apply {
                setUseOrSaveFree(false)
                setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindListener {
                    override fun onWatchAd(): Boolean {
                        loadRewardAd()
                        return false
                    }

                    override fun onStartVip(): Boolean {
                        startIAAVIPCenterActivity()
                        return false
                    }

                    override fun onClose(): Boolean {
                        return true
                    }
                })
            }
        }
        // Returns early if the popup is already showing, because repeated VIP center failures call
        // this method again.
        if (this.vipRemindPopup!!.isShow) {
            return
        }
        // Neither touching outside nor pressing back closes it, so only the popup's own buttons
        // can.
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(this.vipRemindPopup).show()
    }

    private fun showDownloadingPopup() {
        val popup = exportWaitingPopup
        popup.setProgress(0)
        popup.setMessageContent("正在下载图片，请稍后")
        // The popup loads its ad in onCreated, so the ad request follows the popup's creation.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    exportWaitingPopup.loadAd(this@ReloadingPictureMakeSuccessActivity)
                }
            }).asCustom(exportWaitingPopup).show()
    }

    // Runs a 3 second progress animation before reporting the image as saved
    private fun startSaveProgress() {
        val popup = exportWaitingPopup
        popup.setProgress(0)
        popup.setMessageContent("正在合成图片，保存到相册")
        // Runs on the activity lifecycle with an interval value of 100.
        val countTimer = CountTimer(lifecycle, 100L)
        countTimer.setListener(object : TimerListener {
            override fun onTick(l: Long) {
                // Progress is l / 100 * 3 using integer division: l of 1000 gives 30 and 3000
                // gives 90. The first tick above 3000 cancels the timer, sets 100, closes the
                // popup and toasts success.
                if (l <= 3000L) {
                    exportWaitingPopup.setProgress((l / 100 * 3).toInt())
                } else {
                    countTimer.cancel()
                    val waitingPopup = exportWaitingPopup
                    waitingPopup.setProgress(100)
                    waitingPopup.dismiss()
                    ToastUtils2.showShort("已保存到系统相册")
                }
            }
        })
        // The timer starts only after the listener is set, so no tick is missed.
        countTimer.start()
    }
}
