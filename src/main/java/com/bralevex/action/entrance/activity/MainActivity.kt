/*
 * MainActivity is the main tab screen. It builds a list of tab beans and a matching list of
 * fragments from stored flags, then hands them to a ViewPager2 with swiping turned off and to a
 * one-row grid RecyclerView of tabs, and selectTab keeps the two in step. onCreate runs SDK setup
 * and initView, then dispatchStartupRoute, which picks exactly one startup flow (bind login,
 * notification popup, scheme jump, VIP package popup, or member popup plus interstitial ad).
 * Presenter callbacks then chain further requests: for example, a VIP centre result with no
 * packages, or the closing of the VIP guide popup, falls through to fetchMemberPopup and
 * showInterstitialAd. Shared state lives in MMKVUtil, and EventBus event code 8 drives the
 * reloading progress strip. initView must run before dispatchStartupRoute, switchTab or selectTab,
 * because they read the lateinit fragments and the adapter's tab data.
 */
package com.bralevex.action.entrance.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import core.aop.SingleClick
import popup.EmptyPopupListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bralevex.action.bean.NewUserEnjoyXPopupBean
import com.bralevex.action.databinding.ActivityMainBinding
import com.bralevex.action.effect.EffectFragment
import com.bralevex.action.face.ChangeFaceFragment
import com.bralevex.action.home.HomeFragment
import com.bralevex.action.home.adapter.MainTabAdapter
import com.bralevex.action.mine.MineFragment
import com.bralevex.action.template.TemplateFragment
import com.bralevex.action.widget.dialog.NewUserEnjoyXPopup
import com.bralevex.action.widget.dialog.NotifyPopDetailsXPopup
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.valvirio.activity.ValviRioMakingActivity
import com.elvivan.module.valvirio.activity.ValviRioRecordActivity
import com.elvivan.module.valvirio.activity.VideoPreviewActivity
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.ShortcutUtil
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.HomeMemberUpgradeFloatBean
import com.elvivan.module.function.bean.HomeMemberUpgradePopupBean
import com.elvivan.module.function.bean.MainTabBean
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.bean.SchemeInfoBean
import com.elvivan.module.function.mine.activity.EquityCodeCenterActivity
import com.elvivan.module.function.widget.dialog.AppUpdateXPopup
import com.elvivan.module.function.widget.dialog.ExitAppXPopup
import com.elvivan.module.function.widget.dialog.HomeMemberUpgradeXPopup
import com.elvivan.module.function.widget.dialog.RecallMemberEquityReceiveXPopup
import com.elvivan.module.function.widget.dialog.VIPOpenGuideXPopup
import com.lxj.xpopup.core.BasePopupView
import contract.MainContract
import dagger.hilt.android.AndroidEntryPoint
import ext.getContextColor
import ext.getFragment
import ext.load2
import ext.navigate as navigateToActivity
import ext.postEventFromActivity
import ext.setGone
import alritia.AlriTiaHelper as MemberGuide
import alritia.SubscribeStatusListener as OnMemberGuideListener
import javax.inject.Inject
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.bean.EventBusMessageEvent
import app.splash.presenter.MainPresenter
import navigation.navigateFromActivity
import overlay.PopupFactory.PopupBuilder
import app.init.SdkInitUtil
import toast.ToastUtils2 as ToastUtil

/**
 *  首页
 * */
