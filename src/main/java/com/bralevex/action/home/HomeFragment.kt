/*
 * Drives the home tab: it shows a skeleton placeholder, sets up an auto-looping banner carousel
 * and a function-menu grid, and fills both from HomePresenter replies (onHomeStyleLoaded,
 * setBannerData) that are requested each time the page becomes visible. Banner and menu taps go
 * through startBannerDetailsActivity and startFunctionActivity. These record tracking parameters,
 * then route by banner type or route path to other screens, MainActivity tabs or presenter checks.
 * The isVipUser flag is read in lazyLoad; it filters what both lists show and gates the tab
 * switches made through switchMainTab and switchToEffectTab. Tapped function ids are kept in
 * MMKVUtil.homeMenuClickedIds, and a retention guide popup offers an untapped card after the user
 * comes back from a function.
 */
package com.bralevex.action.home

import android.app.Activity
import org.aspectj.lang.JoinPoint
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import core.aop.SingleClick
import popup.EmptyPopupListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.bean.HomeMultiStyleBean
import com.bralevex.action.databinding.FragmentHomeBinding
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.home.adapter.HomeBannerAdapter
import com.bralevex.action.home.adapter.HomeFunctionMultiItemAdapter
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity
import com.elvivan.module.function.widget.dialog.AppUpdateXPopup
import com.elvivan.module.function.widget.dialog.FunctionGuideXPopup
import com.elvivan.module.function.widget.dialog.SetWallPagerXPopup
import com.lxj.xpopup.core.BasePopupView
import com.zhpan.bannerview.BannerViewPager
import contract.HomeContract
import app.entry.FragmentMarker
import ext.getFragmentColor as colorOf
import ext.getViewDimenPixel as dimenOf
import ext.navigate
import ext.postEventFromFragment
import ext.getViewString as stringOf
import me.charity.core.bean.EventBusMessageEvent
import app.home.presenter.HomePresenter
import com.lxj.xpopup.XPopup as PopupFactory
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import router.navigateFromFragment
import skeleton.SkeletonFactory
import skeleton.SkeletonView
import javax.inject.Inject

/**
 * Registered under a router path so other screens can open it by string; it is the view side of
 * HomeContract, and its binding, presenter and the lazyLoad/onVisible/onLazyPause hooks come from
 * the base class.
 */
