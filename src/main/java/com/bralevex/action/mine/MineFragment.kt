/*
 * Runs the "mine" tab: it shows the user's profile, membership state, a banner grid and an
 * optional native ad, and turns taps into navigation or presenter requests. Presenter results come
 * back through the AppConfigView callbacks (showUserInfo, showShareInfo, showWebsiteConfigStatus
 * and the others), which redraw views or open screens. lazyLoad must run first, because it
 * registers the click targets, writes the non-member default texts and builds the grid that
 * showBanners later fills. onVisible asks the presenter for fresh data each time the tab shows.
 * inviteCode is the only state kept between calls: showUserInfo sets it and the equity-code tap
 * reads it.
 */
package com.bralevex.action.mine

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import app.config3.AppConfigContract
import app.di2.MinePresenter
import app.entry.FragmentMarker
import ext.getFragmentDimenPixel
import ext.getFragmentString
import ext.load2
import ext.navigate
import ext.setGone
import ext.setVisible
import app.imageload.ImageLoader
import launcher.launchShare
import app.pay.listener.ShareCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.valvirio.activity.ValviRioMakingActivity
import com.elvivan.module.valvirio.activity.ValviRioRecordActivity
import com.elvivan.module.valvirio.activity.VideoPreviewActivity
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.elvivan.module.function.mine.adapter.MineBannerAdapter
import com.elvivan.module.function.widget.dialog.AppUpdateXPopup
import com.elvivan.module.function.widget.dialog.ShareXPopup
import com.elvivan.module.skin.R
import com.elvivan.module.skin.databinding.FragmentMineBinding
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import navigation.navigateFromFragment
import com.lxj.xpopup.XPopup as PopupHelper
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import ToastHelper.ToastUtils2
import wechat.share.ShareInfo
import wechat.share.WXShare
import core.aop.SingleClick
import javax.inject.Inject
import androidx.recyclerview.widget.GridLayoutManager

@FragmentMarker
@Route(path = "/app/mine/MineFragment")
class MineFragment : Hilt_MineFragment<FragmentMineBinding, AppConfigContract.AppConfigView, MinePresenter>(), AppConfigContract.AppConfigView {

    /**
     * Serves as the grid's adapter and is also read by the span lookup and the item-click handler,
     * so both depend on whatever list showBanners last set.
     */
    @Inject
    lateinit var mMineBannerAdapter: MineBannerAdapter

    /**
     * Null until showUserInfo runs; the copy tap does nothing while it is null or empty.
     */
    private var inviteCode: String? = null

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(userInfoBean: UserInfoBean) {
        MMKVUtil.saveUserInfo(userInfoBean)
        mBinding.userAvatar.load2(userInfoBean.avatar)
        mBinding.userName.text = userInfoBean.username
        mBinding.touristLogin.setGone(userInfoBean.is_tourist == 0)
        mBinding.userEquityCode.setGone(userInfoBean.is_tourist == 1)
        mBinding.logOff.setGone(userInfoBean.is_tourist == 1)
        mBinding.logOut.setGone(userInfoBean.is_tourist == 1)
        inviteCode = userInfoBean.invite_code

        // Builds the equity-code line from the code, a gap of dp_13 pixels and an underlined copy
        // label; a tap anywhere on the view runs the copy in onClick.
        SpanUtils.with(mBinding.userEquityCode)
            .append("权益码：$inviteCode")
            .appendSpace(getFragmentDimenPixel(me.charity.core.R.dimen.dp_13))
            .append("复制").setUnderline()
            .create()

        // Only is_expired == 3 gets the member nameplate and end date. Every other value gets the
        // same open-VIP texts that lazyLoad writes as defaults.
        if (userInfoBean.is_expired == 3) {
            mBinding.userVipNameplate.visibility = View.VISIBLE
            mBinding.userVipNameplate.text = userInfoBean.is_partner_text
            mBinding.userCenterVipCenterTitle.load2(R.mipmap.ic_mine_vip_title)
            mBinding.startVipCenter.text = "查看权益"
            mBinding.userCenterVipEndTime.text = "会员到期时间：${userInfoBean.end_date}"
        } else {
            mBinding.userVipNameplate.visibility = View.INVISIBLE
            mBinding.userVipNameplate.text = ""
            mBinding.userCenterVipCenterTitle.load2(R.mipmap.ic_mine_open_vip_title)
            mBinding.startVipCenter.text = "立即开通"
            mBinding.userCenterVipEndTime.text = "尊享全部功能，还能分享赚不停"
        }

        // These two are driven by the stored member status, not by the bean: status 1 hides the
        // VIP button, and the unsubscribe entry shows only when the flag is on and the status is
        // not 0.
        mBinding.startVipCenter.setGone(MMKVUtil.getMemberStatus() == 1)
        mBinding.alriTiaUnsubscribe.setGone(!MMKVUtil.isAlriTiaEnabled() || MMKVUtil.getMemberStatus() == 0)
    }