@AndroidEntryPoint
@Route(path = "/app/entrance/MainActivity")
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainContract.MainView, MainPresenter>(),
    MainContract.MainView, Utils.OnAppStatusChangedListener {

    /**
     * Injected by Hilt. The order of its data list defines the tab positions used by selectTab,
     * switchTab, updateReloadingProgress and the pager, so index i here is page i of pagerAdapter.
     */
    @Inject
    lateinit var mMainTabAdapter: MainTabAdapter
    /**
     * mChangeFaceFragment and mEffectFragment are assigned only when showFaceTab is true, and
     * mTemplateFragment only when the template tab flag is on. Reading one that was never assigned
     * throws UninitializedPropertyAccessException, which switchTab avoids by touching them only
     * when the matching tab position is not -1.
     */
    private lateinit var mChangeFaceFragment: ChangeFaceFragment
    private lateinit var mHomeFragment: HomeFragment
    private lateinit var mTemplateFragment: TemplateFragment
    private lateinit var mEffectFragment: EffectFragment
    private lateinit var mMineFragment: MineFragment

    /**
     * This is a position in the adapter and pager, not one of switchTab's fixed tab codes. For
     * example, with the face tab hidden and the template tab shown, position 1 is the template
     * tab.
     */
    private var currentTabIndex = 0 // 当前显示的Tab索引
    /**
     * Built once on first use and reused afterwards. A successful bind login dismisses it.
     */
    private var newUserPopup: NewUserEnjoyXPopup? = null
    private var memberUpgradePopup: HomeMemberUpgradeXPopup? = null    //首页会员升级弹窗
    /**
     * Set only when a float config with a non-empty ball image arrives. onMemberUpgradeClick reads
     * its type to choose the action.
     */
    private var memberUpgradeFloat: HomeMemberUpgradeFloatBean? = null  //首页会员升级悬浮球配置
    private var exitAppPopup: ExitAppXPopup? = null
    private var recallPopupShown = false
    /**
     * Read from MMKVUtil.isReloadingShow in initView. It decides whether the face and effect tabs
     * exist, and whether the scheme result and the recall popup may switch to the face tab.
     */
    private var showFaceTab = true

    /**
     * Receives the fragments list in initView, in the same order as the tab beans. onBackground
     * reads the current page from it.
     */
    private val pagerAdapter by lazy { InnerPagerState2Adapter(this) }
    //插屏广告
    private val interstitialFullADManager by lazy {
        // Created lazily on the first showInterstitialAd or showPendingInterstitial call and bound
        // to the activity lifecycle. Each requestAd that loads successfully ends in
        // showLoadedInterstitialAd.
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                // The ad is shown as soon as it loads. Load failures are only passed to
                // LogUtils.e as text, with no retry.
                override fun onInterstitialFullAdLoad() {
                    showLoadedInterstitialAd()
                }

                override fun onInterstitialFullCached() {}

                override fun onInterstitialFullLoadFail(adError: AdError) {
                    LogUtils.e(adError.toString())
                }

            })
        }
    }
    /**
     * One lazily created instance serves every showVipPackagePopup call. A payment success runs
     * the same refresh as any upgrade (onMemberUpgradeSuccess), and closing the popup continues
     * with the default startup tail of member popup plus interstitial.
     */
    private val vipGuidePopup by lazy {
        VIPOpenGuideXPopup(this).apply {
            setOnPaySuccessListener {
                onMemberUpgradeSuccess()
            }
            setOnXPopupCloseListener {
                presenter.fetchMemberPopup()
                showInterstitialAd()
            }
        }
    }

    /**
     * 订阅首页新用户弹窗
     * */
    override fun onNewUserEnjoyPopup(newUserEnjoyXPopupBean: NewUserEnjoyXPopupBean) {
        // A null or empty retention text means no popup, and the chain of startup popups stops
        // here.
        if (newUserEnjoyXPopupBean.subscribe_retention_popup.isNullOrEmpty()) {
            return
        }
        // showNewUserEnjoyPopup also reads MMKVUtil.getCurrentVipPackage with !!, so it throws if
        // no current VIP package is stored.
        showNewUserEnjoyPopup(newUserEnjoyXPopupBean.subscribe_retention_popup!!)
    }

    /**
     * 显示VIP套餐弹窗
     * */
    private fun showVipPackagePopup(vipPackageList: List<VIPPackageBean>) {
        // The package list is set on the shared popup instance before every show, so each call
        // displays the newest list.
        vipGuidePopup.setVIPPackageList(vipPackageList)
        PopupBuilder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(vipGuidePopup)
            .show()
    }

    /**
     * 返回用户信息
     * */
    override fun onUserInfoLoaded(userInfo: UserInfoBean) {
        // Stores the fetched user info so the MMKVUtil checks in dispatchStartupRoute and
        // elsewhere read current data.
        MMKVUtil.saveUserInfo(userInfo)
    }


    /**
     * 检查启动时的各种打开条件，并执行相应流程
     * */
    private fun dispatchStartupRoute() {
        // The version check and user info fetch run before any branch. The checks that follow are
        // in priority order and each returns, so only one startup flow runs.
        presenter.checkVersion()
        presenter.fetchUserInfo()
        if (MMKVUtil.getCurrentVipPackage() != null) {
            MMKVUtil.setCurrentVipPackage(null)
            presenter.updateLoginTime()
            return
        }
        //显示通知弹窗
        val notifyPopDetailsBean =
            intent.getSerializableExtra("notifyPopDetailsBean") as NotifyPopDetailsBean?
        if (notifyPopDetailsBean != null) {
            showNotifyPopup(notifyPopDetailsBean)
            return
        }
        //处理scheme跳转
        val schemeInfo = intent.getSerializableExtra("schemeInfoBean") as SchemeInfoBean?
        if (schemeInfo != null) {
            handleScheme(schemeInfo)
            return
        }
        //绑定手机登录
        if (MMKVUtil.isTourist() && MMKVUtil.isMember() && MMKVUtil.getMemberLevel() == 1) {
            openBindMobileLogin()
            return
        }
        //加载VIP套餐
        if (MMKVUtil.isGuideNeeded() && !MMKVUtil.isMember()) {
            // The answer arrives in onVipCenterLoaded, which either shows the package popup or
            // falls back to the default flow below.
            presenter.fetchVipPackage()
            return
        }
        // Default flow when no earlier branch matched: ask for the member popup and try an
        // interstitial ad.
        presenter.fetchMemberPopup()
        //显示插屏
        showInterstitialAd()
    }

    private fun openBindMobileLogin() {
        // mIsCanGoBack=false is passed to the login screen. Only RESULT_OK dismisses the new-user
        // popup and refreshes the member popup and float; any other result code does nothing.
        launcher.launch(
            BindMobileLoginActivity::class.java,
            bundleOf(
                "mIsCanGoBack" to false
            )
        ) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                newUserPopup?.dismiss()
                presenter.fetchMemberPopup()
                presenter.fetchMemberFloat()
            }
        }
    }


    /**
     * 会员升级优惠弹窗，没有优惠券时加载下一个弹窗
     * */
    override fun onHomeUpgradePopup(homeMemberUpgradePopupBean: HomeMemberUpgradePopupBean?) {
        // Either a null bean or a bean with a null coupon moves on to the new-user popup request,
        // so exactly one of the two paths runs.
        if (homeMemberUpgradePopupBean?.coupon != null) {
            showMemberUpgradePopup(homeMemberUpgradePopupBean.coupon!!)
        } else {
            presenter.fetchNewUserPopup()
        }
    }

    /**
     * 设置桌面快捷方式
     * */
    override fun onShortcutsReady(shortCutInfoList: List<ShortcutInfo>) {
        // Removing first makes the new list replace the old shortcuts instead of adding to them.
        ShortcutUtil.removeAllShortcuts(this) //先移除之前的
        ShortcutUtil.setShortcuts(this, shortCutInfoList)
    }

    override fun isSupportSwipeBack(): Boolean {
        // Inverts the base class answer, so this screen's swipe-back support is the opposite of
        // the base default.
        return !super.isSupportSwipeBack()
    }

    /**
     * 显示退出确认XPopup
     * */
    private fun showExitConfirm() {
        // A new exit popup is built only when none is currently showing, so repeated back presses
        // do not stack popups. A dismissed one is replaced by a fresh instance.
        if (exitAppPopup?.isShow != true) {
            exitAppPopup = ExitAppXPopup(this)
            PopupBuilder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onShow(popupView: BasePopupView?) {
                        // The native ad is loaded from onShow, after the popup is attached, rather
                        // than at construction time.
                        exitAppPopup?.loadNativeAd(this@MainActivity)
                    }
                })
                .asCustom(exitAppPopup)
                .show()
        }
    }

    /**
     * 根据状态设置是否禁止截屏
     * */
    private fun setScreenSecure(isMine: Boolean) {
        // FLAG_SECURE blocks screenshots and screen recording. It is added only when capture is
        // disabled, no-ad mode is off and the mine tab is not selected; in every other case it is
        // cleared, for example always on the mine tab.
        if (!MMKVUtil.isCaptureEnabled() && !MMKVUtil.isNoADMode() && !isMine) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }


    /**
     * 新用户订阅模式
     * */
    private fun showNewUserEnjoyPopup(enjoyPopContent: String) {
        // The content and VIP package are set only when the popup is first created. Later calls
        // reuse that popup, and the enjoyPopContent passed in is not applied again.
        if (newUserPopup == null) {
            newUserPopup = NewUserEnjoyXPopup(this)
                .apply {
                    setPopupData(enjoyPopContent, MMKVUtil.getCurrentVipPackage()!!)
                    setOnStartPayClickListener {
                        // The package id is read at click time and must still be stored then, or
                        // the !! throws.
                        presenter.alipayNewUserEnjoy(MMKVUtil.getCurrentVipPackage()!!.id)
                    }
                }
        }
        PopupBuilder(this).isDestroyOnDismiss(true)
            .enableDrag(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // Every dismissal clears the stored new-user data, whether or not the user
                    // paid.
                    MMKVUtil.setNewUserEnjoyData(null)
                }
            })
            .asCustom(newUserPopup)
            .show()
    }

    /**
     * 显示会员升级优惠弹窗
     * */
    override fun onHomeUpgradeBean(homeMemberUpgradePopupBean: HomeMemberUpgradePopupBean) {
        // Callers must pass a bean with a non-null coupon, because of the !!.
        showMemberUpgradePopup(homeMemberUpgradePopupBean.coupon!!)
    }

    /**
     * 显示app更新弹窗
     * */
    override fun showAppUpdate(appVersionBean: AppVersionBean) {
        if (appVersionBean.isNewVersion) {
            return
        }
        // Back press and outside touch are both disabled, so only the update popup's own controls
        // can close it.
        val appUpdatePopup = AppUpdateXPopup(this).apply {
            setUpdateInfo(appVersionBean)
        }
        PopupBuilder(this).isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(appUpdatePopup)
            .show()
    }


    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }


    override fun onVipCenterLoaded(vipCenterBean: VipCenterBean?) {
        // A null bean or an empty taocan list skips the package popup and runs the same tail as
        // the default startup flow.
        if (vipCenterBean != null && !vipCenterBean.taocan.isNullOrEmpty()) {
            showVipPackagePopup(vipCenterBean.taocan!!)
        } else {
            presenter.fetchMemberPopup()
            showInterstitialAd()
        }
    }

    /**
     * 显示通知弹窗
     * */
    private fun showNotifyPopup(notifyPopDetailsBean: NotifyPopDetailsBean) {
        val notifyPopDetailsPopup = NotifyPopDetailsXPopup(this).apply {
            setNotifyPopDetailsBean(notifyPopDetailsBean)
            setOnNotifyPopClickListener {
                // Equity types 1 and 2 both go to the presenter. Any other type opens the popup's
                // link through handleNotifyPopJump.
                when (it.equity_type) {
                    1 -> {
                        presenter.handleNotifyPop(it)
                    }

                    2 -> {
                        presenter.handleNotifyPop(it)
                    }

                    else -> { //跳转
                        handleNotifyPopJump(it)
                    }
                }
            }
        }
        PopupBuilder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(notifyPopDetailsPopup)
            .show()

    }

    /**
     * 根据跳转类型打开链接
     * */
    private fun handleNotifyPopJump(notifyPopDetailsBean: NotifyPopDetailsBean) {
        // An empty or null jump_link does nothing. jump_type 1 starts the VIEW intent through
        // ActivityUtils, 3 starts it from this activity, and any other type is ignored.
        if (!notifyPopDetailsBean.jump_link.isNullOrEmpty()) {
            when (notifyPopDetailsBean.jump_type) {
                1 -> {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(notifyPopDetailsBean.jump_link)
                    ActivityUtils.startActivity(intent)
                }
                3 -> {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(notifyPopDetailsBean.jump_link)))
                }
                else -> {}
            }
        }
    }

    /**
     * 悬浮球点击动作
     */
    private fun onMemberUpgradeClick() {
        // With no stored float config a click does nothing. Types not listed in the when are
        // ignored as well.
        memberUpgradeFloat?.let {
            when (it.type) {
                26 -> {
                    loadHomeData()
                }

                27, 28 -> {
                    navigateToActivity("/function/home/ShareUserActivity")
                }
                29, 30 -> {
                    // A tourist who has accepted the agreement is sent to bind login instead of
                    // any VIP flow.
                    if (MMKVUtil.isAcceptAgreement() && MMKVUtil.isTourist()) {
                        navigateToActivity("/common/BindMobileLoginActivity")
                        return
                    }
                    // The stored flag chooses between the MemberGuide subscription flow and
                    // opening the VIP centre directly with orderFrom=home.
                    if (MMKVUtil.isPostSplashADECPMDelegate()) {
                        MemberGuide(this)
                            .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                            .setUserMobile(MMKVUtil.getUserId().toString())
                            .setUserLoginType(MMKVUtil.getUserLoginType())
                            .setPopStyle(-1)
                            .setCurrentPageName("首页")
                            .setUseFunction("悬浮球")
                            .subscribe(object : OnMemberGuideListener {
                                override fun onStatusChanged(status: Int) {
                                    // Status -2 opens the VIP centre. Status 0 stores login type 1
                                    // and sets the delegate flag, so later clicks also take this
                                    // branch. Other statuses are ignored.
                                    when (status) {
                                        -2 -> {
                                            this@MainActivity.navigateFromActivity(
                                                "/common/VIPCenterActivity",
                                                bundleOf("orderFrom" to "home")
                                            )
                                        }
                                        0 -> {
                                            MMKVUtil.setUserLoginType(1)
                                            MMKVUtil.setPostSplashADECPMDelegate(true)
                                        }
                                    }
                                }
                            })
                    } else {
                        navigateFromActivity("/common/VIPCenterActivity", bundleOf("orderFrom" to "home"))
                    }
                }
            }
        }
    }

    /**
     * 悬浮球配置
     * */
    override fun showMemberUpgradeFloat(memberUpgradeFloatBean: HomeMemberUpgradeFloatBean?) {
        // The float ball shows only with a bean whose ball passes the StringUtils.isEmpty
        // check. When hidden, the previous memberUpgradeFloat is kept but cannot be clicked.
        if (memberUpgradeFloatBean != null && !StringUtils.isEmpty(memberUpgradeFloatBean.ball)) {
            memberUpgradeFloat = memberUpgradeFloatBean
            // Shows the ball and updates the config only for a bean whose ball image passes the
            // StringUtils.isEmpty check.
            mBinding.memberUpgrade.visibility = View.VISIBLE
            mBinding.memberUpgrade.setFloatImage(memberUpgradeFloatBean.ball!!)
            return
        }
        mBinding.memberUpgrade.visibility = View.GONE
    }

    /**
     * 显示升级优惠弹窗
     */
    private fun showMemberUpgradePopup(memberUpgradeBean: MemberUpgradeDetailsBean) {
        // The popup is built once with its listener and kept, since it is not destroyed on
        // dismiss. Only the upgrade info is refreshed before each show.
        if (memberUpgradePopup == null) {
            memberUpgradePopup = HomeMemberUpgradeXPopup(this)
            memberUpgradePopup!!.setOnMemberUpgradeClickListener(MainActivityMemberUpgradeListener(this))
        }
        memberUpgradePopup!!.setMemberUpgradeInfo(memberUpgradeBean)
        PopupBuilder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(memberUpgradePopup)
            .show()
    }

    /**
     * Public and called from onCreate before dispatchStartupRoute. It must run before anything
     * reads the fragments, mMainTabAdapter data or currentTabIndex.
     */
    fun initView() {
        showFaceTab = MMKVUtil.isReloadingShow() //是否显示制作tab
        mBinding.apply {
            setOnClickListeners(memberUpgrade, reloadingMakeProgressLayout)
        }


        // fragments and mTabBeanList grow together, so index i in one matches index i in the
        // other. The order is home, face (optional), template (optional), effect (optional), mine.
        // For example, with the face tab off and the template tab on, home=0, template=1 and
        // mine=2.
        val fragments = mutableListOf<Fragment>()
        val mTabBeanList = mutableListOf<MainTabBean>()
        mHomeFragment = getFragment("/app/home/HomeFragment") as HomeFragment
        fragments.add(mHomeFragment)
        // Only the home bean is built with the checked flag set to true, matching the pager's
        // default first page.
        mTabBeanList.add(
            MainTabBean(
                com.elvivan.module.skin.R.raw.lottie_tab_home,
                "home",
                "首页",
                true
            )
        )
        // The face and effect tabs share the showFaceTab flag, so both appear or neither does.
        if (showFaceTab) {
            mChangeFaceFragment = getFragment("/app/face/ChangeFaceFragment") as ChangeFaceFragment
            fragments.add(mChangeFaceFragment)
            mTabBeanList.add(
                MainTabBean(
                    com.elvivan.module.skin.R.raw.lottie_tab_face,
                    "face",
                    "换装"
                )
            )
        }

        //是否显示模板tab
        if (MMKVUtil.isShowTemplateTab()) {
            mTemplateFragment = getFragment("/app//template/TemplateFragment") as TemplateFragment
            fragments.add(mTemplateFragment)
            mTabBeanList.add(
                MainTabBean(
                    com.elvivan.module.skin.R.raw.lottie_tab_template,
                    "template",
                    "模板"
                )
            )
        }
        if (showFaceTab) {
            mEffectFragment = getFragment("/app/effect/EffectFragment") as EffectFragment
            fragments.add(mEffectFragment)
            mTabBeanList.add(
                MainTabBean(
                    com.elvivan.module.skin.R.raw.lottie_tab_effect,
                    "effect",
                    "特效"
                )
            )
        }
        mMineFragment = getFragment("/app/mine/MineFragment") as MineFragment

        fragments.add(mMineFragment)
        mTabBeanList.add(
            MainTabBean(
                com.elvivan.module.skin.R.raw.lottie_tab_mine,
                "mine",
                "我的"
            )
        )
        //设置多视图的Fragment
        pagerAdapter.setFragments(fragments)
        mBinding.viewPager2.apply {
            // Swiping is disabled, so pages change only through tab clicks, switchTab or the back
            // key.
            isUserInputEnabled = false
            adapter = pagerAdapter
            // With the limit equal to the fragment count, every tab fragment stays created once
            // loaded.
            offscreenPageLimit = fragments.size
        }

        mBinding.tabRecyclerView.apply {
            // The span count equals the number of tabs, which puts all tabs in a single row; a
            // five-tab setup gives five columns.
            layoutManager = GridLayoutManager(this@MainActivity, mTabBeanList.size)
            mMainTabAdapter.setList(mTabBeanList)
            mMainTabAdapter.setOnItemClickListener(object : ItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    //不做重复处理操作
                    val findSelected = mMainTabAdapter.data.indexOfFirst { it.tabIsChecked }
                    if (findSelected == position) {
                        return
                    }
                    this@MainActivity.selectTab(position)
                }
            })
            adapter = mMainTabAdapter

        }
        //注册监听，onDestroy 中注销
        AppUtils.registerAppStatusChangedListener(this)
    }

    /**
     * 切换到指定tab，subTabIndex 为子tab索引，-1 表示不切换子tab
     */
    fun switchTab(tabIndex: Int, subTabIndex: Int) {
        // tabIndex is a fixed code (0 home, 1 face, 2 effect, 3 template, 4 mine) mapped to the
        // current position by tabIdName. A tab that is absent gives -1 and no switch. For example,
        // switchTab(3, 2) with the template tab at position 1 sets the template fragment's
        // tabIndex to 2 and then selects position 1.
        val appTabIndex = when (tabIndex) {
            0 -> mMainTabAdapter.data.indexOfFirst { it.tabIdName == "home" }
            1 -> {
                val pos =
                    mMainTabAdapter.data.indexOfFirst { it.tabIdName == "face" }
                if (pos != -1 && subTabIndex != -1) {
                    // The sub-tab is set on the fragment before selectTab shows it. A subTabIndex
                    // of -1 leaves the fragment's current sub-tab unchanged.
                    mChangeFaceFragment.selectedTab = subTabIndex
                }
                pos
            }
            2 -> mMainTabAdapter.data.indexOfFirst { it.tabIdName == "effect" }
            3 -> {
                val pos =
                    mMainTabAdapter.data.indexOfFirst { it.tabIdName == "template" }
                if (pos != -1 && subTabIndex != -1) {
                    mTemplateFragment.tabIndex = subTabIndex
                }
                pos
            }
            4 -> mMainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" }
            else -> -1
        }
        if (appTabIndex != -1) {
            selectTab(appTabIndex)
        }
    }

    /**
     * 处理 scheme 跳转逻辑
     * */
    private fun handleScheme(bean: SchemeInfoBean) {
        // The URL-encoded scheme URL is recorded before routing, whatever the route path is. Route
        // paths not listed below do nothing further.
        presenter.recordRetentionMenu(Uri.encode(bean.schemeUrl))
        when (bean.routePath) {
            "/function/reloading/ReloadingSpecialDetailsActivity" -> {
                navigateToActivity(
                    "/function/reloading/ReloadingSpecialDetailsActivity",
                    bundleOf(
                        "specialId" to bean.pushValue
                    )
                )
            }
            "/function/home/EffectPictureVideoActivity" -> {
                navigateFromActivity(
                    "/function/home/EffectPictureVideoActivity",
                    bundleOf(
                        "videoCover" to bean.pushExtraParam,
                        "videoUrl" to bean.pushExtraParam1,
                        "effectType" to bean.pushValue
                    )
                )
            }
            "/function/reloading/extra/CallShowActivity" -> {
                navigateFromActivity("/function/reloading/extra/CallShowActivity")
            }
            "/function/mine/EquityCodeCenterActivity" -> {
                // Launched for a result. Only RESULT_OK with the face tab present switches to the
                // face tab's first sub-tab, through switchTab(1, 0).
                launcher.launch(
                    EquityCodeCenterActivity::class.java,
                    bundleOf(
                        "pushChannel" to bean.pushChannel,
                        "equityCode" to bean.pushValue,
                        "pushExtraParam" to bean.pushExtraParam,
                        "pushExtraParam1" to bean.pushExtraParam1,
                        "imageUrl" to bean.imageUrl,
                        "goodsId" to bean.goodsId
                    )
                ) { resultCode, _ ->
                    if (resultCode == RESULT_OK && showFaceTab) {
                        switchTab(1, 0)
                    }
                }
            }
            "/app/entrance/MainActivity" -> {  //首页
                // Push type "10" treats pushValue as a URL and opens it with a VIEW intent.
                if (bean.pushType == "10") { //跳转类型为 url
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(bean.pushValue)
                    ActivityUtils.startActivity(intent)
                } else {
                    //处理 scheme 解析，跳转到对应 tab 页
                    if (RegexUtils.isMatch("[0-9]*", bean.pushValue) &&
                        RegexUtils.isMatch("[0-9]*", bean.pushExtraParam)
                    ) {
                        switchTab(
                            bean.pushValue!!.toInt(),
                            bean.pushExtraParam!!.toInt()
                        )
                    }

                }
            }
        }
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Event codes 4 and 5 show the mine tab's tag, except while a making, preview or record
        // activity is on top. Code 9 hides the tag. Code 8 redraws the reloading progress strip
        // from the stored reloading status.
        when (messageEvent.eventCode) {
            4, 5 -> {
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity is ValviRioMakingActivity || topActivity is VideoPreviewActivity || topActivity is ValviRioRecordActivity) {
                    return
                }
                val pos =
                    mMainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" }
                mMainTabAdapter.setTabTagVisible(pos, true)
            }
            9 -> {
                val pos =
                    mMainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" }
                mMainTabAdapter.setTabTagVisible(pos, false)
            }
            8 -> {
                when (MMKVUtil.getReloadingStatus()) {
                    // Status 1 resets the task and hides the strip. Statuses 2, 3 and 4 recompute
                    // the strip's visibility, reload the task image and set the matching message.
                    // Any other status leaves the strip as it is.
                    1 -> {
                        MMKVUtil.resetReloadingTask()
                        mBinding.reloadingMakeProgressLayout.setGone(true)
                    }
                    2 -> {
                        mBinding.apply {
                            updateReloadingProgress()
                            reloadingImage.load2(
                                MMKVUtil.getCurrentReloadingTaskBean()?.w_file
                            )
                            progressContent.text = "作品正在制作中，请稍后"
                        }
                    }
                    3 -> {
                        mBinding.apply {
                            updateReloadingProgress()
                            reloadingImage.load2(
                                MMKVUtil.getCurrentReloadingTaskBean()?.w_file
                            )
                            progressContent.text = "作品制作完成，点击查看"
                        }
                    }
                    4 -> {
                        mBinding.apply {
                            updateReloadingProgress()
                            reloadingImage.load2(MMKVUtil.getCurrentReloadingTaskBean()?.w_file)
                            progressContent.text = "作品制作失败，点击重新制作"
                        }
                    }
                }

            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            com.bralevex.action.R.id.member_upgrade -> {
                onMemberUpgradeClick()
            }
            com.bralevex.action.R.id.reloading_make_progress_layout -> {
                // With no stored task the click shows a toast, sets the reloading state to 1 and
                // posts event 8, which messageEventBusMain handles by reading the reloading status
                // again.
                if (MMKVUtil.getCurrentReloadingTaskBean() == null) {
                    ToastUtil.show("数据异常，请稍后再试")
                    MMKVUtil.setReloadingState(1)
                    postEventFromActivity(EventBusMessageEvent(8))
                    return
                }
                // Status 2 reopens the making screen with the stored task data. Status 3 opens the
                // success screen. Other statuses ignore the click.
                when (MMKVUtil.getReloadingStatus()) {
                    2 -> {
                        navigateToActivity(
                            "/function/reloading/ReloadingVideoMakingActivity", bundleOf(
                                "changeFaceBean" to MMKVUtil.getCurrentReloadingTaskBean(),
                                "changeFaceTaskBean" to MMKVUtil.getChangeFaceTask(),
                                "pageStartFrom" to MMKVUtil.getPageStartFrom(),
                                "orderFrom" to MMKVUtil.getReloadingOrderFrom()
                            )
                        )
                    }
                    3 -> {
                        navigateToActivity(
                            "/function/reloading/ReloadingVideoMakeSuccessActivity", bundleOf(
                                "changeFaceBean" to MMKVUtil.getCurrentReloadingTaskBean(),
                                "pageStartFrom" to MMKVUtil.getPageStartFrom()
                            )
                        )
                        // After the success screen opens, the state is reset to 1 and event 8 is
                        // posted, so the strip is updated through messageEventBusMain.
                        MMKVUtil.setReloadingState(1)
                        postEventFromActivity(EventBusMessageEvent(8))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes every other activity, leaving this one as the only screen in the app's stack.
        ActivityUtils.finishAllActivitiesExceptNewest()
        // SDK and AI component setup and the OssUploader instance all come before initView and the
        // startup flow.
        SdkInitUtil.initSdk(application)
        SdkInitUtil.initAiComponents(application)
        OssUploader.getInstance()
        // Clears any stored current VIP package before initView and dispatchStartupRoute run.
        if (MMKVUtil.getCurrentVipPackage() != null) {
            MMKVUtil.setCurrentVipPackage(null)
        }
        initView()
        dispatchStartupRoute()
        // The reloading task is reset after the startup flow has been dispatched.
        MMKVUtil.resetReloadingTask()
    }

    /**
     * Shared handling for any successful upgrade payment: close the upgrade popup, refresh home
     * data, send tourists to bind login, and refresh the float ball.
     */
    override fun onMemberUpgradeSuccess() {
        memberUpgradePopup?.dismiss()
        mHomeFragment.refreshHomeData()
        if (MMKVUtil.isTourist()) {
            openBindMobileLogin()
        }
        presenter.fetchMemberFloat()
    }

    override fun onResume() {
        super.onResume()
        // Every resume rechecks recall equity and the float ball. Shortcuts are fetched only on
        // API 25 (N_MR1) and above, where ShortcutInfo exists.
        presenter.checkRecallMember()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            presenter.fetchShortcuts()
        }
        presenter.fetchMemberFloat()
    }


    /**
     * 界面初始化显示插屏  首页
     */
    private fun showInterstitialAd() {
        // A stored switch gates the ad. When it is off, no request is made and the startup flow
        // simply ends here.
        if (!MMKVUtil.isShowSplashInterstitial()) return
        interstitialFullADManager.requestAd(this, MMKVUtil.getInterstitialAdId())

    }

    /**
     * 显示加载完成的广告  首页
     */
    private fun showLoadedInterstitialAd() {
        // Does nothing when no ad is held or the ad is not ready yet. The listener's callbacks are
        // all empty, so the result of showing is not handled.
        interstitialFullADManager.interstitialAd?.apply {
            if (isReady) {
                setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                    override fun onInterstitialFullClick() {}

                    override fun onInterstitialFullShow() {}

                    override fun onInterstitialFullShowFail(adError: AdError) {}

                    override fun onInterstitialFullClosed() {}

                    override fun onVideoError() {

                    }

                    override fun onSkippedVideo() {

                    }

                    override fun onVideoComplete() {

                    }

                    override fun onRewardVerify(rewardItem: RewardItem) {

                    }

                    override fun onAdOpened() {}
                    override fun onAdLeftApplication() {

                    }

                })
                showAd(this@MainActivity)
            }

        }
    }

    /**
     * The pending flag is set by onBackground and cleared before the request, so one trip to the
     * background leads to at most one ad request.
     */
    fun showPendingInterstitial() {
        if (!MMKVUtil.isInterstitialPending()) return
        MMKVUtil.setInterstitialPending(false)
        interstitialFullADManager.requestAd(this, MMKVUtil.getInterstitialAdId())
    }

    /**
     * Used by float type 26 to request the home popup again.
     */
    fun loadHomeData() {
        presenter.fetchHomePopup()
    }

    /**
     * 更新进度样式
     */
    private fun updateReloadingProgress() {
        // setGone gets true on the home, template and mine tabs, or when no task is stored, so the
        // strip can show only on the face or effect tab with a stored task.
        mBinding.reloadingMakeProgressLayout.setGone(
            mMainTabAdapter.getItem(currentTabIndex).tabIdName == "home" ||
                    mMainTabAdapter.getItem(currentTabIndex).tabIdName == "template" ||
                    mMainTabAdapter.getItem(currentTabIndex).tabIdName == "mine" ||
                    MMKVUtil.getCurrentReloadingTaskBean() == null
        )
    }

    private fun selectTab(position: Int) {
        mBinding.run {
            // The tab bar is white for position 0 and the c_222222 colour for every other
            // position.
            tabRecyclerView.setBackgroundColor(
                getContextColor(
                    if (position == 0) com.elvivan.module.function.R.color.white
                    else com.elvivan.module.function.R.color.c_222222
                )
            )
            // The page change is posted to the view's message queue rather than run directly. The
            // adapter's checked state below is updated right away.
            viewPager2.post { viewPager2.setCurrentItem(position, false) }
        }
        mMainTabAdapter.selectTab(position)
        // Screen security is decided after the adapter update, based on whether the checked tab is
        // the mine tab.
        val mineIndex = mMainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" && it.tabIsChecked }
        setScreenSecure(mineIndex != -1)
        currentTabIndex = position
        updateReloadingProgress()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            //监听返回键
            KeyEvent.KEYCODE_BACK -> {
                // Back on any tab other than the first returns to the home tab; back on the first
                // tab opens the exit popup. Both cases return true, so the back key never finishes
                // this activity here.
                if (currentTabIndex != 0) {
                    switchTab(0, -1)
                    return true
                }
                showExitConfirm()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the AppUtils.registerAppStatusChangedListener(this) call at the end of initView.
        AppUtils.unregisterAppStatusChangedListener(this)
    }

    override fun onForeground(activity: Activity?) {}


    /**
     * When background interstitials are enabled and the visible page is the home or mine fragment,
     * a pending ad is marked for showPendingInterstitial to consume later.
     */
    override fun onBackground(activity: Activity?) {
        if (MMKVUtil.isBackgroundInterstitialEnabled()) {
            val fragmentAtHome = pagerAdapter.getFragmentAt(currentTabIndex)
            if (fragmentAtHome is HomeFragment || fragmentAtHome is MineFragment) {
                MMKVUtil.setInterstitialPending(true)
            }
        }
    }

    override fun onNotifyPopJump(notifyPopDetailsBean: NotifyPopDetailsBean) {
        // Presenter callback that reuses the same link handling as notification popup clicks.
        handleNotifyPopJump(notifyPopDetailsBean)
    }

    /**
     * 召回会员权益领取弹窗
     * */
    override fun showRecallEquityPopup(equityImage: String?) {
        // A null or empty image means no popup.
        if (!equityImage.isNullOrEmpty()) {
            recallPopupShown = true
            val builder = PopupBuilder(this).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onDismiss(popupView: BasePopupView) {
                        // Dismissing the recall popup refreshes home data and the float ball.
                        mHomeFragment.refreshHomeData()
                        presenter.fetchMemberFloat()
                    }
                })
            val recallPopup = RecallMemberEquityReceiveXPopup(this).apply {
                setEquityImage(equityImage)
                setOnReceiveClickListener {
                    // Receiving switches to the face tab only when that tab exists, leaving its
                    // sub-tab unchanged.
                    if (showFaceTab) {
                        switchTab(1, -1)
                    }
                }
            }
            builder.asCustom(recallPopup).show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Uses the new intent passed in, since super.onNewIntent does not replace getIntent.
        // Unlike dispatchStartupRoute, both the notification popup and the scheme jump can run for
        // a single intent.
        super.onNewIntent(intent)
        //显示通知弹窗
        val notifyPopDetailsBean =
            intent.getSerializableExtra("notifyPopDetailsBean") as NotifyPopDetailsBean?
        if (notifyPopDetailsBean != null) {
            showNotifyPopup(notifyPopDetailsBean)
        }
        //处理scheme跳转
        val schemeInfo = intent.getSerializableExtra("schemeInfoBean") as SchemeInfoBean?
        if (schemeInfo != null) {
            handleScheme(schemeInfo)
        }

    }

    /**
     * Pays for the upgrade with the bean id: type 1 calls wechatPayUpgrade and every other type
     * calls alipayUpgrade.
     */
    companion object {
        /** The upgrade popup's listener (MainActivityMemberUpgradeListener) lands here. */
        @JvmStatic
        fun startMemberUpgrade(activity: MainActivity, type: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
            if (type == 1) {
                activity.presenter.wechatPayUpgrade(memberUpgradeDetailsBean.id)
            } else {
                activity.presenter.alipayUpgrade(memberUpgradeDetailsBean.id)
            }
        }
    }
}
