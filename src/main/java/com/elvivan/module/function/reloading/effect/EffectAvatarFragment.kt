/*
 * Builds the effect avatar screen from three parts: an auto-scrolling hot search banner, a
 * horizontal collection list and a tab pager whose pages come from category tabs. lazyLoad wires
 * the views and asks the presenter for hot search and banner data. The presenter answers through
 * showTabs, showHotSearch and showSpecialList. A tab id that arrives through a sticky event is
 * kept in pendingTabId. A delayed call selects that tab once tabList contains it, and the id stays
 * pending until then.
 */
package com.elvivan.module.function.reloading.effect

import function.presenter.FaceSpecialPresenter
import toast.ToastUtils
import app.ext.ArouterNavigator.getFragment
import ext.getFragmentColor
import ext.navigate
import app.ext.ViewUtils.setGone
import core.aop.SingleClick
import app.function.contract.FaceSpecialContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentEffectAvatarBinding
import com.elvivan.module.function.reloading.common.adapter.HotSearchBannerAdapter
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import com.zhpan.bannerview.BannerViewPager
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * 特效头像页
 */
@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/function/reloading/effect/EffectAvatarFragment")
class EffectAvatarFragment : Hilt_EffectAvatarFragment<FragmentEffectAvatarBinding, FaceSpecialContracts.View2, FaceSpecialPresenter>(), FaceSpecialContracts.View2 {

    /**
     * 内部保存的所有的集合数据，便于点击更多时使用
     */
    @javax.inject.Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter
    /**
     * Last list given to showTabs, and the list that selectPendingTab searches. It is null until
     * the first showTabs.
     */
    private var tabList: List<ReloadingTabBean>? = null

    /**
     * 结合屏幕回到前台时的处理，有可能接口较慢，还没加载完tab数据或者从标签页回到屏幕时的处理
     */
    private var pendingTabId = 0L