    override fun showEmptyState() {
        navigate("/app/entrance/LoginActivity", null, true)
    }

    override fun showShareInfo(type: Int, shareInfoBean: ShareInfoBean) {
        shareInBackground(type, shareInfoBean)
    }

    @SuppressLint("SetTextI18n")
    override fun lazyLoad() {
        // When the flag is false the menu keeps whatever visibility the layout gives it.
        if (MMKVUtil.isReloadingShow()) mBinding.userMenuLayout.setGone(false)
        setClickListeners(
            mBinding.userEquityCode, mBinding.startVipCenter, mBinding.userCollection,
            mBinding.userCallShow, mBinding.userWallPager, mBinding.userEquity,
            mBinding.alriTiaUnsubscribe, mBinding.setUp, mBinding.touristLogin,
            mBinding.contractService, mBinding.subscribeManager, mBinding.commonProblem,
            mBinding.checkVersion, mBinding.logOff, mBinding.logOut, mBinding.aiDraw,
            mBinding.userReport
        )

        // Default images and non-member texts, shown until showUserInfo overwrites them.
        mBinding.userAvatar.load2(com.elvivan.module.res.R.mipmap.ic_launcher_round)
        mBinding.userCenterImage.load2(R.mipmap.ic_mine_top_bg)
        mBinding.userCenterVipCenterImage.load2(R.mipmap.ic_mine_vip_bg)
        mBinding.userCenterVipCenterTitle.load2(R.mipmap.ic_mine_open_vip_title)
        mBinding.startVipCenter.text = "立即开通"
        mBinding.userCenterVipEndTime.text = "尊享全部功能，还能分享赚不停"
        mBinding.versionName.text = "v${AppUtils.getAppVersionName()}"

        // The record text is set only when a filing name exists, with the filing number on a
        // second line.
        if (!MMKVUtil.getFaceFilingName().isNullOrEmpty()) {
            mBinding.recordInfo.text = "${MMKVUtil.getFaceFilingName()}\n${MMKVUtil.getFaceFilingNumber()}"
        }

        // The position is mapped back to the banner's type, so the route depends on the type and
        // not on the position.
        mMineBannerAdapter.setOnItemClickListener { _, _, position -> startBannerDetailsActivity(mMineBannerAdapter.getItem(position).type) }
        mBinding.recyclerView.apply {
            // Two columns, where type 15 takes the full width. For types [1, 2, 15], items 1 and 2
            // share the first row and item 15 fills the second.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (mMineBannerAdapter.getItem(position).type == 15) 2 else 1
                    }
                }
            }
            adapter = mMineBannerAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_10, false))
        }

        // Requested only when the ad flag is set. Only the first loaded ad is bound, an empty list
        // is ignored, and a failure is only logged.
        if (MMKVUtil.isAppADShow()) {
            GMNativeADManager(requireActivity()).apply {
                setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
                    override fun onAdLoaded(ads: List<GMNativeAd>) {
                        if (ads.isEmpty()) return
                        bindNativeAd(ads[0])
                    }

                    override fun onAdLoadedFail(adError: AdError) {
                        LogUtils.e(adError.toString())
                    }
                })
            }.requestAd(MMKVUtil.getNativeAdUnitId(), me.charity.core.R.dimen.dp_339)
        }
    }

    private fun showSharePopup() {
        ShareXPopup(requireActivity()).setOnShareItemClickListener { presenter.loadTeamPage(it) }
        PopupHelper.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(ShareXPopup(requireActivity()).apply {
            setOnShareItemClickListener { presenter.loadTeamPage(it) }
        }).show()
    }

    private fun showLogoutDialog() {
        // Confirming navigates to login with the same third argument used by showEmptyState;
        // cancelling does nothing.
        PopupHelper.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(MessageXPopup(requireActivity()).apply {
            setDialogContent("提示", "确定退出登录吗？", "取消", "退出登录")
            setOnMessageClickListener { ok ->
                if (ok) this@MineFragment.navigate("/app/entrance/LoginActivity", null, true)
            }
        }).show()
    }

    @SingleClick
    private fun startBannerDetailsActivity(type: Int) {
        // Types 1 and 2 first send tourists to mobile binding. After that, 1 opens partner
        // recruitment and 2 opens the share popup. Type 15 opens member upgrade, and any other
        // type is ignored.
        when (type) {
            1, 2 -> {
                if (MMKVUtil.getIsTourist()) {
                    this@MineFragment.navigate("/common/BindMobileLoginActivity")
                    return
                }
                if (type == 1) this@MineFragment.navigate("/function/mine/PartnerRecruitmentActivity")
                else showSharePopup()
            }

            15 -> this@MineFragment.navigate("/function/mine/MemberUpgradeActivity")
        }
    }

    override fun showAppVersion(appVersionBean: AppVersionBean) {
        // A true isNewVersion only shows a toast. Otherwise the update popup opens without a
        // shadow and cannot be dismissed by tapping outside it.
        if (appVersionBean.isNewVersion) {
            ToastUtils2.showShort("已经是最新版本")
            return
        }
        PopupHelper.Builder(requireActivity()).dismissOnTouchOutside(false).hasShadowBg(false).isDestroyOnDismiss(true).asCustom(AppUpdateXPopup(requireActivity()).apply {
            setUpdateInfo(appVersionBean)
        }).show()
    }

    override fun showWebsiteConfig(websiteConfigBean: WebsiteConfigBean) {
        navigate("/app/mine/CommonProblemActivity", bundleOf("bean" to websiteConfigBean))
    }

    override fun showWebsiteConfigStatus(isToUI: Boolean, websiteConfigBean: WebsiteConfigBean) {
        // The entry's visibility is refreshed on every call, and navigation happens only when
        // isToUI is true.
        mBinding.subscribeManager.setGone(websiteConfigBean.is_show == 0)

        if (isToUI)
            navigate("/app/mine/SubscribeManagerActivity", bundleOf("bean" to websiteConfigBean))
    }

    override fun showWebsiteConfigDetail(websiteConfigBean: WebsiteConfigBean) {
        navigateFromFragment("/function/mine/HelpAndServiceActivity", bundleOf("bean" to websiteConfigBean))
    }

    override fun showBanners(bannerBeanList: List<BannerBean?>) {
        // Null banners are dropped before the adapter sees them, so the span lookup never reads a
        // null item.
        mMineBannerAdapter.setList(bannerBeanList.filterNotNull())
    }

    /**
     * Returns the opposite of the base class's answer, which decides whether messageEventBusMain
     * receives events.
     */
    override fun usesEventBus(): Boolean {
        return !super.usesEventBus()
    }

    override fun onVisible() {
        // Runs on every visit: it logs the page, sets light status-bar text, then asks for share
        // info, app version and website config status.
        MainActivityTrack.trackPage("me")
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        presenter.loadShareInfo()
        presenter.loadAppVersion()
        presenter.setWebsiteConfigEnabled(false)
    }

    private fun shareInBackground(type: Int, bean: ShareInfoBean) {
        // The bitmap is fetched off the main thread at 50x50 as the share thumbnail. The
        // application context is taken up front so the task does not need the fragment attached.
        val appContext = requireContext().applicationContext
        ThreadUtils.getCachedPool().execute {
            // Blocks the pooled worker thread, not the UI thread.
            val bitmap = ImageLoader.fetchSizedBitmap(appContext, bean.img, 50, 50)
            val wxShareInfo = ShareInfo().apply {
                appId = "YOUR_WECHAT_APP_ID"
                this.type = 1
                title = bean.title
                description = bean.content
                url = bean.url
                thumbData = ImageUtils.bitmap2Bytes(bitmap)
                // Share type 2 posts to the timeline; any other value posts to a chat.
                isTimeline = type == 2
            }
            // Skipped if the fragment has no activity by the time the bitmap is ready.
            ThreadUtils.runOnUiThread { activity?.let { WXShare.launchShare(it, wxShareInfo, sharePopupListener) } }
        }
    }

    private val sharePopupListener = object : ShareCallback {
        override fun onSuccess() {
            showToast("分享成功")
        }

        override fun onFailed(i: Int, s: String?) {
            // Falls back to a fixed failure text when the SDK gives no message.
            showError(if (s.isNullOrEmpty()) "分享失败" else s)
        }

        override fun onCancel() {
            super.onCancel()
        }
    }

    /**
     * Wires the dislike and render callbacks before render() is called, so the express view is
     * added only after a successful render.
     */
    private fun bindNativeAd(nativeAd: GMNativeAd) {
        nativeAd.setDislikeCallback(requireActivity(), object : GMDislikeCallback {
            override fun onShow() {
            }

            override fun onSelected(p0: Int, p1: String?) {
                // Choosing a dislike reason empties and hides the container, then destroys the ad,
                // so the ad cannot be shown again.
                mBinding.adContainer.apply {
                    removeAllViews()
                    setGone(true)
                }
                nativeAd.destroy()
            }

            override fun onCancel() {
            }

            override fun onRefuse() {
            }
        })

        nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {
            }

            override fun onAdClick() {
            }

            override fun onRenderSuccess(p0: Float, p1: Float) {
                // Old children are removed first, so a second render success does not stack two ad
                // views.
                mBinding.adContainer.apply {
                    setGone(false)
                    removeAllViews()
                    addView(nativeAd.expressView)
                }
            }

            override fun onRenderFail(p0: View, p1: String, p2: Int) {

            }
        })

        // 渲染获取广告视图
        nativeAd.render()
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Events 4 and 5 show the finish tag unless the top activity is one of the three making,
        // preview or record screens. Event 9 clears it, and other codes are ignored.
        when (messageEvent.eventCode) {
            4, 5 -> {
                val top = ActivityUtils.getTopActivity()
                if (top !is ValviRioMakingActivity && top !is VideoPreviewActivity && top !is ValviRioRecordActivity) {
                    mBinding.aiDrawFinishTag.setVisible(true)
                }
            }

            9 -> {
                mBinding.aiDrawFinishTag.setVisible(false)
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.start_vip_center) {
            // A logged-in tourist must bind a mobile number before any VIP flow.
            if (MMKVUtil.getIsLogin() && MMKVUtil.getIsTourist()) {
                this@MineFragment.navigate("/common/BindMobileLoginActivity")
                return
            }
            // Status -1 or 1 makes the tap do nothing.
            if (MMKVUtil.getMemberStatus() == -1 || MMKVUtil.getMemberStatus() == 1) {
                return
            }

            // Only status 0 with the popup flag on and the user logged in reaches the subscription
            // helper. For example, status 2 or a disabled popup opens the VIP center directly.
            if (MMKVUtil.getMemberStatus() != 0 || !MMKVUtil.isPopupEnabled() || !MMKVUtil.getIsLogin()) {
                this@MineFragment.navigateFromFragment("/common/VIPCenterActivity", bundleOf("orderFrom" to "mine"))

            } else {
                val helper = AlriTiaHelper(this@MineFragment)
                // The helper reports back through VipCenterRedirectListener, which may still open
                // the VIP center.
                helper.setAppName("${getString(com.elvivan.module.res.R.string.build_app_name)}").setUserMobile("${MMKVUtil.getUserId()}").setUserLoginType(MMKVUtil.getLoginType()).setPopStyle(-1).setCurrentPageName("我的").setUseFunction("会员铭牌").subscribe(VipCenterRedirectListener(this))
            }
            return
        }
        when (v.id) {
            R.id.user_equity_code -> {
                // Copies only when showUserInfo has supplied a non-empty code.
                if (!inviteCode.isNullOrEmpty()) {
                    ClipboardUtils.copyText(inviteCode)
                    ToastUtils2.showShort("已复制到剪切板")
                }
            }

            R.id.user_equity -> {
                this@MineFragment.navigateFromFragment("/function/mine/EquityCodeCenterActivity")
            }

            R.id.set_up -> {
                this@MineFragment.navigate("/function/mine/SetUpActivity")
            }

            R.id.ring_member_unsubscribe -> {
                // Passes the stored user ID, login type and app name to the helper before
                // unsubscribing.
                val helper = AlriTiaHelper(this@MineFragment)
                helper.run {
                    setUserMobile("${MMKVUtil.getUserId()}").setUserLoginType(MMKVUtil.getLoginType()).setAppName(getFragmentString(com.elvivan.module.res.R.string.build_app_name)).unsubscribe()
                }
            }

            R.id.user_collection -> {
                this@MineFragment.navigate("/function/mine/MyCollectionActivity")
            }

            R.id.user_call_show -> {
                this@MineFragment.navigate("/function/mine/CallShowManageEntranceActivity")
            }

            R.id.user_wall_pager -> {
                this@MineFragment.navigate("/function/mine/WallPagerManageActivity")
            }

            R.id.tourist_login -> this@MineFragment.navigate("/common/BindMobileLoginActivity")

            // The next taps only ask the presenter for data; the screen opens later, from the
            // matching show callback.
            R.id.contract_service -> presenter.loadWebsiteConfig()

            R.id.check_version -> presenter.loadBanners()

            R.id.log_off -> showLogOffDialog()

            R.id.log_out -> showLogoutDialog()

            // Passing true makes the later status callback navigate, unlike the false sent from
            // onVisible.
            R.id.subscribe_manager -> presenter.setWebsiteConfigEnabled(true)

            R.id.common_problem -> presenter.loadShareConfig()

            R.id.ai_draw -> this@MineFragment.navigate("/anime/ValviRioRecordActivity")

            R.id.user_report -> {
                this@MineFragment.navigate("/app/mine/UserReportActivity")
            }
        }
    }

    private fun showLogOffDialog() {
        // Confirming triggers presenter.loadUserInfo; cancelling does nothing.
        PopupHelper.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(MessageXPopup(requireActivity()).apply {
            setDialogContent("提示", "确定注销账户吗？", "取消", "注销账户")
            setOnMessageClickListener { ok ->
                if (ok) {
                    presenter.loadUserInfo()
                }
            }
        }).show()
    }

    /**
     * Static nested class that holds the fragment reference explicitly. Only status -2 opens the
     * VIP center, and other statuses are ignored.
     */
    private class VipCenterRedirectListener(private val mineFragment: MineFragment) : SubscribeStatusListener {
        override fun onStatusChanged(status: Int) {
            if (status == -2) mineFragment.navigateFromFragment("/common/VIPCenterActivity", bundleOf("orderFrom" to "mine"))
        }
    }

}
