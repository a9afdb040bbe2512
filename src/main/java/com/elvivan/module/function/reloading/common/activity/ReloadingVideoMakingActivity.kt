/*
 * Shows a waiting screen while a background service makes a face-swap video, and reacts when the
 * result is ready. On creation it reads the routed extras. If a submit error code is present it
 * shows an error popup. Otherwise it saves the task data to MMKV and starts the service, unless
 * the service is already running. Completion arrives as EventBus event 8, after which
 * MMKVUtil.makeState is read. If the page is not resumed, a flag defers that check to onResume.
 * Back and the title's left icon open a cancel confirmation, which stops the service and clears
 * the saved state.
 */
package com.elvivan.module.function.reloading.common.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ServiceUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.service.ReloadingVideoMakingService
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.lxj.xpopup.core.BasePopupView
import app.alritia.contract.ChangeFaceResultContract
import dagger.hilt.android.AndroidEntryPoint
import overlay.PopupFactory as Popups
import ext.getViewColor
import ext.getViewDimenPixel
import ext.load2
import ext.navigateTo
import ext.postEventFromActivity
import ext.setVisibleOrGone
import me.charity.core.bean.EventBusMessageEvent
import navigation.navigateFromActivity
import popup.EmptyPopupListener
import reloading.presenter.ReloadingVideoMakingPresenter
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener

