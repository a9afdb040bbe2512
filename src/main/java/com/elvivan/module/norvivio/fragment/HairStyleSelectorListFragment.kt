/*
 * Shows one tab of hair styles as a paged four-column grid and hands the chosen style to the
 * enclosing HairStyleSelectorFragment. Pages are requested through loadData and onVisible and
 * arrive in showHairStylePage, which prepends an original-hair entry on page 1 and normalizes
 * every item. A type 1 item is passed to the parent at once. Any other item is remembered in
 * selectedHairStyle and a presenter request follows. showCheckMember then routes to a direct load,
 * a rewarded video, mobile binding or the VIP flow, and each successful branch calls
 * presenter.loadHairStyles with that item's material_image.
 */
package com.elvivan.module.norvivio.fragment

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReportApiUtil
import com.elvivan.module.norvivio.adapter.HairStyleSelectorAdapter
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.FragmentHairStyleSelectorListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import norvivio.contract.HairStyleContract
import jallaTra.HairStyleSelectorListPresenter
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import ToastHelper.ToastUtils

@AndroidEntryPoint
@Route(path = "/norvivio/HairStyleSelectorFragment")
class HairStyleSelectorListFragment : Hilt_HairStyleSelectorListFragment<FragmentHairStyleSelectorListBinding, HairStyleContract.HairStyleView, HairStyleSelectorListPresenter, HairStyleBean>(), HairStyleContract.HairStyleView {
    @Inject
    lateinit var mHairStyleSelectorAdapter: HairStyleSelectorAdapter
    private var selectedPosition: Int = 0
    /**
     * The last tapped item that was not type 1. showErrorMessage asserts it is non-null, and every
     * loadHairStyles call reads its material_image.
     */
    private var selectedHairStyle: HairStyleBean? = null
    private var parentSelectorFragment: HairStyleSelectorFragment? = null

    /**
     * Its userPictureDesPath is copied onto every loaded item in showHairStylePage.
     */
    @JvmField
    @Autowired(name = "hairStyleBean")
    var mHairStyleBean: HairStyleBean? = null  //选中的发型

    /**
     * Sent with every page request. The default 0 stays unless the route argument is injected.
     */
    @JvmField
    @Autowired(name = "tabId")
    var mTabId = 0L //tab的id

    /**
     * Set by onRewardVerify and read when the ad closes. It is reset only after a verified close,
     * so one verification unlocks one load.
     */
    private var rewardVerified = false

