/*
 * Hosts a call-show screen with a horizontal strip of special items above a swipeable set of
 * tabbed list pages. onCreate only sets up the views. onResume asks the presenter for whichever
 * data set is still empty. The presenter answers through showReloadingTabList and
 * showReloadingSpecialList. setupTabs turns each tab into a routed fragment and binds the pager to
 * the sliding tab layout. The "more" popup reads that tab layout's tab list the first time it is
 * shown.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.ActivityCallShowBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import contract.CallShowContract.CallShowActivityViewInvoker
import dagger.hilt.android.AndroidEntryPoint
import ext.getFragment
import ext.load2
import ext.navigateTo
import me.charity.core.R as CoreR
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import callshow.presenter.CallShowPresenter
import toast.ToastUtils2
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/function/reloading/extra/CallShowActivity")
class CallShowActivity : Hilt_CallShowActivity<ActivityCallShowBinding, CallShowActivityViewInvoker, CallShowPresenter>(),
    CallShowActivityViewInvoker {

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    override fun useDefaultLayout(): Boolean {
        return !super.useDefaultLayout()
    }


    /**
     * The lazy initializer runs only once, so the popup keeps the tab list that existed when it
     * was first opened. Picking a tab in it switches the page without a smooth scroll.
     */
    val moreTabPopup by lazy {
        MoreTabSelectXPopup(this).apply {
            setTabData(mBinding.slidingTabLayout.tabList)
            setOnTabSelectedChangedListener { position ->
                mBinding.slidingTabLayout.setCurrentTab(position, false)
            }
        }
    }

    override fun showReloadingTabList(reloadingTabBeanList: MutableList<ReloadingTabBean>) {
        // The more button appears only when there are over four tabs: for example, five tabs show
        // it and four hide it.
        mBinding.tabMore.visibility = if (reloadingTabBeanList.isNullOrEmpty() || reloadingTabBeanList.size<=4) View.GONE else View.VISIBLE
        setupTabs(reloadingTabBeanList)
    }

    fun showMoreTabDialog() {
        // Marks the tab that is currently active in the popup before each showing, so it matches
        // any swipes made since the last time.
        moreTabPopup.setSelectedTab(mBinding.slidingTabLayout.currentTab)
        XPopup.Builder(this)
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(mBinding.slidingTabLayout)
            .asCustom(moreTabPopup)
            .show()

    }

    fun setupTabs(list: MutableList<ReloadingTabBean>) {
        val fragments = ArrayList<Fragment>()
        // For example, id -1 gives the recommend fragment with tabType 7 and no tabId. Id -2 gives
        // a list fragment with tabType 7 and tabId -2. Id 9 of type 3 gives a list fragment with
        // tabType 3 and tabId 9.
        list.forEach { item ->

            // Tab ids -1 and -2 use tab type 7
            if (item.id == -1L) {
                val fragment = getFragment(
                    "/function/reloading/extra/CallShowRecommendListFragment",
                    bundleOf("tabType" to 7)
                )
                fragments.add(fragment)
            } else {
                val fragment = getFragment(
                    "/function/reloading/extra/CallShowListFragment",
                    bundleOf(
                        "tabType" to if (item.id == -2L) 7 else item.type,
                        "tabId" to item.id
                    )
                )
                fragments.add(fragment)
            }
        }
        val adapter = InnerPagerState2Adapter(this)
        adapter.setFragments(fragments)
        val viewPager2 = mBinding.viewPager2
        viewPager2.setAdapter(adapter)
        // Sets the limit to the page count so every tab page stays alive off screen. The
        // coerceAtLeast(1) keeps an empty list from passing 0, which ViewPager2 rejects.
        viewPager2.offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)
        val slidingTabLayout = mBinding.slidingTabLayout
        // Hands over a copy of the list, so later changes to the caller's list do not reach the
        // tab layout.
        slidingTabLayout.setViewPager(viewPager2, list.toMutableList())
    }


    fun initView() {
        with(mBinding) {
            callShowBg.load2(R.mipmap.ic_tab_call_show_bg)

            setOnClickListeners(pageFinish, tabMore)

            // The position is resolved through getItem, and a null result is handled by
            // startSpecialDetailsActivity.
            mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
                startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
            }

            specialRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@CallShowActivity, RecyclerView.HORIZONTAL, false)
                adapter = this@CallShowActivity.mReloadingSpecialAdapter
                // Inserts 12dp transparent gaps around the special items.
                addItemDecoration(SpacesItemDecoration(this@CallShowActivity, 0).apply {
                    setParam(R.color.transparent, CoreR.dimen.dp_12, CoreR.dimen.dp_12, CoreR.dimen.dp_12)
                })
            }

        }
    }

    /**
     * Back closes the screen directly.
     */
    override fun onBackPressed() {
        finish()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.page_finish -> {
                onBackPressed()
            }

            R.id.tab_more -> {
                showMoreTabDialog()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screen capture unless either check allows it
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isScreenRecordAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the title layout below the status bar, and light status bar icons are kept.
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, so data is fetched only while it is
        // missing. If a fetch returns an empty list, the fetch repeats on every resume.
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            mPresenter.getReloadingSpecialList()
        }
        // A tab count of zero means setupTabs has not yet received any tabs.
        if (mBinding.slidingTabLayout.tabCount == 0) {
            mPresenter.getReloadingTabList()
        }
    }


    override fun showReloadingSpecialList(reloadingSpecialBeanList: MutableList<ReloadingSpecialBean>) {
        // Hides the strip when there are no items, so no empty gap is left.
        mBinding.specialRecyclerView.visibility =
            if (reloadingSpecialBeanList.isNullOrEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    @SingleClick
    fun startSpecialDetailsActivity(bean: ReloadingSpecialBean?) {
        // A null item shows a toast instead of navigating. Otherwise the item is passed under the
        // key "bean".
        if (bean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
        } else {
            navigateTo(
                "/function/reloading/CallShowSpecialDetailsActivity",
                bundleOf("bean" to bean)
            )
        }
    }
}