@FragmentMarker
@Route(path = "/app/home/HomeFragment")
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding, HomeContract.HomeView, HomePresenter>(),
    HomeContract.HomeView {

    /**
     * Static entry points take the fragment as a parameter because the methods they call are
     * private; the JoinPoint argument is accepted but never read.
     */
    companion object {
        // What the click aspect's closures run (HomeBannerClickHandler, HomeFunctionClickHandler).
        @JvmStatic
        fun handleBannerClick(fragment: HomeFragment, bannerBean: BannerBean, joinPoint: JoinPoint?) = fragment.startBannerDetailsActivity(bannerBean)

        @JvmStatic
        fun handleFunctionClick(fragment: HomeFragment, item: HomeFunctionBean, joinPoint: JoinPoint?) = fragment.startFunctionActivity(item)
    }

    /**
     * Built on first use with the fragment lifecycle; its load callback shows the ad as soon as
     * loading finishes, so each requestAd from loadInterstitialAd leads straight to a show
     * attempt.
     */
    private val interstitialManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                    showInterstitialAd()
                }

                override fun onInterstitialFullCached() {

                }

                // A failed load is dropped silently; no retry is made until the next onVisible
                // calls loadInterstitialAd again.
                override fun onInterstitialFullLoadFail(adError: AdError) {

                }
            })
        }
    }

    /**
     * One popup instance is reused for every wallpaper prompt. It is lazy because requireActivity
     * needs the fragment to be attached. Touching it in onVisible or onLazyPause also creates it.
     */
    private val mSetWallPagerXPopup: SetWallPagerXPopup by lazy {
        SetWallPagerXPopup(requireActivity()).apply {
            setWallPagerContent("前往设置动态壁纸")
            visible = false
            setOnSetWallPagerListener(object : SetWallPagerXPopup.WallPagerListener {
                override fun onConfirm() {
                    // coverText and videoText are read when Confirm is pressed, not when the popup
                    // is built, so they hold whatever the last banner of type 33 or the wallpaper
                    // menu item stored.
                    startActivityLauncher.launch(
                        UnlockAllWallPagerPayActivity::class.java,
                        bundleOf(
                            "videoCover" to coverText,
                            "videoUrl" to videoText
                        )
                    ) { resultCode, _ ->
                        if (resultCode == Activity.RESULT_OK) {
                            // Still goes through switchMainTab, so when isVipUser is false a
                            // successful unlock leaves the tab unchanged.
                            switchMainTab(0)
                        }
                    }
                }
            })
        }
    }

    /**
     * Both lateinit fields are assigned in lazyLoad; setBannerData and onHomeStyleLoaded throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var mBannerViewPager: BannerViewPager<BannerBean>
    private lateinit var mSkeleton: SkeletonView

    /**
     * The same injected instance serves as the RecyclerView adapter, the item click source and the
     * size reference in onHomeStyleLoaded.
     */
    @Inject
    lateinit var mHomeFunctionMultiItemAdapter: HomeFunctionMultiItemAdapter

    /**
     * Cached reply of presenter.loadWallpaperPopup; once it is set, later unlock checks show the
     * popup directly instead of asking the presenter again.
     */
    private var changeFaceVideoBean: ChangeFaceVideoExtraServicePopupVideoBean? = null
    private var coverText: String? = null
    private var videoText: String? = null
    /**
     * Skips the exposure events on the first onVisible, because lazyLoad already sends home_show
     * for the first display.
     */
    private var firstResume = true
    private var functionClicked = false // 是否点击过功能菜单
    /**
     * Works together with functionClicked: a menu tap sets functionClicked, leaving the page sets
     * this flag in onLazyPause, and only when both are true at the next onVisible is the retention
     * guide shown and both flags reset.
     */
    private var pendingPopupResume = false
    /**
     * Defaults to true until lazyLoad overwrites it from MMKVUtil.isReloadingShow().
     */
    private var isVipUser = true
    /**
     * Unfiltered copy of the last accepted card list, read only by showRetentionGuide; it can hold
     * cards that the filtered adapter list hides.
     */
    private val functionCards = mutableListOf<HomeFunctionBean>()

    /**
     * The skeleton goes up before anything else and stays until onHomeStyleLoaded accepts a card
     * list; after that come tracking, the banner, the menu and an optional stored guide popup.
     */
    override fun lazyLoad() {
        mSkeleton = SkeletonFactory.bind(mBinding.root)
            .load(com.bralevex.action.R.layout.skeleton_fragment_home)
            .show()
        // The cast throws ClassCastException if the host is any activity other than MainActivity;
        // the same holds for every MainActivity cast below.
        MainActivityTrack.bindActivity(requireActivity() as MainActivity)
        MainActivityTrack.trackEvent("home_show")

        isVipUser = MMKVUtil.isReloadingShow()
        //Banner轮播图
        mBannerViewPager = mBinding.root.findViewById<BannerViewPager<BannerBean>>(com.bralevex.action.R.id.banner_view_pager)!!
        // The settings take effect only through create() at the end of the chain; banner items
        // arrive later through refreshData in setBannerData.
        mBannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setPageStyle(0)
            .setOrientation(0)
            .setUserInputEnabled(true)
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(0)
            .setIndicatorSliderColor(
                colorOf(com.elvivan.module.function.R.color.white_80),
                colorOf(com.elvivan.module.function.R.color.white)
            )
            .setIndicatorSliderWidth(
                dimenOf(me.charity.core.R.dimen.dp_7),
                dimenOf(me.charity.core.R.dimen.dp_7)
            )
            .setIndicatorHeight(dimenOf(me.charity.core.R.dimen.dp_7))
            .setIndicatorSliderGap(dimenOf(me.charity.core.R.dimen.dp_4))
            .setIndicatorMargin(
                0,
                0,
                dimenOf(me.charity.core.R.dimen.dp_20),
                dimenOf(me.charity.core.R.dimen.dp_9)
            )
            .setPageMargin(0)
            .setRevealWidth(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(
                HomeBannerAdapter()
            )
            .registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Sends the exposure event for type 34 banners at most once per bean object,
                // because the isPostTrack flag is stored on the bean itself.
                override fun onPageSelected(position: Int) {
                    mBannerViewPager.data[position]?.let { bannerBean ->
                        if (bannerBean.type == 34 && !bannerBean.isPostTrack) {
                            bannerBean.isPostTrack = true
                            // The node's paramsMap is replaced, not merged, with a fresh map
                            // holding only trans_ad_id, just before the event is sent.
                            Tracker.updateTrackNode(this@HomeFragment, CustomTrackNode::class.java) {
                                val map = LinkedHashMap<String, String>()
                                map["trans_ad_id"] = bannerBean.resources_id.toString()
                                paramsMap = map
                            }
                            MainActivityTrack.trackEvent("home_trans_ad_show", true)
                        }
                    }
                }
            }).setOnPageClickListener { _, position ->
                startBannerDetailsActivity(mBannerViewPager.data[position])
            }.create()
        //功能菜单
        mBinding.recyclerView.apply {
            // Style 1 falls through to the plain 2-column grid, so the menu has a layout before
            // the real style_type arrives.
            switchFunctionStyle(1)
            val functionAdapter = mHomeFunctionMultiItemAdapter
            // The item is read from the adapter at click time, so the position matches the current
            // filtered list.
            functionAdapter.setOnItemClickListener { _, _, position ->
                startFunctionActivity(mHomeFunctionMultiItemAdapter.getItem(position))
            }
            adapter = functionAdapter
        }

        // A stored guide bean is offered on setup. Its id is saved as tapped first, so
        // showRetentionGuide will not pick it. The stored bean is cleared only when this popup is
        // dismissed, so it is offered again on a later lazyLoad until then.
        if (MMKVUtil.guideFunctionBean != null) {
            saveFunctionId(MMKVUtil.guideFunctionBean!!)
            val popupView = FunctionGuideXPopup(requireActivity())
            popupView.setHomeMenuBean(MMKVUtil.guideFunctionBean!!)
            popupView.setOnGuideClickListener {
                startFunctionActivity(it)
            }
            // Neither back nor an outside tap closes it, so the user must act inside the popup;
            // isDestroyOnDismiss frees the view once it closes.
            PopupFactory.Builder(requireActivity())
                .isDestroyOnDismiss(true).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        MMKVUtil.guideFunctionBean = null
                    }
                }).asCustom(popupView)
                .show()
        }
    }

    /**
     * Runs on every visibility. It re-requests layout and banners, may load an interstitial, calls
     * stopVideo on the wallpaper popup if it is showing, and shows the retention guide when
     * returning from a function.
     */
    override fun onVisible() {
        if (!firstResume) {
            // 页面曝光
            MainActivityTrack.trackPage("home")
            // 首页页面曝光
            MainActivityTrack.trackEvent("home_show")
        }
        firstResume = false
        // Dark status-bar text is applied again on every visibility, not once.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        // Both requests go out on every visit; onHomeStyleLoaded drops a reply whose card count
        // equals the adapter's current count, so repeat visits usually leave the menu as it is.
        presenter.loadHomeLayout()
        presenter
            .loadBanners()
        // loadInterstitialAd resets homeScreenInsertShown and requests an ad that the load
        // callback shows at once, so with auto keep-alive on, each return to the tab can show an
        // interstitial.
        if (MMKVUtil.isAutoKeepAlive()) {
            loadInterstitialAd()
        }
        if (mSetWallPagerXPopup.isShow()) {
            mSetWallPagerXPopup.stopVideo()
        }
        // Example: tap a card (functionClicked = true), the new screen covers the tab (onLazyPause
        // sets pendingPopupResume), then back to the tab: both are true, both are cleared, and the
        // guide is shown once. A visit without a tap leaves functionClicked false, so nothing
        // shows.
        if (functionClicked && pendingPopupResume) {
            functionClicked = false
            pendingPopupResume = false
            showRetentionGuide()
        }
    }

    /**
     * Marks that the page was left, which arms the retention-guide check in onVisible, and pauses
     * the popup video if the popup is showing.
     */
    override fun onLazyPause() {
        pendingPopupResume = true
        if (mSetWallPagerXPopup.isShow()) {
            mSetWallPagerXPopup.pauseVideo()
        }
    }

    /**
     * A new update popup is built on each call that reports an outdated version; back and outside
     * taps do not close it.
     */
    override fun showAppUpdate(appVersionBean: AppVersionBean) {
        //如果是最新版本就不弹框
        if (appVersionBean.isNewVersion) {
            return
        }
        PopupFactory.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(AppUpdateXPopup(requireActivity()).apply {
                setUpdateInfo(appVersionBean)
            }).show()
    }

    /**
     * Replaces the menu only when the card list is non-empty and its size differs from the
     * adapter's. Each card gets a functionItemType by position and style, and the list is filtered
     * before setList. Example: style 2 with 7 cards gives types 1,1,3,3,3,4,4. In the 6-span grid
     * from switchFunctionStyle, positions 0–1 take 3 spans (two per row), 2–4 take 2 (three per
     * row) and the rest take 3.
     */
    override fun onHomeStyleLoaded(homeMultiStyleBean: HomeMultiStyleBean) {
        homeMultiStyleBean.let {
            if (it.cards.isNullOrEmpty()) {
                return@let
            }
            // adapter.data holds the list after filtering, so when filtering removes cards the two
            // sizes differ and the update repeats on every reply.
            if (it.cards?.size == mHomeFunctionMultiItemAdapter.data.size) {
                return@let
            }
            // This is the only place the skeleton is hidden, and it is reached only after both
            // guards pass.
            mSkeleton.hide()
            // The layout manager is switched before the items are set, so the span lookups and
            // item types below describe the same positions.
            switchFunctionStyle(it.style_type)
            // The beans are the same objects as in it.cards, so the functionItemType values set
            // below are visible through functionCards too.
            functionCards.clear()
            functionCards.addAll(it.cards!!)
            when (it.style_type) {
                2 -> {
                    it.cards!!.forEachIndexed { index, homeFunctionBean ->
                        homeFunctionBean.functionItemType = when (index) {
                            0, 1 -> 1
                            2, 3, 4 -> 3
                            else -> 4
                        }
                    }
                }

                // Style 3 uses a 2-column staggered grid: the first card gets type 2 and every
                // later card gets type 4.
                3 -> {
                    it.cards!!.forEachIndexed { index, homeFunctionBean ->
                        homeFunctionBean.functionItemType = when (index) {
                            0 -> 2
                            else -> 4
                        }
                    }
                }

                // Style 4 uses a 4-span grid: cards 0–3 get type 4 and span 2 (two per row), and
                // later cards get type 6 and span 1 (four per row).
                4 -> {
                    it.cards!!.forEachIndexed { index, homeFunctionBean ->
                        homeFunctionBean.functionItemType = when (index) {
                            0, 1, 2, 3 -> 4
                            else -> 6
                        }
                    }
                }

                else -> {
                    // Any other style, including 1, uses the 2-column grid, with type 5 for every
                    // card.
                    it.cards!!.forEach { homeFunctionBean ->
                        homeFunctionBean.functionItemType = 5
                    }
                }
            }

            // When isVipUser is false, the five listed route paths are dropped; then, for users
            // who are not pay members, the music zone card is dropped as well. Example: a user who
            // is neither, with 10 cards of which two are face-change and one is the music zone,
            // sees 7.
            var temp: List<HomeFunctionBean>? = it.cards
            if (!isVipUser) {
                temp = temp!!.filter { bean ->
                    if (bean.route_path == "/function/reloading/face/ChangeVideoFaceFragment"
                        || bean.route_path == "/function/reloading/face/ChangePhotoFaceFragment"
                        || bean.route_path == "/function/reloading/effect/EffectAvatarFragment"
                        || bean.route_path == "/function/reloading/extra/CallShowActivity"
                        || bean.route_path == "/function/home/UnlockWallpaperService") {
                        return@filter false
                    } else {
                        return@filter true
                    }
                }
            }
            mHomeFunctionMultiItemAdapter.setList(if (MMKVUtil.isPayMember())
                temp
            else
                temp?.filter { bean ->
                    bean.route_path != "/alritia/MusicZoneActivity"
                }
            )
        }
    }

    /**
     * When isVipUser is false, types 8, 9, 29, 30, 31 and 32 are removed. These are the banner
     * types whose click handlers switch main tabs or open the call-show screen.
     */
    override fun setBannerData(bannerBeanList: List<BannerBean>) {
        mBannerViewPager.refreshData(
            if (isVipUser)
                bannerBeanList
            else
                bannerBeanList.filter { bean ->
                    if (bean.type == 8
                        || bean.type == 9
                        || bean.type == 29
                        || bean.type == 30
                        || bean.type == 31
                        || bean.type == 32) return@filter false

                    return@filter true
                }
        )
    }

    /**
     * Reply to presenter.checkExtraServiceUnlock from banner type 33 or the wallpaper menu item. A
     * value of 0 shows the popup, fetching the video only the first time through
     * loadWallpaperPopup, whose reply arrives in onChangeFaceVideoLoaded. Any other value goes to
     * main tab 0.
     */
    override fun onExtraServiceUnlockState(extraServiceUnlockBean: ExtraServiceUnlockStateBean) {
        if (extraServiceUnlockBean.isUnlockAllWallPager == 0) {
            if (changeFaceVideoBean == null) {
                presenter.loadWallpaperPopup()
            } else {
                showChangeFacePopup()
            }
        } else {
            switchMainTab(0)
        }
    }

    /**
     * Caches the bean so later unlock checks skip the request, then shows the popup.
     */
    override fun onChangeFaceVideoLoaded(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        changeFaceVideoBean = changeFaceVideoExtraServicePopupVideoBean
        showChangeFacePopup()
    }

    @SingleClick
    private fun startBannerDetailsActivity(bannerBean: BannerBean) {
        Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
            val map = LinkedHashMap<String, String>()
            map["home_banner_id"] = bannerBean.id.toString()
            paramsMap = map
        }
        MainActivityTrack.trackEvent("home_banner_click", true)
        when (bannerBean.type) {
            1 -> {
                // Type 1 requires a bound mobile number first; the return skips the partner
                // screen.
                if (MMKVUtil.isNeedBindMobile()) {
                    navigate("/common/BindMobileLoginActivity")
                    return
                }
                navigate("/function/mine/PartnerRecruitmentActivity")
            }

            // Type 26 opens no screen; it asks MainActivity to reload its home data.
            26 -> (requireActivity() as MainActivity)
                .loadHomeData()

            8 -> switchMainTab(0)
            9 -> switchMainTab(1)

            // Types 29, 30 and 31 open the special's detail screen when value holds JSON for a
            // ReloadingSpecialBean. The tab switch (29 → 2, 30 → 0, 31 → 1) is posted 1000 ms
            // later on the main looper whether or not the detail screen opened.
            29 -> {
                if (!bannerBean.value.isNullOrEmpty()) {
                    navigate(
                        "/function/reloading/ReloadingSpecialDetailsActivity",
                        bundleOf(
                            "specialId" to GsonUtils.fromJson(
                                bannerBean.value,
                                ReloadingSpecialBean::class.java
                            ).id
                        )
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    switchMainTab(2)
                }, 1000)
            }

            30 -> {
                if (!bannerBean.value.isNullOrEmpty()) {
                    navigate(
                        "/function/reloading/ReloadingSpecialDetailsActivity",
                        bundleOf(
                            "specialId" to GsonUtils.fromJson(
                                bannerBean.value,
                                ReloadingSpecialBean::class.java
                            ).id
                        )
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    switchMainTab(0)
                }, 1000)
            }

            31 -> {
                if (!bannerBean.value.isNullOrEmpty()) {
                    navigate(
                        "/function/reloading/ReloadingSpecialDetailsActivity",
                        bundleOf(
                            "specialId" to GsonUtils.fromJson(
                                bannerBean.value,
                                ReloadingSpecialBean::class.java
                            ).id
                        )
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    switchMainTab(1)
                }, 1000)
            }

            32 -> {
                navigateFromFragment("/function/reloading/extra/CallShowActivity")
            }

            // Type 33 needs a bound mobile number. It saves the banner's cover and video for the
            // popup's Confirm and passes its own type to the unlock check, whose reply lands in
            // onExtraServiceUnlockState.
            33 -> {
                if (MMKVUtil.isNeedBindMobile()) {
                    navigate("/common/BindMobileLoginActivity")
                    return
                }
                coverText = bannerBean.cover_text
                videoText = bannerBean.video_text
                presenter.checkExtraServiceUnlock(bannerBean.type)
            }

            // Calls MainActivity directly, so unlike switchMainTab it is not gated by isVipUser.
            35 -> (requireActivity() as MainActivity)
                .switchTab(3, 0)

            36 -> {
                navigateFromFragment("/norvivio/NorviVioStartActivity")
            }

            37 -> {
                navigate(
                    "/chatgpt/ChatActivity",
                    bundleOf(
                        "chatGPTId" to bannerBean.chat_page_id,
                        "chatName" to bannerBean.name
                    )
                )
            }

            38 -> {
                // Member VIPs without a bound mobile number bind first. Pay members go through the
                // subscribe flow, non-paying users go straight to the VIP center with
                // orderFrom=home.
                if (MMKVUtil.isMemberVip() && MMKVUtil.isNeedBindMobile()) {
                    navigate("/common/BindMobileLoginActivity")
                    return
                }
                if (MMKVUtil.isPayMember()) {
                    AlriTiaHelper(this)
                        .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                        .setUserMobile(MMKVUtil
                            .userPhone
                            .toString())
                        .setUserLoginType(MMKVUtil.loginType)
                        .setPopStyle(-1)
                        .setCurrentPageName("首页")
                        .setUseFunction("Banner")
                        .subscribe(object : SubscribeStatusListener {
                            override fun onStatusChanged(code: Int) {
                                // Status -2 opens the VIP center, 0 records dialog type 1 and the
                                // shown flag, and any other code is ignored.
                                when (code) {
                                    -2 -> {
                                        navigateFromFragment(
                                            "/common/VIPCenterActivity",
                                            bundleOf("orderFrom" to "home")
                                        )
                                    }

                                    0 -> {
                                        MMKVUtil.setVipDialogType(1)
                                        MMKVUtil.setVipDialogShown(true)
                                    }
                                }
                            }
                        })
                } else {
                    navigateFromFragment(
                        "/common/VIPCenterActivity",
                        bundleOf("orderFrom" to "home")
                    )
                }
            }

            39 -> {
                navigate("/anime/ValviRioActivity")
            }

            40 -> {
                navigateFromFragment("/customface/CustomFaceSwapActivity")
            }

            else -> {
                // Types 27 and 28 need a bound mobile number; any other unmatched banner with a
                // url opens the web diversion screen, and one without a url does nothing.
                if ((bannerBean.type == 27
                            || bannerBean.type == 28)
                    && MMKVUtil.isNeedBindMobile()
                ) {
                    navigate("/common/BindMobileLoginActivity")
                    return
                }
                if (!bannerBean.url.isNullOrEmpty()) {
                    navigateFromFragment(
                        "/function/home/DiversionADActivity", bundleOf(
                            "webTitle" to bannerBean.name,
                            "webUrl" to bannerBean.url,
                            "diversionADId" to bannerBean.resources_id
                        )
                    )
                }
            }
        }
    }

    @SingleClick
    private fun startFunctionActivity(item: HomeFunctionBean) {
        functionClicked = true
        saveFunctionId(item)
        Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
            val map = LinkedHashMap<String, String>()
            map["home_function_id"] = item.id.toString()
            paramsMap = map
        }
        MainActivityTrack.trackEvent("home_function_click", true)
        when (item.route_path) {
            "/anime/ValviRioActivity" -> {
                navigate("/anime/ValviRioActivity")
            }

            "/template/TemplateImageFragment" -> {
                (requireActivity() as MainActivity).switchTab(3, 1)
            }

            "/function/home/DiversionADActivity" -> {
                //跳转到引流广告界面
                navigateFromFragment(
                    "/function/home/DiversionADActivity",
                    bundleOf(
                        "webTitle" to item.title,
                        "webUrl" to item.url,
                        "diversionADId" to item.diversion_adv_id
                    )
                )

            }

            "/function/home/PhotoColoringActivity" -> {
                // Photo coloring opens the shared effect preview screen, passing its route_path
                // along with the cover and video.
                navigateFromFragment(
                    "/function/home/EffectPictureVideoActivity",
                    bundleOf(
                        "videoCover" to item.cover,
                        "videoUrl" to item.video,
                        "routePath" to item.route_path
                    )
                )
            }

            "/function/home/TimeCameraActivity",
            "/function/home/TransgenderActivity",
            "/function/home/PhotoRepairActivity" -> {
                // These three paths open the same preview screen as photo coloring, with the same
                // three extras.
                navigateFromFragment(
                    "/function/home/EffectPictureVideoActivity",
                    bundleOf(
                        "videoCover" to item.cover,
                        "videoUrl" to item.video,
                        "routePath" to item.route_path
                    )
                )
            }

            "/customface/CustomFaceSwapActivity" -> {
                navigate("/customface/CustomFaceSwapActivity")
            }

            "/function/reloading/face/ChangeVideoFaceFragment" -> {
                //跳转到换视频脸
                postEventFromFragment(
                    EventBusMessageEvent(1, item.cid),
                    true
                )
                // The event carries code 1 and the card's cid; the tab switch that follows is
                // skipped when isVipUser is false, but the event is still posted.
                switchMainTab(0)
            }

            "/norvivio/NorviVioStartActivity" -> {
                navigateFromFragment("/norvivio/NorviVioStartActivity")
            }

            "/photo/CalleRixActivity" -> {
                navigate("/photo/CalleRixActivity")
            }

            "/alritia/MusicZoneActivity" -> {
                // Starts the music-zone subscription with no status listener, so its result is not
                // handled here; the banner path for type 38 passes a listener.
                AlriTiaHelper(this)
                    .setUserMobile(MMKVUtil
                        .userPhone
                        .toString())
                    .setUserLoginType(MMKVUtil.loginType)
                    .setAppName(stringOf(com.elvivan.module.res.R.string.build_app_name))
                    .setCurrentPageName("首页")
                    .setUseFunction("音乐专区")
                    .subscribe()
            }

            "/function/reloading/face/ChangePhotoFaceFragment" -> {
                //跳转到换照片脸
                postEventFromFragment(
                    EventBusMessageEvent(2, item.cid),
                    true
                )
                // Event code 2 pairs with main tab position 2, while code 1 above pairs with
                // position 0.
                switchMainTab(2)
            }

            "/template/TemplateVideoFragment" -> {
                //跳转到视频模板界面
                (requireActivity() as MainActivity).switchTab(3, 0)
            }

            "/function/reloading/extra/CallShowActivity" -> {
                navigateFromFragment("/function/reloading/extra/CallShowActivity")
            }

            "/function/home/UnlockWallpaperService" -> {
                if (MMKVUtil.isNeedBindMobile()) {
                    navigate("/common/BindMobileLoginActivity")
                    return
                }
                coverText = item.cover
                videoText = item.video
                // Passes the fixed value 2 where the banner path passes its own type; the reply is
                // handled by onExtraServiceUnlockState in the same way.
                presenter.checkExtraServiceUnlock(2)
            }

            "/function/reloading/effect/EffectAvatarFragment" -> {
                //跳转到特效头像界面
                postEventFromFragment(
                    EventBusMessageEvent(3, item.cid),
                    true
                )
                // Event code 3 pairs with switchToEffectTab, which goes to MainActivity tab 2 and
                // not to tab 1 like the other two face events.
                switchToEffectTab()
            }

            else -> {
                presenter.checkVersion()
            }
        }
    }

    fun refreshHomeData() {
        // Re-requests only the layout, not the banners, and the reply is still subject to the
        // card-count guard in onHomeStyleLoaded.
        presenter.loadHomeLayout()
    }

    private fun showChangeFacePopup() {
        // If a video bean is cached, its cover and video (empty strings when null) go into the
        // shared popup; the popup is shown even when nothing is cached. isDestroyOnDismiss is not
        // set, unlike for the other popups, and the lazy instance is reused.
        changeFaceVideoBean?.let { bean ->
            mSetWallPagerXPopup.setVideo(bean.cover.orEmpty(), bean.video.orEmpty())
        }
        PopupFactory.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(mSetWallPagerXPopup)
            .show()
    }

    /**
     * 保存功能项点击ID
     */
    private fun saveFunctionId(bean: HomeFunctionBean) {
        // Keeps the tapped ids as one '|'-separated string. Example: with "3|7" stored, tapping id
        // 7 leaves it unchanged and tapping id 12 gives "3|7|12". Matching compares whole tokens
        // after splitting, so id 1 does not match "12".
        if (MMKVUtil.homeMenuClickedIds.isNullOrEmpty()) {
            MMKVUtil.homeMenuClickedIds = "${bean.id}"
        } else {
            if (MMKVUtil.homeMenuClickedIds!!.split("|").contains(bean.id.toString()).not()) {
                MMKVUtil.homeMenuClickedIds = MMKVUtil.homeMenuClickedIds + "|" + bean.id
            }
        }
    }

    /**
     * 展示留存引导
     * 说明：选择一个未点击且有留存图片的功能项展示
     */
    private fun showRetentionGuide() {
        // Returns before any popup when no card list has been accepted yet.
        if (functionCards.isEmpty()) return
        // With no history, the first card that has a retention image is taken and becomes the
        // whole stored list.
        if (MMKVUtil.homeMenuClickedIds.isNullOrEmpty()) {
            val candidate = functionCards.find { bean ->
                !bean.function_retention_style_image.isNullOrEmpty()
            }
            // The id is stored before the popup shows, so this card is never picked again; a tap
            // inside the popup goes through startFunctionActivity and sets functionClicked again.
            candidate?.let { bean ->
                MMKVUtil.homeMenuClickedIds = "${bean.id}"
                PopupFactory.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(FunctionGuideXPopup(requireActivity()).apply {
                        setHomeMenuBean(bean)
                        setOnGuideClickListener {
                            startFunctionActivity(it)
                        }
                    })
                    .show()
            }
        } else {
            val home = MMKVUtil.homeMenuClickedIds!!
            val list = home.split("|")
            LogUtils.e(MMKVUtil.homeMenuClickedIds, list.toString())
            // Takes cards that are both untapped and have a retention image; when none are left,
            // no guide is shown.
            val list1 = functionCards.filter { bean1 ->
                list.contains(bean1.id.toString()).not() &&
                        !bean1.function_retention_style_image.isNullOrEmpty()
            }
            if (list1.isNotEmpty()) {
                val candidate = list1[0]
                if (!candidate.function_retention_style_image.isNullOrEmpty()) {
                    // The candidate's id is appended before showing, so each card is offered as a
                    // guide at most once.
                    MMKVUtil.homeMenuClickedIds =
                        if (MMKVUtil.homeMenuClickedIds.isNullOrEmpty()) "${candidate.id}"
                        else MMKVUtil.homeMenuClickedIds + "|" + candidate.id

                    PopupFactory.Builder(requireActivity())
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(FunctionGuideXPopup(requireActivity()).apply {
                            setHomeMenuBean(candidate)
                            setOnGuideClickListener {
                                startFunctionActivity(it)
                            }
                        })
                        .show()
                }
            }
        }
    }

    private fun loadInterstitialAd() {
        // The flag is reset before every request, including ones that end up showing nothing.
        MMKVUtil.homeScreenInsertShown = false
        // The ad id comes from MMKVUtil on each call; the result arrives in the load callback of
        // interstitialManager.
        interstitialManager.requestAd(requireActivity(), MMKVUtil.interstitialAdId)
    }

    private fun showInterstitialAd() {
        // Shows only when an ad object exists and reports ready.
        if (interstitialManager.interstitialAd != null && interstitialManager.interstitialAd!!.isReady) {
            // Every listener callback is empty, so nothing here reacts when the ad is shown,
            // clicked, closed or fails.
            interstitialManager.interstitialAd!!.setAdInterstitialFullListener(object :
                GMInterstitialFullAdListener {
                override fun onInterstitialFullClick() {

                }

                override fun onInterstitialFullShowFail(adError: AdError) {

                }

                override fun onInterstitialFullShow() {

                }

                override fun onInterstitialFullClosed() {

                }

                override fun onAdLeftApplication() {

                }

                override fun onAdOpened() {

                }

                override fun onRewardVerify(rewardItem: RewardItem) {

                }

                override fun onVideoComplete() {

                }

                override fun onSkippedVideo() {

                }

                override fun onVideoError() {

                }
            })
            interstitialManager.interstitialAd!!.showAd(requireActivity())
        }
    }

    /**
     * Goes to MainActivity tab 1 at the given sub-position, and does nothing when isVipUser is
     * false.
     */
    private fun switchMainTab(position: Int) {
        if (isVipUser) {
            (requireActivity() as MainActivity).switchTab(1, position)
        }
    }

    private fun switchToEffectTab() {
        // Goes to MainActivity tab 2 with sub-position -1, gated by isVipUser just like
        // switchMainTab.
        if (isVipUser) {
            (requireActivity() as MainActivity).switchTab(2, -1)
        }
    }

    private fun switchFunctionStyle(functionStyle: Int) {
        // The span rules here must match the functionItemType mapping in onHomeStyleLoaded;
        // changing one without the other misaligns card types and widths.
        mBinding.recyclerView.layoutManager = when (functionStyle) {
            3 -> StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )

            // 4 spans: positions 0–3 take 2 spans each (two rows of two), and every later position
            // takes 1 (four per row).
            4 -> GridLayoutManager(requireContext(), 4).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            0, 1, 2, 3 -> 2
                            else -> 1
                        }
                    }
                }
            }

            // 6 spans: positions 2–4 take 2 each (three per row), and every other position takes 3
            // (two per row).
            2 -> GridLayoutManager(requireContext(), 6).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            2, 3, 4 -> 2
                            else -> 3
                        }
                    }
                }
            }

            else -> GridLayoutManager(requireContext(), 2)
        }
    }
}
