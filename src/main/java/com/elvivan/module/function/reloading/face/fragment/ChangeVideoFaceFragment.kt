/*
 * Builds a screen with a search entry, an auto-scrolling banner of hot searches, a horizontal row
 * of specials and a tab strip backed by a ViewPager2 whose pages are fragments fetched by route.
 * lazyLoad wires the views and then asks the presenter for tabs and hot searches, while onVisible
 * asks again for specials or tabs whenever they are still empty. Results come back through the
 * ReloadingView callbacks showTabs, showHotSearches and showSpecials. A tab id can arrive through
 * a sticky event before any tabs exist, so it is held in pendingTabId and applied by a delayed
 * scroll once a matching tab is present.
 */
package com.elvivan.module.function.reloading.face.fragment

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentChangeVideoFaceBinding
import com.elvivan.module.function.reloading.common.adapter.HotSearchBannerAdapter
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import com.zhpan.bannerview.BannerViewPager
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.ext.ArouterNavigator
import app.ext.ViewUtils
import ext.getFragmentColor
import util.PairBuilder
import app.function.presenter.HomeFunctionPresenter
import app.reloading.ReloadingContract
import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import core.aop.SingleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import javax.inject.Inject

/**
 * 换脸视频
 *
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/face/ChangeVideoFaceFragment")
class ChangeVideoFaceFragment :
    Hilt_ChangeVideoFaceFragment<FragmentChangeVideoFaceBinding, ReloadingContract.ReloadingView, HomeFunctionPresenter>(),
    ReloadingContract.ReloadingView {

    /**
     * Its data list is also forwarded to the list screen and checked in onVisible to decide
     * whether specials must be loaded.
     */
    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    /**
     * Assigned in lazyLoad, so showHotSearches must not run before lazyLoad or the lateinit access
     * throws.
     */
    private lateinit var mBannerViewPager: BannerViewPager<HotSearchBean>
    /**
     * Created on the first showMoreTabPopup call and then reused, so its tab data is set only
     * once.
     */
    private var moreTabSelectPopup: MoreTabSelectXPopup? = null

    /**
     * Holds the last list given to showTabs; scrollToPendingTab treats null here as having no
     * tabs.
     */
    private var tabList: List<ReloadingTabBean>? = null
    /**
     * Zero means nothing is pending; the value is cleared only after a matching tab has been
     * selected.
     */
    private var pendingTabId = 0L

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null item, for example from an out-of-range position, shows a toast instead of
        // navigating.
        if (reloadingSpecialBean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
        } else {
            ArouterNavigator.navigate(
                this,
                "/function/reloading/ReloadingSpecialDetailsActivity",
                bundleOf(
                    PairBuilder.of("specialId", reloadingSpecialBean.id)
                )
            )
        }
    }

    fun selectTab(index: Int) {
        mBinding.slidingTabLayout.setCurrentTab(index, false)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_more -> {
                showMoreTabPopup()
            }

            R.id.collection_more -> {
                ArouterNavigator.navigate(
                    this,
                    "/function/reloading/ReloadingSpecialListActivity",
                    bundleOf(PairBuilder.of("beanList", mReloadingSpecialAdapter.data))
                )
            }

            R.id.search_view -> {
                ArouterNavigator.navigate(this, "/function/reloading/face/ReloadingSearchActivity")
            }
        }
    }

    /**
     * Views are configured before the presenter calls so the callbacks find mBannerViewPager
     * already assigned; specials are requested from onVisible, not here.
     */
    override fun lazyLoad() {
        mBinding.searchImage.imageTintList = ColorStateList.valueOf(getFragmentColor(
            com.elvivan.module.skin.R.color.c_reloading_search_icon_color))

        setClickListeners(mBinding.tabMore, mBinding.collectionMore, mBinding.searchView)

        // The non-null assertion throws if the inflated layout has no view with this id.
        mBannerViewPager =
            mBinding.root.findViewById<BannerViewPager<HotSearchBean>>(R.id.banner_view_pager)!!

        // A new page comes every 2000 ms with a 1000 ms scroll, and passing the lifecycle lets the
        // banner follow the fragment's lifecycle.
        mBannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setOrientation(1)
            .setUserInputEnabled(false)
            .setInterval(2000)
            .setScrollDuration(1000)
            .setIndicatorVisibility(8)
            .setPageMargin(0)
            .setRevealWidth(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(HotSearchBannerAdapter())
            .create()

        mReloadingSpecialAdapter.setOnItemClickListener(::onSpecialItemClick)
        mBinding.collectionRecyclerView.layoutManager =
            LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.collectionRecyclerView.adapter = mReloadingSpecialAdapter
        mBinding.collectionRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                requireContext(),
                0
            )
                .apply {
                    setParams(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12
                    )
                }
        )

        presenter.loadTabs()
        presenter.loadHotSearches()
    }

    /**
     * Only the position is used; the item is looked up again on the injected adapter.
     */
    private fun onSpecialItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
    }


    /**
     * Each early return leaves pendingTabId untouched so a later call can retry. Example: tabs
     * with ids [-1, 5, 9] and a pending id of 9 give index 2, so tab 2 is selected and the pending
     * id is reset to 0.
     */
    private fun scrollToPendingTab() {
        if (pendingTabId == 0L) {
            return
        }

        val tabList = tabList ?: emptyList()
        if (tabList.isEmpty()) {
            return
        }

        val index = tabList.indexOfFirst { it.id == pendingTabId }
        if (index == -1) {
            return
        }

        mBinding.slidingTabLayout.setCurrentTab(index)
        pendingTabId = 0L
    }

    /**
     * The 200 ms delay runs on the main looper; repeated posts do no harm because the first one
     * that succeeds clears the id and the rest stop at the zero check.
     */
    fun postScrollToPendingTab() {
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToPendingTab()
        }, 200)
    }

    override fun showTabs(slidingTabBeanList: List<ReloadingTabBean>) {
        tabList = slidingTabBeanList

        // The more button shows only when there are more than four tabs, so five tabs show it and
        // four hide it.
        ViewUtils.setGone(mBinding.tabMore, slidingTabBeanList.isEmpty() || slidingTabBeanList.size <= 4)
        setupTabs(slidingTabBeanList)
        postScrollToPendingTab()
    }

    /**
     * Builds one fragment per tab in list order, so a tab's index is also its page index. Id -1
     * gets the recommend fragment with tabType 1, id -2 gets a list fragment with tabType 1, and
     * other ids get a list fragment with the tab's own type; every list fragment also gets
     * reloadingType 1 and its tabId.
     */
    fun setupTabs(list: List<ReloadingTabBean>) {
        val fragmentList = mutableListOf<Fragment>()
        list.forEach {
            if (it.id == -1L) {
                fragmentList.add(
                    ArouterNavigator.getFragment(
                        this,
                        "/function/reloading/ReloadingRecommendListFragment",
                        bundleOf(PairBuilder.of("tabType", 1))
                    )
                )
            } else {
                fragmentList.add(
                    ArouterNavigator.getFragment(
                        this,
                        "/function/reloading/ReloadingListFragment",
                        bundleOf(
                            PairBuilder.of("reloadingType", 1),
                            PairBuilder.of(
                                "tabType",
                                if (it.id == -2L) {
                                    1
                                } else {
                                    it.type
                                }
                            ),
                            PairBuilder.of("tabId", it.id)
                        )
                    )
                )
            }
        }
        val adapter = InnerPagerState2Adapter(this)
        adapter.setFragments(fragmentList)
        mBinding.viewPager2.run {
            setAdapter(adapter)
            // Keeps every page alive; the lower bound of 1 matters because ViewPager2 rejects a
            // limit of 0, which an empty tab list would otherwise give.
            setOffscreenPageLimit(adapter.itemCount.coerceAtLeast(1))
        }
        mBinding.slidingTabLayout.run {
            // 设置tab颜色渐变
            setTextSelectColorGradient(
                com.elvivan.module.skin.R.color.c_tab_select_text_start_color,
                com.elvivan.module.skin.R.color.c_tab_select_text_end_color
            )
            setTextUnSelectColor(com.elvivan.module.skin.R.color.c_tab_unselect_text_color)
            // The tab strip gets its own mutable copy of the list.
            setViewPager(mBinding.viewPager2, list.toMutableList())
        }
    }

    /**
     * 展示专辑列表
     *
     * @param reloadingSpecialBeanList 专辑列表
     */
    override fun showSpecials(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // An empty list hides the whole specials block, header included.
        mBinding.collectionLayout.visibility =
            if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    override fun onVisible() {
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadSpecials()
        }

        // An empty tab result also leaves tabCount at 0, so tabs are requested again each time the
        // fragment becomes visible.
        if (mBinding.slidingTabLayout.tabCount == 0) {
            presenter.loadTabs()
        }
    }

    override fun showHotSearches(hotSearchList: List<HotSearchBean>) {
        mBannerViewPager.refreshData(hotSearchList)
    }

    override fun usesEventBus(): Boolean {
        return !super.usesEventBus()
    }

    override fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Only event code 1 carrying a Long is handled; if the tabs are not loaded yet, the post
        // from showTabs applies the id later.
        if (messageEvent.eventCode == 1 && messageEvent.data is Long) {
            pendingTabId = messageEvent.data as Long
            postScrollToPendingTab()
        }
    }

    /**
     * The popup is anchored below the tab strip, and its selected tab is refreshed from the strip
     * on every call.
     */
    fun showMoreTabPopup() {
        if (moreTabSelectPopup == null) {
            moreTabSelectPopup = MoreTabSelectXPopup(requireActivity())
            // Reads the strip's tabs only at first creation, so tabs reloaded later are not pushed
            // to an existing popup.
            moreTabSelectPopup!!.setTabData(mBinding.slidingTabLayout.tabList)
            moreTabSelectPopup!!.setOnTabSelectedChangedListener {
                selectTab(it)
            }
        }

        moreTabSelectPopup!!.setSelectedTab(mBinding.slidingTabLayout.currentTab)

        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(mBinding.slidingTabLayout)
            .asCustom(moreTabSelectPopup!!)
            .show()
    }
}
