/*
 * Hosts the face-photo reloading screen: a vertically auto-scrolling hot-search banner, a
 * horizontal strip of specials and a tab bar whose pages are fragments created by route. lazyLoad
 * wires the views and asks the presenter for hot searches and specials, while onVisible requests
 * tabs only while none are shown. The presenter answers through showHotSearches, showSpecials and
 * showTabs. A sticky bus event can name a tab id before or after the tabs arrive, so the id is
 * stored in pendingTabId and applied by a delayed main-thread task that retries after each of
 * those two events.
 */
package com.elvivan.module.function.reloading.face.fragment

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentChangePhotoFaceBinding
import com.elvivan.module.function.reloading.common.adapter.HotSearchBannerAdapter
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import com.zhpan.bannerview.BannerViewPager
import ext.createFragment
import ext.getFragmentColor
import ext.gone
import ext.navigate
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.function.presenter.SpecialFunctionPresenter
import app.reloading.ReloadingContractHolder
import util.ToastHelper

/**
 * Acts as the view for SpecialFunctionPresenter; the binding and presenter come from the generated
 * Hilt base class.
 */
@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/function/reloading/face/ChangePhotoFaceFragment")
class ChangePhotoFaceFragment :
    Hilt_ChangePhotoFaceFragment<FragmentChangePhotoFaceBinding, ReloadingContractHolder.ReloadingViewCopy, SpecialFunctionPresenter>(),
    ReloadingContractHolder.ReloadingViewCopy {

    @javax.inject.Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    /**
     * Last tab list from the presenter; null until showTabs runs, which keeps the pending-tab step
     * from selecting anything.
     */
    private var tabList: List<ReloadingTabBean>? = null

    /**
     * Tab id waiting to be selected; 0 means nothing is pending.
     */
    private var pendingTabId: Long = 0

    private lateinit var mBannerViewPager: BannerViewPager<HotSearchBean>

    /**
     * Built on first use and then reused on every later open.
     */
    private var tabSelectPopup: MoreTabSelectXPopup? = null

    /**
     * Bus registration is the opposite of whatever the base class returns by default.
     */
    override fun usesEventBus(): Boolean =
        !super.usesEventBus()

    override fun lazyLoad() {
        mBinding.searchImage.imageTintList =
            ColorStateList.valueOf(getFragmentColor(com.elvivan.module.skin.R.color.c_reloading_search_icon_color))
        setClickListeners(mBinding.tabMore, mBinding.collectionMore, mBinding.searchView)

        // The banner is looked up by id instead of through the binding, and the lookup throws if
        // the view is missing.
        mBannerViewPager = mBinding.root.findViewById(R.id.banner_view_pager)!!
        // Configured to scroll vertically and loop every 2000 ms with a 1000 ms transition,
        // ignoring touch, and tied to this fragment's lifecycle.
        mBannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setOrientation(RecyclerView.VERTICAL)
            .setUserInputEnabled(false)
            .setInterval(2000)
            .setScrollDuration(1000)
            .setIndicatorVisibility(8)
            .setPageMargin(0)
            .setRevealWidth(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(HotSearchBannerAdapter())
            .create()

        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
        }
        mBinding.collectionRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.collectionRecyclerView.adapter = mReloadingSpecialAdapter
        mBinding.collectionRecyclerView.addItemDecoration(
            SpacesItemDecoration(requireContext(), 0).apply {
                setParams(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12
                )
            }
        )

        // Tabs are not requested here; onVisible requests them while the tab bar is empty.
        presenter.loadHotSearches()
        presenter.loadSpecials()
    }

    override fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Only code 2 carrying a Long is used; any other code or a non-Long payload is ignored.
        if (messageEvent.eventCode == 2) {
            (messageEvent.data as? Long)?.let { reloadingId ->
                pendingTabId = reloadingId
                postSelectPendingTab()
            }
        }
    }

    override fun showTabs(slidingTabBeanList: List<ReloadingTabBean>) {
        tabList = slidingTabBeanList
        // The more button is shown only when there are more than 4 tabs, e.g. 5 tabs show it and 4
        // hide it.
        mBinding.tabMore.gone(slidingTabBeanList.isEmpty() || slidingTabBeanList.size <= 4)
        initTabPager(slidingTabBeanList)
        // Retries a selection that arrived before the tabs existed.
        postSelectPendingTab()
    }

    private fun initTabPager(list: List<ReloadingTabBean>) {
        val fragmentList = ArrayList<Fragment>()
        // Pages are added in tab order, so a tab's index is also its page index.
        list.forEach {
            // Id -1 gets the recommend-list page; every other id gets a list page with
            // reloadingType 3 and its tab id, and id -2 is forced to tabType 3 instead of its own
            // type.
            when (it.id) {
                -1L -> createFragment(
                    this,
                    "/function/reloading/ReloadingRecommendListFragment",
                    bundleOf("tabType" to 3)
                )

                else -> createFragment(
                    this, "/function/reloading/ReloadingListFragment",
                    bundleOf(
                        "reloadingType" to 3,
                        "tabType" to when (it.id) {
                            -2L -> 3
                            else -> it.type
                        },
                        "tabId" to it.id
                    )
                )
            }.let { fragment ->
                fragmentList.add(fragment)
            }
        }

        val pagerAdapter = InnerPagerState2Adapter(this).also {
            it.setFragments(fragmentList)
        }
        mBinding.viewPager2.also {
            it.adapter = pagerAdapter
            // The limit equals the page count (at least one), so every tab's fragment is kept
            // instead of being recreated on switch.
            it.offscreenPageLimit = pagerAdapter.itemCount.coerceAtLeast(1)
        }.apply {
            with(mBinding.slidingTabLayout) {
                setTextSelectColors(
                    com.elvivan.module.skin.R.color.c_tab_select_text_start_color,
                    com.elvivan.module.skin.R.color.c_tab_select_text_end_color
                )
                setTextUnSelectColor(com.elvivan.module.skin.R.color.c_tab_unselect_text_color)
                setViewPager(this@apply, list.toMutableList())
            }
        }
    }

    // Selects the tab whose id arrived with the sticky event, once the tabs are loaded.
    private fun postSelectPendingTab() {
        // Runs 200 ms later on the main thread. If the tabs are missing or empty, or no tab has
        // the id, pendingTabId is kept so the next call can try again.
        Handler(Looper.getMainLooper()).postDelayed({
            pendingTabId.takeIf { it != 0L }?.let {
                val safeTabList = tabList ?: return@postDelayed
                if (safeTabList.isEmpty()) return@postDelayed
                // E.g. tab ids [-1, 5, 9] with pending id 9 give index 2, which is selected before
                // the id is reset to 0.
                val index = safeTabList.indexOfFirst { tab -> tab.id == it }
                if (index == -1) {
                    return@postDelayed
                }
                mBinding.slidingTabLayout.setCurrentTab(index)
                pendingTabId = 0
            }
        }, 200)
    }

    private fun showMoreTabPopup() {
        if (tabSelectPopup == null) {
            tabSelectPopup = MoreTabSelectXPopup(requireActivity()).apply {
                // Tab data is copied from the tab bar only when the popup is first created.
                setTabData(mBinding.slidingTabLayout.tabList)
                setOnTabSelectedChangedListener { position ->
                    mBinding.slidingTabLayout.setCurrentTab(position, false)
                }
            }
        }
        tabSelectPopup?.also {
            // Syncs the popup's highlighted tab with the current tab before each show.
            it.setSelectedTab(mBinding.slidingTabLayout.currentTab)
            com.lxj.xpopup.XPopup.Builder(requireActivity())
                .popupPosition(com.lxj.xpopup.enums.PopupPosition.Bottom)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromTop)
                .atView(mBinding.slidingTabLayout)
                .asCustom(it)
                .show()
        }
    }

    override fun showSpecials(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // Hides the whole specials section when the list is empty.
        mBinding.collectionLayout.visibility =
            if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    override fun showHotSearches(hotSearchList: List<HotSearchBean>) {
        mBannerViewPager.refreshData(hotSearchList)
    }

    override fun onVisible() {
        // Reloads specials and tabs only while they are still empty, so an empty or failed earlier
        // load is retried each time the fragment becomes visible.
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadSpecials()
        }
        if (mBinding.slidingTabLayout.tabCount == 0) {
            presenter.loadTabs()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_more -> showMoreTabPopup()

            // Passes the specials currently held by the adapter to the list screen.
            R.id.collection_more -> navigate(
                this, "/function/reloading/ReloadingSpecialListActivity",
                bundleOf("beanList" to mReloadingSpecialAdapter.data)
            )

            R.id.search_view -> navigate(
                this, "/function/reloading/face/ReloadingSearchActivity"
            )
        }
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null bean, e.g. from getItem on a missing position, shows a toast instead of
        // navigating.
        reloadingSpecialBean?.also {
            navigate(
                this, "/function/reloading/ReloadingSpecialDetailsActivity",
                bundleOf("specialId" to it.id)
            )
        } ?: ToastHelper.showToast("数据异常，请稍后再试")
    }
}