    /**
     * mBannerViewPager is assigned before loadHotSearch is requested, because showHotSearch
     * refreshes it and reading a lateinit field before it is assigned throws.
     */
    override fun lazyLoad() {
        mBinding.searchImage.imageTintList = ColorStateList.valueOf(getFragmentColor(com.elvivan.module.skin.R.color.c_reloading_search_icon_color))
        setClickListeners(mBinding.tabMore, mBinding.collectionMore, mBinding.searchView)
        // The !! throws if the inflated layout has no banner_view_pager.
        mBannerViewPager = mBinding.root.findViewById<BannerViewPager<HotSearchBean>>(R.id.banner_view_pager)!!
        // The banner loops and plays by itself: it waits 2000 ms on each page, scrolls for 1000 ms
        // and ignores user swipes.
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
        // 集合数据点击
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position: Int -> startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position)) }
        // The collection list scrolls sideways, with transparent 12dp spacing from the decoration.
        mBinding.collectionRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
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
        presenter.loadHotSearch()
        presenter.loadBannerList()
    }

    /**
     * Adds one page per tab in list order, so a tab's index in list is also its page index, which
     * selectPendingTab relies on. Id -1 gets the recommend list with tabType 4. Any other tab gets
     * the list fragment with reloadingType 4 and its own tabId. Example: {id 7, type 2} gives
     * tabType 2, tabId 7, while {id -2} gives tabType 4, tabId -2.
     */
    private fun setupTabPages(list: List<ReloadingTabBean>) {
        val fragments: MutableList<Fragment> = ArrayList()
        list.forEach {
            when (it.id) {
                -1L -> {
                    // 推荐
                    fragments.add(
                        getFragment(
                            this,
                            "/function/reloading/ReloadingRecommendListFragment",
                            bundleOf(Pair("tabType", 4))
                        )
                    )
                }
                else -> {
                    // 其它
                    fragments.add(
                        getFragment(
                            this,
                            "/function/reloading/ReloadingListFragment",
                            bundleOf(
                                Pair("reloadingType", 4),
                                Pair("tabType", if(it.id == -2L) 4 else it.type),
                                Pair("tabId", it.id)
                            )
                        )
                    )
                }
            }
        }
        val pagerAdapter = InnerPagerState2Adapter(this@EffectAvatarFragment).apply { setFragments(fragments) }
        mBinding.viewPager2.apply {
            adapter = pagerAdapter
            // Keeps every page alive off screen. The floor of 1 covers an empty list, because
            // ViewPager2 rejects a limit of 0.
            offscreenPageLimit = pagerAdapter.itemCount.coerceAtLeast(1)
        }
        mBinding.slidingTabLayout.apply {
            setTextSelectGradientColor(com.elvivan.module.skin.R.color.c_tab_select_text_start_color, com.elvivan.module.skin.R.color.c_tab_select_text_end_color)
            setTextUnSelectColor(com.elvivan.module.skin.R.color.c_tab_unselect_text_color)
            // The tab layout receives a mutable copy, so the stored tabList is not shared with it.
            setViewPager(mBinding.viewPager2, list.toMutableList())
        }
    }

    /**
     * bannerView
     */
    private lateinit var mBannerViewPager: BannerViewPager<HotSearchBean>

    /**
     * 多tab弹出
     */
    private var moreTabPopup: MoreTabSelectXPopup? = null
    /**
     * The popup is built once and reused, and its tab data is set only at that first build. Each
     * show syncs the popup's selection to the current tab, and a pick in the popup selects that
     * tab in the layout.
     */
    private fun showMoreTabPopup() {
        if (moreTabPopup == null) {
            moreTabPopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.slidingTabLayout.tabList)
                setOnTabSelectedChangedListener { mBinding.slidingTabLayout.selectTab(it, false) }
            }
        }
        moreTabPopup?.setSelectedTab(mBinding.slidingTabLayout.currentTab)
        com.lxj.xpopup.XPopup.Builder(requireActivity()).popupPosition(com.lxj.xpopup.enums.PopupPosition.Bottom).popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromTop).atView(mBinding.slidingTabLayout).asCustom(moreTabPopup).show()
    }

    /**
     * Asks for banner data again while the collection adapter is empty. If no tabs exist yet it
     * requests them, and showTabs then schedules the pending selection; otherwise the selection is
     * scheduled here.
     */
    override fun onVisible() {
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadBannerList()
        }
        if (mBinding.slidingTabLayout.tabCount == 0) {
            presenter.loadCategoryTabs()
        } else {
            scheduleSelectPendingTab()
        }
    }

    /**
     * Inverts the base class answer, so this fragment subscribes to the event bus exactly when the
     * base would not.
     */
    override fun usesEventBus(): Boolean {
        return !super.usesEventBus()
    }

    /**
     * Only event code 3 carrying a Long is handled. It replaces any earlier pending id, and other
     * data types are ignored.
     */
    override fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {
        if (messageEvent.eventCode == 3) {
            if (messageEvent.data is Long) {
                pendingTabId = messageEvent.data as Long
                scheduleSelectPendingTab()
            }
        }
    }

    /**
     * Each call posts a fresh 200 ms delayed selection on the main thread, so several can be
     * queued at once. Repeats do no harm, because selectPendingTab returns early once pendingTabId
     * is 0.
     */
    private fun scheduleSelectPendingTab() {
        Handler(Looper.getMainLooper()).postDelayed({ selectPendingTab() }, 200)
    }

    /**
     * When tabs are missing or the id is not among them, pendingTabId is kept so a later showTabs
     * or onVisible can retry. Example: tab ids [-1, 5, 9] with 9 pending give position 2;
     * currentTab becomes 2 and the pending id is cleared.
     */
    private fun selectPendingTab() {
        // 0 means no tab is waiting to be selected.
        if (pendingTabId == 0L) {
            return
        }
        if (tabList.isNullOrEmpty()) {
            // tab数据没准备好
            return
        }
        var position = -1
        for (i in tabList!!.indices) {
            if (tabList!![i].id == pendingTabId) {
                position = i
                break
            }
        }
        if(position == -1) {
            // tab列表中没有自己想要的
            return
        }
        mBinding.slidingTabLayout.currentTab = position
        pendingTabId = 0
    }

    /**
     * The more button is hidden for 0 to 4 tabs, so 5 tabs show it. The pages are built before the
     * selection is scheduled, so the delayed call finds tabList filled.
     */
    override fun showTabs(slidingTabBeanList: List<ReloadingTabBean>) {
        tabList = slidingTabBeanList
        // > 4 的时候打开可以显示更多的pop
        setGone(mBinding.tabMore, slidingTabBeanList.isEmpty() || slidingTabBeanList.size <= 4)
        setupTabPages(slidingTabBeanList)
        scheduleSelectPendingTab()
    }

    override fun showHotSearch(hotSearchList: List<HotSearchBean>) {
        mBannerViewPager.refreshData(hotSearchList)
    }

    override fun showSpecialList(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // Hides the whole collection section when the list is empty, and shows it otherwise.
        mBinding.collectionLayout.visibility = if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    /**
     * A null item produces a toast and no navigation. Otherwise the special's id is passed as
     * specialId.
     */
    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        if (reloadingSpecialBean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
            return
        }
        navigate(
            this,
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf(Pair("specialId", reloadingSpecialBean.id))
        )
    }

    /**
     * Routes the three views registered in lazyLoad; clicks from any other view do nothing.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_more -> showMoreTabPopup()
            // Passes the adapter's whole current data list as beanList, so the list screen opens
            // with the items already loaded here.
            R.id.collection_more -> navigate(this, "/function/reloading/ReloadingSpecialListActivity", bundleOf(Pair("beanList", mReloadingSpecialAdapter.data)))
            R.id.search_view -> navigate(this, "/function/reloading/face/ReloadingSearchActivity")
        }
    }
}
