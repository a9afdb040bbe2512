/*
 * Runs the membership purchase screen. It lists packages, lets the user pick WeChat Pay (payType
 * 1) or Alipay (payType 2), and starts orders through the presenter, which answers through the
 * VipContract.VipView callbacks implemented here. A pay tap passes the agreement checkbox and rule
 * popups before startPaymentFlow and startPaymentRequest run. Results arrive in showVipCenter,
 * showHighPriceGuidance, onAlipayOrderCreated, showAliPaySignStatus and onComplete. The adapters,
 * popups and pay path all read selectedPackage, so most pay steps need it set first. Exits go
 * through finishWithResult, which maps a boolean to RESULT_OK or RESULT_CANCELED.
 */
package com.elvivan.module.common.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ResourceUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.dylanc.activityresult.launcher.launch
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.adapter.CarouselTextBannerAdapter
import com.elvivan.module.common.adapter.ThreeMemberPackageStyleAdapter
import com.elvivan.module.common.adapter.TwoMemberPackageStyleAdapter
import com.elvivan.module.common.adapter.VIPRotationImageAdapter
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.CarouselOpeningRecordBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.databinding.ActivityVipCenterBinding
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.RandomUtil
import com.elvivan.module.common.util.ShortcutUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.HighPriceGuidanceBottomXPopup
import com.elvivan.module.common.widget.dialog.HighPriceGuidanceCenterXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.module.common.widget.dialog.PaymentAgreementXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterDiscountRetainXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterRetainXPopup
import com.lxj.xpopup.XPopup
import com.zhpan.bannerview.BannerViewPager
import vip.contract.VipContract
import dagger.hilt.android.AndroidEntryPoint
import ext.getContextColor
import ext.getContextDimen
import ext.getContextDimenPixel
import ext.getViewDimenPixel
import ext.load
import ext.setGone
import java.util.Random
import javax.inject.Inject
import ktx.toast
import me.charity.core.frame.decoration.SpacesItemDecoration
import navigation.navigateFromActivity
import navigation.pulse
import app.presenter.VipCenterPresenter
import app.analytics.AnalyticsEvents
import com.elvivan.module.res.R as ResR
import me.charity.core.R as CoreR