/**
 * The activity is also its own contract view. Its results come through EventBus rather than
 * through the presenter callbacks.
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingVideoMakingActivity")  //  换脸制作中页面
class ReloadingVideoMakingActivity : Hilt_ReloadingVideoMakingActivity<ActivityReloadingMakingBinding, ChangeFaceResultContract.ChangeFaceResultView, ReloadingVideoMakingPresenter>(), ChangeFaceResultContract.ChangeFaceResultView {

    /**
     * Filled from the extra "changeFaceBean". initView dereferences it with !!, so it must be
     * present before onCreate runs.
     */
    @JvmField
    @Autowired(name = "changeFaceBean")
    var reloadingBean: ReloadingBean? = null

    /**
     * May be null. It is only copied into MMKV for the service to use.
     */
    @JvmField
    @Autowired(name = "changeFaceTaskBean")
    var changeFaceTaskBean: ChangeFaceTaskBean? = null

    /**
     * Keeps 1 when the extra "pageStartFrom" is absent. It is saved to MMKV before the service
     * starts.
     */
    @JvmField
    @Autowired(name = "pageStartFrom")
    var mPageStartFrom: Int = 1

    /**
     * Sent on to the VIP center route and saved in MMKV.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    /**
     * Zero means the task was submitted normally. Any other value skips the service and goes
     * straight to onChangeFaceError.
     */
    @JvmField
    @Autowired(name = "reloadingErrorCode")
    var mReloadingErrorCode: Int = 0

    /**
     * Set when event 8 arrives while the page is not resumed. onResume consumes it once.
     */
    private var isRemovingFace = false

    /**
     * Lazy, so there is a single popup instance that showCancelConfirm can test with isShow before
     * showing it again.
     */
    private val cancelPopup by lazy {
        MessageXPopup(this).apply {
            setDialogContent(
                title = "要取消制作吗",
                message = "当前视频正在制作中,请稍做等待",
                cancel = "停止制作",
                submit = "继续等待"
            )
            setFocusButton(focusButton = false)
            // Only a click that is not on the left button stops the service, clears the make
            // state, posts event 8 and finishes. A left-button click does nothing in this handler.
            setOnMessageClickListener { clickOnLeftButton ->
                if (!clickOnLeftButton) {
                    //  停止服务
                    ServiceUtils.stopService(ReloadingVideoMakingService::class.java)
                    //  并清空本地的制作状态
                    MMKVUtil.clearMakeState()

                    //  发送事件通知
                    this@ReloadingVideoMakingActivity.postEventFromActivity(EventBusMessageEvent(8))
                    finish()
                }
            }
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        // Inverts whatever the base class reports.
        return !super.isSwipeBackEnabled()  //  取反,就能够实现仅仅显示,不能滑动关闭的效果
    }

    /** The making result arrives as event 8 (messageEventBusMain). */
    override fun useEventBus(): Boolean = true

    /**
     * A logged-out user with the agreement ready is sent to login first. A successful login by a
     * member only reveals the VIP entry and does not open the VIP center. Every other case opens
     * the VIP center directly.
     */
    override fun onClick(v: View) {
        if (MMKVUtil.isAgreementReady && MMKVUtil.isLoggedOut) {
            startActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK && (MMKVUtil.isMember() || MMKVUtil.memberLevel == 1)) {
                    //  登录成功且满足会员条件时显示VIP中心入口
                    mBinding.startVipCenter.setVisibleOrGone(true)
                }
            }
        } else {
            startVIPCenterActivity()
        }
    }

    fun initView() {
        //  点击VIP中心
        setOnClickListener(mBinding.startVipCenter)
        //  加载脸部
        mBinding.faceImage.load2(reloadingBean!!.w_file)

        // The ad is requested only when this flag is set. Only the first loaded ad is shown, and
        // load failures are ignored.
        if (MMKVUtil.vipCenterPackageShowStyleDelegate) {
            GMNativeADManager(this).apply {
                setNativeAdLoadCallback(object : GMNativeAdLoadCallback{
                    override fun onAdLoaded(ads: List<GMNativeAd>) {
                        if (ads.isNotEmpty()) {
                            showNativeAd(ads.first())
                        }
                    }
                    override fun onAdLoadedFail(adError: AdError) {}
                })
            }.requestAd(MMKVUtil.isShareMember, me.charity.core.R.dimen.dp_339)
        }

        //  配置是否显示VIP中心
        mBinding.startVipCenter.setVisibleOrGone(MMKVUtil.shouldShowVipEntrance)
        // With an error code, no service is started and no task data is written.
        if (mReloadingErrorCode != 0) {
            //  提交任务出错,弹出错误弹窗
            onChangeFaceError(mReloadingErrorCode)
        } else {
            // The running check stops a second service from starting when the page is opened again
            // while a job is still in progress. The fields are written to MMKV before startService
            // is called.
            if (!ServiceUtils.isServiceRunning(ReloadingVideoMakingService::class.java)) {
                //  此时还未创建制作的后台服务,需要创建
                //  这里先保存数据到MMKV
                MMKVUtil.changeFaceTaskBean = changeFaceTaskBean
                MMKVUtil.reloadingBean = reloadingBean
                MMKVUtil.pageStartFrom = mPageStartFrom
                MMKVUtil.orderFrom = mOrderFrom
                //  开始制作服务
                ReloadingVideoMakingService.startService(this)
            }
        }
    }

    /**
     * Intentionally empty, because success is detected from event 8 and MMKVUtil.makeState.
     */
    override fun onChangeFaceSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean) {
        //  制作结果通过EventBus在messageEventBusMain中处理
    }

    /**
     * The ad container becomes visible only after render succeeds. Choosing a dislike option
     * empties and hides the container and destroys the ad.
     */
    private fun showNativeAd(ad: GMNativeAd) {
        ad.setDislikeCallback(this, object : GMDislikeCallback{
            override fun onCancel() {}

            override fun onRefuse() {}

            override fun onSelected(position: Int, value: String?) {
                mBinding.adContainerView.run {
                    removeAllViews()
                    visibility = View.GONE
                }
                ad.destroy()
            }

            override fun onShow() {

            }
        })
        ad.setNativeAdListener(object : GMNativeExpressAdListener{
            override fun onAdClick() {}

            override fun onAdShow() {}

            override fun onRenderFail(view: View, s: String, code: Int) {}

            override fun onRenderSuccess(width: Float, height: Float) {
                mBinding.adContainerView.run {
                    visibility = View.VISIBLE
                    // Old views are cleared first, so a repeated render never stacks two ad views.
                    removeAllViews()
                    addView(ad.expressView)
                }
            }
        })
        // Rendering is what later triggers onRenderSuccess or onRenderFail on the listener set
        // above.
        ad.render()
    }

    /**
     * Both popups finish this activity once they are dismissed, so the page never stays open
     * after either one.
     */
    override fun onChangeFaceError(code: Int) {
        //  错误码为-2时显示制作失败弹窗,其余显示错误弹窗
        if (code == -2) {
            // Code -2 selects the failed popup. Any other value, including the routed error code,
            // selects the error popup. For example, MMKVUtil.errorCode -2 with makeState 4 leads
            // here, and the activity finishes when the popup is dismissed.
            Popups.PopupBuilder(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .setPopupCallback(object : EmptyPopupListener(){
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(ChangeFaceFailedXPopup(this))
                .show()
        } else {
            Popups.PopupBuilder(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .setPopupCallback(object : EmptyPopupListener(){
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(ChangeFaceErrorXPopup(this))
                .show()

        }
    }

    fun showCancelConfirm() {
        // Prevents stacking a second copy of the same confirmation on repeated back presses.
        if (cancelPopup.isShow()) return

        Popups.PopupBuilder(this)
            .asCustom(cancelPopup)
            .show()
    }

    /**
     * Acts only on makeState 3 or 4. Any other value leaves the page waiting for the next event.
     * Both handled branches clear the make state and post event 8 again.
     */
    fun handleMakeResult() {
        when (MMKVUtil.makeState) {
            // The success page gets changeFaceBean and pageStartFrom from MMKV, not from this
            // activity's fields.
            3 -> {
                //  制作成功,跳转制作成功的页面
                navigateTo(
                    "/function/reloading/ReloadingVideoMakeSuccessActivity",
                    bundleOf(
                        "changeFaceBean" to MMKVUtil.changeFaceBean,
                        "pageStartFrom" to MMKVUtil.pageStartFrom
                    ),
                    true
                )
                //  清空本地的制作状态
                MMKVUtil.clearMakeState()
                //  发送事件通知
                postEventFromActivity(EventBusMessageEvent(8))
            }

            // The popup is shown before the state is cleared, and it reads MMKVUtil.errorCode at
            // the moment of the call.
            4 -> {
                //  制作失败,弹出错误弹窗
                onChangeFaceError(MMKVUtil.errorCode)
                //  清空本地的制作状态
                MMKVUtil.clearMakeState()
                //  发送事件通知
                postEventFromActivity(EventBusMessageEvent(8))
            }
        }
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Events with any other code are ignored.
        if (messageEvent.eventCode == 8) {
            // Navigation or popups are not started while the page is in the background. The result
            // is handled on the next resume instead.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                //  页面在前台,直接处理制作结果
                handleMakeResult()
            } else {
                //  页面不在前台,先记录标识,onResume时再处理
                isRemovingFace = true
            }
        }
    }

    /**
     * super is never called, so back never closes the page by itself. The page closes only through
     * the confirmation or a result popup.
     */
    override fun onBackPressed() {
        //  返回时弹出取消制作的确认弹窗
        showCancelConfirm()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before handling, so one deferred event is processed only once.
        if (isRemovingFace) {
            isRemovingFace = false
            handleMakeResult()
        }
    }

    override fun onRightClick(bar: TitleBar?) {
        // Goes to the main screen without stopping the service or clearing the make state.
        navigateTo("/app/entrance/MainActivity")
    }

    override fun onLeftClick(bar: TitleBar?) {
        // The left icon behaves exactly like the back key and shows the cancel confirmation.
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is set only when both screenshots and recording are disallowed.
        if (!MMKVUtil.isScreenshotAllowed && !MMKVUtil.isRecordAllowed) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        immersionBar {
            statusBarDarkFont(false)
        }

        titleBar?.run {
            setBackgroundColor(getViewColor(com.elvivan.module.function.R.color.c_151516))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setRightIcon(com.elvivan.module.function.R.mipmap.ic_reloading_making_back_home)
            setRightIconSize(getViewDimenPixel(me.charity.core.R.dimen.dp_28), getViewDimenPixel(me.charity.core.R.dimen.dp_28))
        }

        // initView runs after the title bar setup, and it reads the routed fields.
        initView()
    }

    /**
     * When the popup flag is on, AlriTiaHelper decides what happens. Status 0 records style 1 and
     * marks the popup as shown. Status -2 falls back to the same VIP-center navigation as the else
     * branch. All other statuses do nothing.
     */
    fun startVIPCenterActivity() {
        if (MMKVUtil.isVipPopupEnabled) {
                AlriTiaHelper(this)
                    .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                    .setUserMobile(MMKVUtil.userPhone.toString())
                    .setUserLoginType(MMKVUtil.loginType)
                    .setPopStyle(1)
                    .setCurrentPageName("AI换脸制作中页")
                    .setUseFunction("开通会员制作加速")
                    .subscribe(object : SubscribeStatusListener {
                        override fun onStatusChanged(status: Int) {
                            when (status) {
                                //  状态0时记录弹窗样式并标记已展示
                                0 -> {
                                    MMKVUtil.vipPopupStyle = 1
                                    MMKVUtil.hasVipPopupShown = true
                                }
                                //  状态-2时改为跳转VIP中心
                                -2 -> {
                                    // The activity is qualified explicitly, because this code runs
                                    // inside an anonymous listener object.
                                    this@ReloadingVideoMakingActivity.navigateFromActivity(
                                        "/common/VIPCenterActivity",
                                        bundleOf(
                                            "isCustomAnim" to true,
                                            "orderFrom" to mOrderFrom
                                        )
                                    )
                                    //  自定义VIP中心的进入动画
                                    overridePendingTransition(
                                        com.elvivan.module.common.R.anim.activity_anim_up_in,
                                        com.elvivan.module.common.R.anim.activity_anim_silent
                                    )
                                }
                            }
                        }
                    })
        } else {
            navigateFromActivity(
                "/common/VIPCenterActivity",
                bundleOf(
                    "isCustomAnim" to true,
                    "orderFrom" to mOrderFrom
                )
            )
            //  自定义VIP中心的进入动画
            overridePendingTransition(
                com.elvivan.module.common.R.anim.activity_anim_up_in,
                com.elvivan.module.common.R.anim.activity_anim_silent
            )
        }
    }
}