    /**
     * Built on first use and tied to the fragment lifecycle. The loading alert from loadRewardAd
     * stays up until the video is cached, when it is hidden and the ad is shown at once, or until
     * the load fails.
     */
    private val rewardAdManager by lazy {
        GMRewardADManager(lifecycle).apply {
            setUserInfo(MMKVUtil.userId, MMKVUtil.getUserToken())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    hideLoading()
                    ToastUtils.showToast("视频加载失败，请稍后重试！")
                }

                override fun onRewardVideoAdLoad() {

                }

                override fun onRewardVideoCached() {
                    hideLoading()
                    showRewardAd()
                }

            })
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The cast throws ClassCastException unless the parent is a HairStyleSelectorFragment, so
        // the field is not null once this line passes.
        parentSelectorFragment = parentFragment as HairStyleSelectorFragment
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mHairStyleSelectorAdapter.setOnItemClickListener { _, _, pos ->
            if (mHairStyleSelectorAdapter.getItem(pos).isChecked) return@setOnItemClickListener
            // Type 1, such as the original-hair entry, goes straight to the parent. Other items
            // are stored with their position before the request.
            if (mHairStyleSelectorAdapter.getItem(pos).hairStyleType == 1) {
                parentSelectorFragment?.onHairStyleSelected(mHairStyleSelectorAdapter.getItem(pos))
            } else {
                selectedHairStyle = mHairStyleSelectorAdapter.getItem(pos)
                selectedPosition = pos
                presenter.fetchHairStyle("hair_paint")
            }
        }
        mBinding.recyclerView.adapter = mHairStyleSelectorAdapter
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_10))
    }

    override fun loadData(page: Int) {
        presenter.loadHairStylePage(mTabId, page)
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun getAdapter(): BaseQuickAdapter<HairStyleBean, *> {
        return mHairStyleSelectorAdapter
    }


    /**
     * A null or empty message is treated as failure. A non-empty message is stored as the selected
     * item's hairMaterialDesPath, and the parent then gets the item through onHairStyleSelected,
     * then onHairStyleClicked.
     */
    override fun showErrorMessage(errorMessage: String?) {
        if (errorMessage.isNullOrEmpty()) {
            ToastUtils.showToast("发型素材获取失败，请稍后再试")
        } else {
            selectedHairStyle?.hairMaterialDesPath = errorMessage
            parentSelectorFragment?.onHairStyleSelected(selectedHairStyle!!)
            parentSelectorFragment?.onHairStyleClicked(selectedHairStyle!!)
        }
    }

    override fun showHairStylePage(hairStylePage: BasePagingBean<HairStyleBean>?) {
        // This runs first so that the adapter holds the page before the extra entry is inserted at
        // index 0, and that insert happens once per refresh to page 1.
        onDataLoaded(hairStylePage)
        if (getPage() == 1) {
            mHairStyleSelectorAdapter.addData(0, HairStyleBean(-1L, "原发型", com.elvivan.module.norvivio.R.mipmap.ic_original_hair_style, hairStyleType = 1))
        }
        // This walks every adapter item, not only the new page. For example, an item loaded with
        // type 0 becomes type 2, so tapping it takes the presenter path rather than the direct
        // type 1 path.
        mHairStyleSelectorAdapter.data.forEach {
            it.userPictureDesPath = mHairStyleBean?.userPictureDesPath
            if (it.hairStyleType == 0) {
                it.hairStyleType = 2
            }
        }
        // Re-applies the parent's current selection by id after each page.
        parentSelectorFragment?.getHairStyleBean()?.let { mHairStyleSelectorAdapter.selectById(it.id) }
    }

    override fun onVisible() {
        super.onVisible()
        // Only an empty list loads here. The page resets to 1 so the result counts as a first
        // page, and a tab that already has items keeps them.
        if (mHairStyleSelectorAdapter.data.isEmpty()) {
            setPage(1)
            presenter.loadHairStylePage(mTabId, getPage())
        }
    }

    private fun showEditOrVipDialog() {
        // For normal users, status 0 records pay mode 1 and high-price guidance, then loads.
        // Status -2 opens the VIP center, and any other status does nothing. Other users go
        // straight to the VIP center. After the VIP center, only a RESULT_OK return loads the
        // style.
        if (MMKVUtil.isNormalUser) {
            AlriTiaHelper(this@HairStyleSelectorListFragment).setAppName(getString(com.elvivan.module.res.R.string.build_app_name)).setUserMobile(MMKVUtil.userMobile.toString()) // 手机号
                .setUserLoginType(MMKVUtil.loginType) // 用户登录类型
                .setPopStyle(9)
                .setCurrentPageName("换发型编辑页").setUseFunction("换发型编辑")// 订阅功能名称
                .subscribe(object : SubscribeStatusListener {
                    override fun onStatusChanged(subscribeStatus: Int) {
                        when (subscribeStatus) {
                            0 -> {
                                MMKVUtil.setUserPayMode(1)
                                MMKVUtil.setIsHighPriceGuidance(true)
                                presenter.loadHairStyles(selectedHairStyle?.material_image)
                            }

                            -2 -> {
                                launcher.launch(VIPCenterActivity::class.java, bundleOf("orderFrom" to "hair_paint")) { resultCode, _ ->
                                    if (resultCode == Activity.RESULT_OK) {
                                        presenter.loadHairStyles(selectedHairStyle?.material_image)
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            launcher.launch(VIPCenterActivity::class.java, bundleOf("orderFrom" to "hair_paint")) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    presenter.loadHairStyles(selectedHairStyle?.material_image)
                }
            }
        }
    }

    override fun showCheckMember(checkMemberBean: CheckMemberBean) {
        // Users who are neither kind of member bind a mobile number first when both flags are set.
        // After a successful bind, a user who is still not a member with login type 0 gets the
        // dialog, and anyone else loads directly.
        if (checkMemberBean.isNormalVIP) {//普通会员
            presenter.loadHairStyles(selectedHairStyle?.material_image)
        } else if (checkMemberBean.isExperienceMember) {//体验会员
            loadRewardAd()
        } else {
            if (MMKVUtil.isAgreementPending && MMKVUtil.isBindMobileRequired) {
                launcher.launch(BindMobileLoginActivity::class.java, bundleOf()) { result, _ ->
                    if (result == Activity.RESULT_OK) {
                        if (!MMKVUtil.isMember && MMKVUtil.userLoginType == 0) {
                            showEditOrVipDialog()
                        } else {
                            presenter.loadHairStyles(selectedHairStyle?.material_image)
                        }
                    }
                }
            } else {
                showEditOrVipDialog()
            }
        }
    }

    //加载激励广告
    private fun loadRewardAd() {
        // The alert cannot be dismissed by the user. It is hidden by the load callbacks or by the
        // ad's show and error callbacks.
        showAlert("正在加载", false)
        rewardAdManager.requestAd(requireActivity(), MMKVUtil.mobileAdConfig)
    }

    private fun showRewardAd() {
        // If no ad is held or the ad isn't ready, nothing happens. The listener is set before
        // showRewardAd so that the verify and close events reach it.
        rewardAdManager.rewardAd?.let {
            if (it.isReady) {
                rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardVerify(rewardItem: RewardItem) {
                        rewardVerified = rewardItem.rewardVerify()
                    }

                    override fun onRewardedAdClosed() {
                        // A verified reward reports the ad view and loads the style. Otherwise the
                        // user is asked to watch the whole video and nothing loads.
                        if (rewardVerified) {
                            rewardVerified = false
                            ReportApiUtil.reportEscalationAdvNum(requireContext())
                            presenter.loadHairStyles(selectedHairStyle?.material_image)
                        } else {
                            ToastUtils.showToast("亲~完整观看视频才能制作哦！")
                        }
                    }

                    override fun onSkippedVideo() {

                    }

                    override fun onRewardedAdShowFail(adError: AdError) {
                        hideLoading()
                        ToastUtils.showToast("视频加载失败，请稍后重试！")
                    }

                    override fun onVideoComplete() {

                    }

                    override fun onRewardedAdShow() {
                        hideLoading()
                    }

                    override fun onRewardClick() {

                    }

                    override fun onVideoError() {
                        hideLoading()
                        ToastUtils.showToast("视频加载失败，请稍后重试！")
                    }
                })
                rewardAdManager.rewardAd!!.showRewardAd(requireActivity())
            }
        }
    }

}