@AndroidEntryPoint
@Route(path = "/common/VIPCenterActivity")
class VIPCenterActivity :
    Hilt_VIPCenterActivity<ActivityVipCenterBinding, VipContract.VipView, VipCenterPresenter>(),
    VipContract.VipView {

    /**
     * Current pay method. A value of 1 highlights the WeChat layout and is tracked as wechat_pay.
     * A value of 2 highlights the Alipay layout, and any value other than 1 is tracked as ali_pay.
     * It is seeded from MMKV, overwritten by showVipCenter, and forced to 1 when an empty package
     * list arrives while it is 2.
     */
    private var payType: Int = MMKVUtil.getPayType()

    /**
     * Main-thread handler for the 500 ms pauses between the record enter and exit animations.
     * onDestroy clears all its callbacks, so no pending step touches views after teardown.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Both style adapters are injected even though only one is attached, which lets onDestroy call
     * cancelAllTimers on each without null checks.
     */
    @Inject
    lateinit var mTwoMemberPackageStyleAdapter: TwoMemberPackageStyleAdapter

    /**
     * Attached instead of the two-package adapter when the first-start flag equals 1.
     */
    @Inject
    lateinit var mThreeMemberPackageStyleAdapter: ThreeMemberPackageStyleAdapter

    // 挽留弹窗
    private val retainPopup by lazy {
        // Built on first use and then reused. Choosing to leave asks the presenter for retain info
        // again, the same request showRetainDialog makes when it receives null.
        VIPCenterRetainXPopup(this).apply {
            setOnLeaveClickListener {
                mPresenter.loadRetainInfo()
            }
        }
    }

    // 折扣挽留弹窗
    private val discountRetainPopup by lazy {
        // Built lazily. Closing it ends the page with RESULT_CANCELED. Its pay button sends the
        // popup's own pay type and package straight to startPaymentRequest, skipping the agreement
        // checks and passing no equity code; the !! means the popup must supply a package.
        VIPCenterDiscountRetainXPopup(this).apply {
            setOnCloseXPopupClickListener { finishWithResult(false) }
            setOnStartPayClickListener { selectedPayType, memberPackage ->
                startPaymentRequest(selectedPayType, memberPackage!!.id, memberPackage.grade)
            }
        }
    }

    // 会员升级弹窗
    private var memberUpgradePopup: VIPCenterMemberUpgradeXPopup? = null

    // 选中的套餐
    private var selectedPackage: VIPPackageBean? = null

    /**
     * Order source passed to both purchase calls. It is empty when the route supplies none, and
     * showVipCenter replaces it with NEW_USER_ENJOY when the new-user package is shown directly.
     */
    @Autowired(name = ORDER_FROM)
    @JvmField
    var mOrderFrom: String = ""

    /**
     * When true, finish plays the slide-down exit animation, and initView shows the X close icon.
     */
    @Autowired(name = IS_CUSTOM_ANIM)
    @JvmField
    var mIsCustomAnim: Boolean = false

    /**
     * The transition override comes after super.finish so it replaces the default exit animation
     * for this finish.
     */
    override fun finish() {
        super.finish()
        if (mIsCustomAnim) {
            overridePendingTransition(R.anim.activity_anim_silent, R.anim.activity_anim_down_out)
        }
    }

    /**
     * Reset to 1 after a purchase of any grade other than 3, then handed to the presenter's
     * setPaymentMethod.
     */
    internal var newUserPayMode = 1

    // 订阅协议弹窗模式
    private var agreementPopupMode = 1

    // 付款规则说明
    internal var ruleExplainMode = 1

    // 付款协议弹窗
    private val paymentAgreementPopup by lazy {
        // Confirming the agreement ticks the checkbox first, so a later tap on the pay button
        // passes the checkbox check. It then continues as onClick does: the rule popup when
        // ruleExplainMode is 2, otherwise straight to startPaymentFlow.
        PaymentAgreementXPopup(this).apply {
            setOnStartNextStepClickListener {
                mBinding.paymentAgreementCheckbox.isSelected = true
                if (ruleExplainMode == 2) {
                    showPaymentAgreementDescPopup()
                } else {
                    startPaymentFlow()
                }
            }
        }
    }

    // 付款协议说明弹窗
    private val paymentAgreementDescPopup by lazy {
        // Agreeing here is the last step before startPaymentFlow. The popup is reached from
        // onClick, from the agreement popup, or from the description link.
        PaymentAgreementDescXPopup(this).apply {
            setOnStartNextStepClickListener {
                startPaymentFlow()
            }
        }
    }

    // 10 分钟倒计时
    internal val subscribeCountDownTimer by lazy {
        // 600000 ms is the 10 minutes, ticking every 10 ms with a listener that overrides nothing
        // here. It is started only when showVipCenter shows the new-user package directly.
        CountDownTimer(null, 600000L, 10L).apply {
            setListener(object : CountDownTimer.Listener {})
        }
    }

    /**
     * Starts true, which keeps the two-method group visible and the single WeChat view hidden.
     * showVipCenter sets it false when an empty package list arrives under Alipay; later loads
     * then keep the single WeChat view.
     */
    private var isSingleWxPay: Boolean = true

    // 每 3 秒查询一次签约结果
    internal val countTimer by lazy {
        // Each 3000 ms tick asks the presenter to reload the VIP center, and cancelling hides the
        // loading state. It is started after returning from the Alipay intent and while the sign
        // status is 0.
        CountTimer(lifecycle, 3000L).apply {
            setListener(object : CountTimer.Listener {
                override fun onTick(millisUntilFinished: Long) { mPresenter.loadVipCenter() }
                override fun onCancel(millisUntilFinished: Long) { hideLoading() }
            })
        }
    }

    // 高价引导底部弹窗
    private var highPriceBottomPopup: HighPriceGuidanceBottomXPopup? = null

    // 高价引导居中弹窗
    private var highPriceCenterPopup: HighPriceGuidanceCenterXPopup? = null

    // 文字轮播
    private lateinit var mCarouselBanner: BannerViewPager<CarouselTextBean>

    //是否订阅
    private var isPaySubscribe = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE, which blocks screenshots and screen recording of this window, is applied
        // unless either MMKV secure-mode flag is set.
        val isSecureMode = MMKVUtil.isSecureMode() || MMKVUtil.isSecureModeOff()
        if (!isSecureMode) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // The page node tags events from this screen with page_name=subscribe. The CustomTrackNode
        // set next carries the params map that showVipCenter and trackSubscribeClick rewrite
        // before posting events.
        Tracker.setPageTrackNode(
            this, PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "subscribe")
        )
        Tracker.setTrackNode(this, CustomTrackNode())
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)
        // initView creates mCarouselBanner, a lateinit that showCarouselText uses, so it runs
        // before initData starts the presenter requests.
        initView()
        initData()
    }

    private fun initView() {
        val isSkipGuideAlriTiaSubPage = MMKVUtil.isSkipGuideAlriTiaSubPageDelegate
        // The close icon is an X when opened with the custom animation or in the skip-guide flow,
        // and a left arrow otherwise.
        val factor =
            if (mIsCustomAnim || isSkipGuideAlriTiaSubPage) R.mipmap.ic_black_x_close else R.mipmap.ic_black_left_close
        val pageFinish = mBinding.pageFinish
        pageFinish.load(factor)

        // In the skip-guide flow the close button is invisible and disabled for 3000 ms.
        // onBackPressed checks for INVISIBLE, so the system back key is blocked for the same
        // period.
        if (isSkipGuideAlriTiaSubPage) {
            // 三秒后才显示返回按钮
            pageFinish.visibility = View.INVISIBLE
            pageFinish.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                pageFinish.visibility = View.VISIBLE
                pageFinish.isEnabled = true
            }, 3000)
        }
        // All six views route to onClick, which switches on the view id.
        setOnClickListeners(
            mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.paymentAgreementCheckbox,
            mBinding.paymentAgreementDesc
        )

        // The banner is looked up by id rather than through the binding. The !! makes a missing
        // view fail here at start-up.
        mCarouselBanner = mBinding.root.findViewById<BannerViewPager<CarouselTextBean>>(R.id.carousel_text_banner)!!
        mCarouselBanner.run {
            // Configures the banner as vertical, looping, not swipeable, with the indicator hidden
            // (8 is View.GONE). The scroll interval comes from MMKV, and the banner follows this
            // activity's lifecycle. Its data arrives later through showCarouselText.
            setOrientation(1)
            setCanLoop(true)
            setScrollDuration(1000)
            setInterval(MMKVUtil.getCarouselBannerOption())
            setUserInputEnabled(false)
            setIndicatorVisibility(8)
            setRevealWidth(0, getViewDimenPixel(CoreR.dimen.dp_25))
            setLifecycleRegistry(lifecycle)
            setAdapter(CarouselTextBannerAdapter())
            create()
        }

        // Posted, so it runs after onCreate returns. The first-start flag picks the style. A value
        // of 1 gives the three-package row, 135 dp tall with 17 dp spacing. Any other value gives
        // the two-package row, 120 dp tall with 22 dp spacing. showVipCenter checks the same flag
        // to choose which adapter receives the list.
        mBinding.packageRecyclerView.post {
            val packageRecyclerView = mBinding.packageRecyclerView

            if (MMKVUtil.isFirstStartVIPCenterActivityDelegate == 1) {
                // 三套餐样式
                val layoutParams = packageRecyclerView.layoutParams
                layoutParams.height = packageRecyclerView.getViewDimenPixel(CoreR.dimen.dp_135)
                packageRecyclerView.layoutParams = layoutParams
                packageRecyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

                // A tap moves the checked mark, then refreshes selectedPackage, the pay button
                // text and the agreement area. The agreement refresh also resets
                // agreementPopupMode and ruleExplainMode for the new package.
                mThreeMemberPackageStyleAdapter.setOnItemClickListener { _, _, position ->
                    mThreeMemberPackageStyleAdapter.selectPosition(position)
                    selectedPackage = mThreeMemberPackageStyleAdapter.getCheckedItem()
                    updateSubscribeButtonText()
                    updatePackageDetailText()
                }

                packageRecyclerView.adapter = mThreeMemberPackageStyleAdapter
                packageRecyclerView.addItemDecoration(
                    SpacesItemDecoration(this, 0).apply {
                        setParams(
                            R.color.transparent,
                            CoreR.dimen.dp_17,
                            CoreR.dimen.dp_17,
                            CoreR.dimen.dp_17
                        )
                    }
                )
            } else {
                // 两套餐样式
                val layoutParams = packageRecyclerView.layoutParams
                layoutParams.height = packageRecyclerView.getViewDimenPixel(CoreR.dimen.dp_120)
                packageRecyclerView.layoutParams = layoutParams
                packageRecyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

                // Same tap handling as the three-package branch, applied to the two-package
                // adapter.
                mTwoMemberPackageStyleAdapter.setOnItemClickListener { _, _, position ->
                    mTwoMemberPackageStyleAdapter.selectPosition(position)
                    selectedPackage = mTwoMemberPackageStyleAdapter.getCheckedItem()
                    updateSubscribeButtonText()
                    updatePackageDetailText()
                }

                packageRecyclerView.adapter = mTwoMemberPackageStyleAdapter
                packageRecyclerView.addItemDecoration(
                    SpacesItemDecoration(this, 0).apply {
                        setParams(
                            R.color.transparent,
                            CoreR.dimen.dp_22,
                            CoreR.dimen.dp_22,
                            CoreR.dimen.dp_22
                        )
                    }
                )
            }
        }
        // Highlights the saved payType before any server data arrives.
        updatePayTypeSelection()
        // The inner pay views are made non-clickable so touches fall through to wxPayLayout and
        // aliPayLayout, whose listeners switch the tab.
        mBinding.aliPayView.isClickable = false
        mBinding.wxPayView.isClickable = false

        // Posted so the pulse starts after layout. The returned set is kept so onDestroy can
        // cancel it.
        mBinding.startPayLayout.post {
            startPayAnimator = mBinding.startPayLayout.pulse()
        }

    }

    private var startPayAnimator: AnimatorSet? = null

    private fun initData() {
        mBinding.videoPlayer.run {
            // The thumbnail is always set. The looping player is only created and started when the
            // MMKV reloading flag is on.
            setThumb(MMKVUtil.getMaxFrames)
            if (MMKVUtil.isReloadingShow) {
                setTXVodPlayer(TxVodPlayer(this@VIPCenterActivity))
                setLoop(true)
                setRenderMode(true)
                play(MMKVUtil.getCurrentReloadingBean)
            }
        }

        // 模拟开通记录数据
        mMemberOpeningRecordList = run {
            // Builds 30 generated records for the ticker. phoneList is indexed 0 to 29, so it must
            // hold at least 30 entries. Indexes 0–17 get the lifetime label, 18–23 the quarterly
            // one and 24–29 the yearly one. The time text is i / 3 + 1 minutes, so indexes 0–2
            // read 1 minute and 27–29 read 10.
            val list = mutableListOf<CarouselOpeningRecordBean>()
            val phoneList = RandomUtil.generateMaskedPhones()
            // The avatar index starts at a random 0–35, rises by one per record, and wraps to 0
            // once it reaches 37. Starting at 35, for example, gives avatars 35, 36, 0, 1 and so
            // on.
            var cr = Random().nextInt(36)
            for (i in 0..29) {
                val position = if (cr < 37) cr else {
                    cr = 0
                    cr
                }
                val fullName = if (i < 18) "终身会员" else if (i in 18..23) "季卡会员" else "年卡会员"
                list.add(
                    CarouselOpeningRecordBean(
                        userAvatar = ResourceUtils.getDrawableIdByName("vip_header_image_$position"),
                        userMobile = phoneList[i],
                        memberName = fullName,
                        recordTime = "${i / 3 + 1}分钟前"
                    )
                )
                cr += 1
            }
            list
        }

        // 开始入场动画，并显示第一条开通记录
        startEnterAnimation()

        // Selects the saved pay tab through the presenter, then requests the upgrade-popup and
        // high-price guidance data.
        mPresenter.selectTab(payType)

        mPresenter.loadUpgradePopup()
        mPresenter.loadHighPriceGuidance()
    }

    override fun onPause() {
        super.onPause()
        // The video is paused and resumed along with the activity.
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Light status-bar icons are reapplied on every resume.
        immersionBar {
            statusBarDarkFont(false)
        }
        mBinding.videoPlayer.resume()
    }

    override fun onDestroy() {
        // Teardown runs so that nothing keeps ticking or animating against released views. The
        // adapters' countdowns, the record-animation callbacks, the image carousel, the player and
        // the pay-button pulse are all stopped here.
        super.onDestroy()
        // 标记离开会员中心
        MMKVUtil.setInVipCenter(false)
        // 取消所有定时器
        mThreeMemberPackageStyleAdapter.cancelAllTimers()
        mTwoMemberPackageStyleAdapter.cancelAllTimers()
        handler.removeCallbacksAndMessages(null)
        mBinding.carouselImageRecyclerView.stop()
        mBinding.videoPlayer.release()
        startPayAnimator?.cancel()
    }

    override fun onBackPressed() {
        // While the close button is INVISIBLE during the first 3000 ms of the skip-guide flow,
        // back does nothing.
        if (mBinding.pageFinish.visibility == View.INVISIBLE) {
            // 返回按钮未显示时不允许返回
            return
        }
        // In the skip-guide flow, the pending package is cleared. It is set again only if the
        // selection is a subscription package with is_subscribe_shield equal to 1, and the page
        // then closes with RESULT_CANCELED. Outside that flow the page does not close here; it
        // asks the presenter to refresh instead.
        if (MMKVUtil.isSkipGuideAlriTiaSubPageDelegate) {
            MMKVUtil.setPendingPackage(null)
            val pendingPackage = selectedPackage
            if (pendingPackage != null && pendingPackage.isSubscribePackage() && pendingPackage.is_subscribe_shield == 1) {
                MMKVUtil.setPendingPackage(pendingPackage)
            }
            finishWithResult(false)
        } else {
            mPresenter.refresh()
        }
    }

    /**
     * Filled once in initData, before startEnterAnimation first reads it.
     */
    private lateinit var mMemberOpeningRecordList: List<CarouselOpeningRecordBean>

    /**
     * Index of the next record to show; showNextOpeningRecord wraps it to 0.
     */
    private var openingRecordIndex: Int = 0

    @SingleClick
    override fun onClick(v: View) {
        // Pay-method taps only reach the presenter when the method actually changes.
        val vId = v.id
        if (vId == R.id.page_finish) {
            onBackPressed()
        } else if (vId == R.id.wx_pay_layout) {
            if (payType != 1) {
                mPresenter.selectTab(1)
            }
        } else if (vId == R.id.ali_pay_layout) {
            if (payType != 2) {
                mPresenter.selectTab(2)
            }
        } else if (vId == R.id.start_pay) {
            // Start-pay decision tree. With no package, a toast shows and nothing else happens. A
            // subscription package while is_pay_subscribe was 1 opens a confirm dialog first. For
            // a subscription package in agreementPopupMode 2 or 3, an unticked checkbox opens the
            // agreement popup instead of paying. After that, ruleExplainMode 2 inserts the rule
            // description popup. Non-subscription packages go straight to startPaymentFlow.
            if (selectedPackage == null) {
                "请选择套餐".toast()
                return
            }
            // 判断是否已经在会员状态
            if (selectedPackage!!.isSubscribePackage() && isPaySubscribe) {
                showAlreadyMemberDialog()
            } else {
                if (selectedPackage!!.isSubscribePackage()) {
                    if (agreementPopupMode == 2 || agreementPopupMode == 3) {
                        if (mBinding.paymentAgreementCheckbox.isSelected) {
                            if (ruleExplainMode == 2) {
                                showPaymentAgreementDescPopup()
                            } else {
                                startPaymentFlow()
                            }
                        } else {
                            showPaymentAgreementPopup()
                        }
                    } else {
                        if (ruleExplainMode == 2) {
                            showPaymentAgreementDescPopup()
                        } else {
                            startPaymentFlow()
                        }
                    }
                } else {
                    startPaymentFlow()
                }
            }
        } else if (vId == R.id.payment_agreement_checkbox) {
            // Toggles the tick. Mode 2 starts ticked and mode 3 unticked, as set by
            // updatePackageDetailText.
            mBinding.paymentAgreementCheckbox.isSelected =
                !mBinding.paymentAgreementCheckbox.isSelected
        } else if (vId == R.id.payment_agreement_desc) {
            showPaymentAgreementDescPopup()
        }
    }

    /**
     * Grade of the package in the latest payment request. onComplete closes the page for grade 3
     * and keeps it open for other grades.
     */
    private var packageGrade: Int = 1

    internal fun showLoginDialog() {
        // Opens the login screen with going back disabled. Only RESULT_OK closes this page, also
        // with RESULT_OK; other results leave it open.
        mStartActivityLauncher.launch<BindMobileLoginActivity>("mIsCanGoBack" to false) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                finishWithResult(true)
            }
        }
    }

    override fun showCarousel(carouselTextImageBeanList: MutableList<CarouselTextImageBean>) {
        // Sets up a horizontal image strip with 8 dp spacing. The adapter gets its own copy of the
        // list, and start begins the rotation that onDestroy stops.
        mBinding.carouselImageRecyclerView.run {
            // 设置为水平滚动的 LayoutManager
            layoutManager = LinearLayoutManager(this@VIPCenterActivity, LinearLayoutManager.HORIZONTAL, false)
            val maskedImageList = carouselTextImageBeanList
            addItemDecoration(
                SpacesItemDecoration(this@VIPCenterActivity, 0).apply {
                    setParams(
                        R.color.transparent,
                        CoreR.dimen.dp_8,
                        CoreR.dimen.dp_8,
                        CoreR.dimen.dp_8
                    )
                }
            )
            adapter = VIPRotationImageAdapter(maskedImageList.toMutableList())
            start()
        }
    }

    override fun showCarouselText(carouselTextBeanList: MutableList<CarouselTextBean>) {
        // Feeds the vertical text banner built in initView.
        mCarouselBanner.refreshData(carouselTextBeanList)
    }

    override fun showVipCenter(payType: Int, vipCenterBean: VipCenterBean) {
        // Remembers whether the user already has a paid subscription. onClick uses it to ask for
        // confirmation before buying another subscription package.
        isPaySubscribe = vipCenterBean.is_pay_subscribe == 1
        // With an empty or null package list, only the show event is posted. If Alipay was active,
        // the page drops to the single WeChat option and asks the presenter for tab 1;
        // isSingleWxPay being false keeps that layout on later loads.
        if (vipCenterBean.taocan.isNullOrEmpty()) {
            // 没有套餐
            Tracker.postTrack(this, "subscribe_show")
            // 当前为支付宝支付时切换为微信支付
            if (this.payType == 2) {
                isSingleWxPay = false
                mBinding.run {
                    payTypeGroup.setGone(true)
                    singleWxPay.setGone(false)
                }
                this.payType = 1
                mPresenter.selectTab(this.payType)
            }
            return
        }

        // 上报是否存在订阅套餐
        Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
            val map = mutableMapOf<String, String>().apply {
                put(
                    "subscribe_price_show",
                    if (vipCenterBean.taocan!!.firstOrNull { it.isSubscribePackage() } == null) "0" else "1"
                )
            }
            paramsMap = map
        }

        Tracker.postTrack(this, "subscribe_show", CustomTrackNode::class.java)

        // Adopts the pay type the presenter sent and highlights it.
        this.payType = payType
        updatePayTypeSelection()

        // Records the pay-type choice. It returns early on the first load, since selectedPackage
        // is still null then.
        trackSubscribeClick(false)

        // The first subscription package marked with is_subscribe_shield 1 is the candidate for
        // the new-user offer.
        val defaultPackage =
            vipCenterBean.taocan?.firstOrNull { it.isSubscribePackage() && it.is_subscribe_shield == 1 }
        // In the skip-guide flow with such a package, it becomes the selection without any list,
        // and the order source becomes NEW_USER_ENJOY. The list and pay-method group are hidden in
        // favour of the new-user layout, labelled with the tag or the default text when the tag is
        // empty. The 10-minute countdown starts.
        if (MMKVUtil.isSkipGuideAlriTiaSubPageDelegate && defaultPackage != null) {
            // 选中该套餐并直接显示
            selectedPackage = defaultPackage
            // 修改 orderFrom 为 new_user_enjoy
            mOrderFrom = NEW_USER_ENJOY
            mBinding.run {
                updateSubscribeButtonText()
                newUserEnjoyLabel.text =
                    if (selectedPackage?.tag.isNullOrEmpty()) "新用户专享" else selectedPackage?.tag
                payTypeGroup.setGone(true)
                packageRecyclerView.setGone(true)
                newUserEnjoyLayoutGroup.setGone(false)
                newUserEnjoyLabel.setGone(false)
            }
            subscribeCountDownTimer.start()
            updatePackageDetailText()
        } else {
            // Normal flow: isSingleWxPay true shows the two-method group and hides the single
            // WeChat view, and false does the reverse.
            mBinding.run {
                singleWxPay.setGone(isSingleWxPay)
                payTypeGroup.setGone(!isSingleWxPay)
                packageRecyclerView.setGone(false)
                newUserEnjoyLayoutGroup.setGone(true)
                newUserEnjoyLabel.setGone(true)
            }
            // Must match the adapter initView attached, so the same first-start flag decides.
            val adapter = if (MMKVUtil.isFirstStartVIPCenterActivityDelegate == 1) {
                mThreeMemberPackageStyleAdapter
            } else {
                mTwoMemberPackageStyleAdapter
            }
            adapter.setList(vipCenterBean.taocan)
            // Queued behind the initView post that attaches the adapter. The default selection
            // falls back in three steps: whatever the adapter already checks, then its
            // selectGradeTwoItem pick, then selectFirstGradeTwo (three-package) or selectGradeTwo
            // (two-package). The button text and agreement area follow the result, which may still
            // be null.
            mBinding.packageRecyclerView.post {
                // 选中默认套餐
                if (MMKVUtil.isFirstStartVIPCenterActivityDelegate == 1) {
                    selectedPackage = mThreeMemberPackageStyleAdapter.getCheckedItem()
                    if (selectedPackage == null) {
                        mThreeMemberPackageStyleAdapter.selectGradeTwoItem()
                        selectedPackage = mThreeMemberPackageStyleAdapter.getCheckedItem()
                        if (selectedPackage == null) {
                            mThreeMemberPackageStyleAdapter.selectFirstGradeTwo()
                            selectedPackage = mThreeMemberPackageStyleAdapter.getCheckedItem()
                        }
                    }
                } else {
                    selectedPackage = mTwoMemberPackageStyleAdapter.getCheckedItem()
                    if (selectedPackage == null) {
                        mTwoMemberPackageStyleAdapter.selectGradeTwoItem()
                        selectedPackage = mTwoMemberPackageStyleAdapter.getCheckedItem()
                        if (selectedPackage == null) {
                            mTwoMemberPackageStyleAdapter.selectGradeTwo()
                            selectedPackage = mTwoMemberPackageStyleAdapter.getCheckedItem()
                        }
                    }
                }
                updateSubscribeButtonText()
                updatePackageDetailText()
            }
        }
    }

    /**
     * Null retain data triggers a fresh retain-info request; otherwise the retain popup shows with
     * the data.
     */
    override fun showRetainDialog(retainBean: VIPRetainBean?) {
        if (retainBean == null) {
            mPresenter.loadRetainInfo()
        } else {
            // 如果有数据，直接显示
            showRetainPopup(retainBean)
        }
    }

    override fun showDiscountInfo(discountBean: VIPDiscountInfoBean?) {
        // With no member package in the discount data there is nothing to offer, so the page
        // closes with RESULT_CANCELED.
        if (discountBean?.member == null) {
            finishWithResult(false)
        } else {
            // 如果有数据，直接显示
            showDiscountRetainPopup(discountBean)
        }
    }

    override fun showUpgradePopup(bean: MemberUpgradePopupBean?) {
        // Without upgrade data the page closes. It goes through login first when MMKV says login
        // is needed, and otherwise closes directly with RESULT_OK.
        if (bean == null) {
            if (MMKVUtil.isNeedLogin()) {
                showLoginDialog()
            } else {
                finishWithResult(true)
            }
        } else {
            // 有数据，显示弹窗
            showMemberUpgradePopup(bean)
        }
    }

    override fun showHighPriceGuidance(bean: HighPriceGuidanceBean?) {
        // With no guidance, the selected package is paid directly with its equity code and payment
        // method; if nothing is selected, loading ends and a select-package toast shows. With
        // guidance, loading ends and the current tab is reselected. Style 1 then gets the centred
        // popup, and any other style gets the bottom one.
        if (bean == null) {
            if (selectedPackage == null) {
                hideLoading()
                "请选择套餐".toast()
            } else {
                startPaymentRequest(
                    payType,
                    selectedPackage!!.id,
                    selectedPackage!!.grade,
                    selectedPackage!!.extended_text?.equity_code_id,
                    selectedPackage!!.package_payment_method
                )
            }
        } else {
            hideLoading()
            // 切换到之前选择的支付方式
            mPresenter.selectTab(payType)
            if (bean.style == 1) {
                showHighPriceCenterPopup(bean)
            } else {
                showHighPriceBottomPopup(bean)
            }
        }
    }

    override fun showAliPaySignStatus(aliPayAppSignStatusBean: AliPayAppSignStatusBean) {
        // Status -1 means signing failed: loading is hidden and a toast shows. Status 0 means
        // signing is still running, so polling starts. Status 1 is handled like a completed
        // payment. Any other value does nothing.
        val status = aliPayAppSignStatusBean.status
        when (status) {
            -1 -> {
                // 签约失败
                hideLoading()
                "签约失败，请稍后再试".toast()
            }

            0 -> {
                // 签约中，继续查询
                countTimer.start()
            }

            1 -> {
                onComplete()
            }
        }
    }

    override fun onAlipayOrderCreated(data: String?) {
        // Checks run in order: the Alipay app must be installed, then the order data must be
        // non-empty. The data is parsed as a URI for an ACTION_VIEW intent. Whatever result comes
        // back, a checking alert shows and the 3-second poll starts. A failed launch is toasted
        // and printed.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            "请先安装支付宝".toast()
            return
        }
        if (data.isNullOrEmpty()) {
            "订单信息异常，请稍后再试".toast()
            return
        }

        try {
            // 拉起支付宝
            val payUrl = data
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payUrl))
            mStartActivityLauncher.launch(intent) { _, _ ->
                showAlert("正在校验订单，请稍后", false)
                countTimer.start()
            }
        } catch (e: Exception) {
            "拉起支付宝失败，请稍后再试".toast()
            e.printStackTrace()
        }
    }

    override fun onComplete() {
        // Dismissing discountRetainPopup builds it if it was never shown, because the lazy
        // property is created on first access.
        highPriceCenterPopup?.dismiss()
        discountRetainPopup.dismiss()
        // On success, shortcuts are removed and the member flag is set.
        ShortcutUtil.removeAllShortcuts(this)
        MMKVUtil.setMember(true)
        "开通成功".toast()
        // A grade-3 purchase sets the splash cache flag false and ends the page, through login
        // when needed. Other grades keep the page open, set the flag true and reset the
        // presenter's payment method to 1.
        if (packageGrade == 3) {
            MMKVUtil.isPostSplashADECPMCache = false
            if (MMKVUtil.isNeedLogin()) {
                showLoginDialog()
            } else {
                finishWithResult(true)
            }
        } else {
            MMKVUtil.isPostSplashADECPMCache = true
            newUserPayMode = 1
            mPresenter.setPaymentMethod(newUserPayMode)
        }
    }

    override fun onRetry() {
        // Clears the first-start cache flag and closes the upgrade popup. The page then leaves
        // through login or directly with RESULT_OK.
        MMKVUtil.isFirstStartVIPCenterActivityCache = false
        memberUpgradePopup?.dismiss()
        if (MMKVUtil.isNeedLogin()) {
            showLoginDialog()
        } else {
            finishWithResult(true)
        }
    }

    // 开始入场动画，并显示第一条开通记录
    private fun startEnterAnimation() {
        // One cycle shows a record, slides it up from 30 dp below while fading in over 1000 ms,
        // waits 500 ms, runs the exit, waits 500 ms and repeats. Each record therefore stays about
        // 3000 ms. The isDestroyed checks and onDestroy's removeCallbacks end the loop.
        showNextOpeningRecord()
        val translationYAnim = ObjectAnimator.ofFloat(
            mBinding.focusRecordLayout,
            "translationY",
            getContextDimen(CoreR.dimen.dp_30),
            0f
        )
        val alphaAnim =
            ObjectAnimator.ofFloat(mBinding.focusRecordLayout, "alpha", 0f, 1f)
        AnimatorSet().apply {
            play(translationYAnim).with(alphaAnim)
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (this@VIPCenterActivity.isDestroyed) return
                    handler.postDelayed({
                        runExitAnimation()
                    }, 500)
                }
            })
            start()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showNextOpeningRecord() {
        // Skips the update once finishing or destroyed. The index wraps to 0 after the last
        // record, so with 30 records the 31st call shows record 0 again.
        if (this.isFinishing || this.isDestroyed) {
            return
        }
        if (openingRecordIndex >= mMemberOpeningRecordList.size) openingRecordIndex = 0

        val record = mMemberOpeningRecordList[openingRecordIndex]
        mBinding.apply {
            focusUserAvatar.load(record.userAvatar)
            focusUserName.text = "${record.userMobile} 开通了 ${record.memberName}"
            focusRecordTime.text = record.recordTime
            // 显示条目
            focusRecordLayout.visibility = View.VISIBLE
            // Alpha is reset to 0 so the enter animation starts from invisible.
            focusRecordLayout.alpha = 0f
        }
        openingRecordIndex++
    }

    private fun showPaymentAgreementPopup() {
        XPopup.Builder(this).asCustom(paymentAgreementPopup).show()
    }

    internal fun showPaymentAgreementDescPopup() {
        // selectedPackage must be non-null here; the popup shows that package's terms.
        paymentAgreementDescPopup.setVIPPackageInfo(selectedPackage!!)
        XPopup.Builder(this).asCustom(paymentAgreementDescPopup).show()
    }

    internal fun startPaymentFlow() {
        // Posts subscribe_pay_click. The skip-guide flow pays immediately; otherwise the presenter
        // first queries orders for the package id.
        trackSubscribeClick(true)
        if (MMKVUtil.isSkipGuideAlriTiaSubPageDelegate) {
            // 直接发起支付
            startPaymentRequest(
                payType,
                selectedPackage!!.id,
                selectedPackage!!.grade,
                selectedPackage!!.extended_text?.equity_code_id,
                selectedPackage!!.package_payment_method
            )
        } else {
            mPresenter.queryOrder(selectedPackage!!.id)
        }
    }

    private fun trackSubscribeClick(isClickPay: Boolean) {
        // No event is sent without a package, because its goods id is part of the params.
        if (selectedPackage == null) {
            return
        }
        Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
            val map = mutableMapOf<String, String>().apply {
                put("subscribe_paytype_goodsid", selectedPackage!!.id.toString())
                put("subscribe_paytype_choose", if (payType == 1) "wechat_pay" else "ali_pay")
            }
            paramsMap = map
        }

        Tracker.postTrack(
            this,
            if (isClickPay) "subscribe_pay_click" else "subscribe_paytype_click",
            CustomTrackNode::class.java
        )
    }

    /**
     * The dialog is destroyed on dismiss and rebuilt on each call. Confirming splits the same way
     * as startPaymentFlow, but the skip-guide branch here posts no pay-click event.
     */
    private fun showAlreadyMemberDialog() {
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(
            MessageXPopup(this).apply {
                setDialogContent("提示", "您已经是会员了，是否继续购买？", "取消", "继续购买")
                setFocusButton(false)
                setOnMessageClickListener { isOk ->
                    if (isOk) {
                        if (MMKVUtil.isSkipGuideAlriTiaSubPageDelegate) {
                            // 直接发起支付
                            startPaymentRequest(
                                payType,
                                selectedPackage!!.id,
                                selectedPackage!!.grade,
                                selectedPackage!!.extended_text?.equity_code_id,
                                selectedPackage!!.package_payment_method
                            )
                        } else {
                            startPaymentFlow()
                        }
                    }
                }
            }
        ).show()
    }

    private fun runExitAnimation() {
        // Mirror of the enter animation: the record moves up 30 dp and fades out over 1000 ms, and
        // after 500 ms the next record enters.
        val translationYAnim = ObjectAnimator.ofFloat(
            mBinding.focusRecordLayout,
            "translationY",
            0f,
            -getContextDimen(CoreR.dimen.dp_30)
        )
        val alphaAnim =
            ObjectAnimator.ofFloat(mBinding.focusRecordLayout, "alpha", 1f, 0f)
        AnimatorSet().apply {
            play(translationYAnim).with(alphaAnim)
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (this@VIPCenterActivity.isDestroyed) return
                    handler.postDelayed({ startEnterAnimation() }, 500)
                }
            })
            start()
        }
    }

    internal fun startPaymentRequest(
        payType: Int,
        packageId: Long,
        packageGrade: Int,
        equityCodeId: Long? = null,
        packagePaymentMethod: Int = 1
    ) {
        // The grade is saved for onComplete before the request. payType 1 buys through
        // purchaseGoods, which takes no payment method. Any other value uses purchasePackage with
        // packagePaymentMethod. Popups that pass no extras send equityCodeId null and method 1.
        this.packageGrade = packageGrade
        if (payType == 1) {
            mPresenter.purchaseGoods(
                packageId, equityCodeId, mOrderFrom
            )
        } else {
            mPresenter.purchasePackage(
                packageId, equityCodeId, mOrderFrom, packagePaymentMethod
            )
        }
    }

    private fun updateSubscribeButtonText() {
        // Null or empty copywriting gives the default label. Otherwise the text is split on a
        // literal backslash followed by n, since the Kotlin literal escapes the backslash. Part
        // one is 16 sp bold, part two goes on a new line at 10 sp, and any further parts are
        // dropped. For example, A, backslash, n, B yields two lines, A and B.
        if (selectedPackage?.subscribe_button_copywriter.isNullOrEmpty()) {
            mBinding.startPay.text = "立即开通"
        } else {
            val parts = selectedPackage!!.subscribe_button_copywriter!!.split("\\n")
            if (parts.size == 1) {
                SpanUtils.with(mBinding.startPay).append(parts[0])
                    .setFontSize(getContextDimenPixel(CoreR.dimen.sp_16)).setBold().create()
            } else {
                SpanUtils.with(mBinding.startPay).append(parts[0])
                    .setFontSize(getContextDimenPixel(CoreR.dimen.sp_16)).setBold()
                    .append("\n" + parts[1]).setFontSize(getContextDimenPixel(CoreR.dimen.sp_10))
                    .create()
            }
        }
    }

    private fun showHighPriceBottomPopup(data: HighPriceGuidanceBean) {
        // The popup receives the current selection, which must be non-null, and the pay type. Its
        // pay button passes the popup's own package, grade and method to startPaymentRequest. It
        // cannot be dismissed by an outside touch or by back, and it is destroyed on dismiss.
        highPriceBottomPopup = HighPriceGuidanceBottomXPopup(this).apply {
            // 传入选中的套餐和支付方式
            updateData(data, selectedPackage!!, payType)
            setOnStartPayClickListener { packageId, packageGrade, selectedPayType ->
                startPaymentRequest(selectedPayType, packageId, packageGrade)
            }
        }
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .shadowBgColor(getContextColor(R.color.black_80)).asCustom(highPriceBottomPopup).show()
    }

    private fun showHighPriceCenterPopup(data: HighPriceGuidanceBean) {
        // Same setup as the bottom popup. The reference is kept so onComplete can dismiss it.
        highPriceCenterPopup = HighPriceGuidanceCenterXPopup(this).apply {
            // 传入选中的套餐和支付方式
            bindData(data, selectedPackage!!, payType)
            setOnStartPayClickListener { packageId, packageGrade, selectedPayType ->
                startPaymentRequest(selectedPayType, packageId, packageGrade)
            }
        }
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .shadowBgColor(getContextColor(R.color.black_80)).asCustom(highPriceCenterPopup).show()
    }

    private fun showRetainPopup(retainBean: VIPRetainBean) {
        // The retain popup is reused, with new data set before each show. It only closes through
        // its own buttons.
        retainPopup.setRetainBean(retainBean)
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(retainPopup).show()
    }

    private fun showDiscountRetainPopup(bean: VIPDiscountInfoBean?) {
        discountRetainPopup.setDiscountInfo(bean)
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(discountRetainPopup)
            .show()
    }

    private fun showMemberUpgradePopup(memberUpgradePopupBean: MemberUpgradePopupBean) {
        // Created once; later calls reuse it with new data.
        if (memberUpgradePopup == null) {
            memberUpgradePopup = VIPCenterMemberUpgradeXPopup(this).apply {
                setOnXPopupViewClickListener(MemberUpgradePopupCallback(this@VIPCenterActivity))
            }
        }
        // 设置数据并显示
        memberUpgradePopup!!.setMemberUpgradeInfo(memberUpgradePopupBean)
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(memberUpgradePopup).show()
    }

    internal fun finishWithResult(isLogin: Boolean) {
        // RESULT_OK when the flag is true, RESULT_CANCELED otherwise. finish then applies the
        // custom exit animation if one was requested.
        this.setResult(if (isLogin) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    // 更新订阅协议文案及勾选框、说明按钮状态
    private fun updatePackageDetailText() {
        // Without a selection, the checkbox, agreement text and description link are all hidden.
        if (selectedPackage == null) {
            mBinding.run {
                paymentAgreementCheckbox.visibility = View.GONE
                paymentAgreement.visibility = View.GONE
                paymentAgreementDesc.visibility = View.GONE
            }
            return
        }
        mBinding.paymentAgreement.visibility = View.VISIBLE
        // Builds three spans: the prefix, the clickable agreement name and the description. The
        // agreement name opens /common/UserAgreementActivity with the package's agreement type and
        // id. is_strong_display 0 renders 11 sp text in c_cccccc and white; any other value
        // renders 14 sp text in theme_color and c_df3b3c.
        SpanUtils.with(mBinding.paymentAgreement).append("开通即同意")
            .setForegroundColor(getContextColor(if (selectedPackage!!.is_strong_display == 0) R.color.c_cccccc else ResR.color.theme_color))
            .setFontSize(if (selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append(selectedPackage!!.agreement_text.toString()).setClickSpan(
                getContextColor(if (selectedPackage!!.is_strong_display == 0) R.color.white else R.color.c_df3b3c),
                true
            ) {
                // 点击事件，跳转到协议页面
                navigateFromActivity(
                    "/common/UserAgreementActivity",
                    bundleOf(
                        "type" to selectedPackage!!.agreement_type,
                        "businessId" to selectedPackage!!.id.toString()
                    )
                )
            }.setFontSize(if (selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append("，" + selectedPackage!!.description)
            .setForegroundColor(getContextColor(if (selectedPackage!!.is_strong_display == 0) R.color.c_cccccc else ResR.color.theme_color))
            .setFontSize(if (selectedPackage!!.is_strong_display == 0) 11 else 14, true).create()
        // Both modes come from the package and drive onClick. agreementPopupMode 1 hides the
        // checkbox unticked, 2 shows it ticked and 3 shows it unticked; values outside 1–3 leave
        // the checkbox as it was. The description link shows for any ruleExplainMode other than 1.
        agreementPopupMode = selectedPackage!!.subscribe_agreement_popup
        ruleExplainMode = selectedPackage!!.subscribe_rule_explain
        mBinding.paymentAgreementCheckbox.run {
            when (agreementPopupMode) {
                1 -> {
                    visibility = View.GONE
                    isSelected = false
                }
                2 -> {
                    visibility = View.VISIBLE
                    isSelected = true
                }
                3 -> {
                    visibility = View.VISIBLE
                    isSelected = false
                }
            }
        }
        mBinding.paymentAgreementDesc.visibility = if (ruleExplainMode != 1) View.VISIBLE else View.GONE
    }

    private fun updatePayTypeSelection() {
        // payType 1 or 2 highlights exactly one layout; any other value highlights neither.
        mBinding.wxPayLayout.isSelected = payType == 1
        mBinding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * ORDER_FROM and IS_CUSTOM_ANIM are the route extra keys read into mOrderFrom and
     * mIsCustomAnim. NEW_USER_ENJOY is the order source set in showVipCenter. GRADE_THREE holds
     * the same value 3 that onComplete compares packageGrade against.
     */
    companion object {
        const val STYLE_TRANS = "style_trans"
        const val FACE_VIDEO = "face_video"
        const val SPLASH_PAGE = "splash_page"
        const val IS_CUSTOM_ANIM = "isCustomAnim"
        const val GUIDE_PAGE = "guide_page"
        const val CHAT_GPT = "chat_gpt"
        const val GENDER_CHANGE = "gender_change"
        const val AGE_CHANGE = "age_change"
        const val GRADE_TWO = 2
        const val AI_DM = "ai_dm"
        const val PHOTO_RESTORATION = "photo_restoration"
        const val PHOTO_MOVE = "photo_move"
        const val GRADE_ONE = 1
        const val CUSTOM_FACE_SWAP = "custom_face_swap"
        const val AI_PHOTO = "ai_photo"
        const val HOME = "home"
        const val FACE_CARTOON = "face_cartoon"
        const val EQUITY_CODE_CENTER = "equity_code_center"
        const val ORDER_FROM = "orderFrom"
        const val VIDEO_TEMPLATE = "video_template"
        const val MINE = "mine"
        const val GRADE_THREE = 3
        const val HAIR_PAINT = "hair_paint"
        const val FACE_EFFECT = "face_effect"
        const val PHOTO_COLOURATION = "photo_colouration"
        const val SUBSCRIBE_MANAGER = "subscribe_manager"
        const val NEW_USER_ENJOY = "new_user_enjoy"
        const val PICTURE_SEGMENTATION = "picture_segmentation"
        const val CALL_SHOW = "call_show"
    }

}
