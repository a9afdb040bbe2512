/*
 * Shows three list fragments (collection, purchase and face-swap video) in a ViewPager2 linked to
 * a sliding tab bar. After a short delay it opens the tab given by mTabId. onCreate first sets the
 * window's secure flag if needed, then styles the status bar, then builds the pager in initView.
 * Back presses and the page_finish button both close the screen.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.entry.FragmentMarker
import ext.createFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityCallShowManageBinding
import core.aop.SingleClick
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 来电秀管理界面（收藏、购买、换脸视频）
 */
@Route(path = "/function/mine/CallShowManageActivity")
@FragmentMarker
class CallShowManageActivity : Hilt_CallShowManageActivity<ActivityCallShowManageBinding >() {

    @JvmField
    @Autowired(name = "tabId")
    var mTabId: Int = 0 // 要跳转的 tabId

    override fun isSwipeBackDisabled(): Boolean {
        // Swipe-back is disabled exactly when the base class would have allowed it.
        return !super.isSwipeBackDisabled()
    }

    fun initView() {

        setClickListeners(binding.pageFinish)

        // 初始化pager

        val pageAdapter = InnerPagerState2Adapter(this)
        // The fragment order must match the tab titles below, because mTabId is used as a plain
        // index. For example, 0 means collection and 2 means face-swap.
        val listFragment = ArrayList<Fragment>().apply {
            add(createFragment(this@CallShowManageActivity,
                "/function/mine/CallShowMyCollectionListFragment"))
            add(createFragment(this@CallShowManageActivity,
                "/function/mine/CallShowMyPurchaseListFragment"))
            add(createFragment(this@CallShowManageActivity,
                "/function/mine/CallShowMyReloadingListFragment"))
        }
        pageAdapter.setFragments(listFragment)
        binding.viewPager2.adapter = pageAdapter
        // The limit equals itemCount (3), so all pages stay created offscreen.
        binding.viewPager2.offscreenPageLimit = pageAdapter.itemCount


        // 初始化tab
        binding.slidingTabLayout.setViewPager(
            binding.viewPager2, arrayListOf(
                "我的收藏", "我的购买", "换脸视频"
            )
        )

        // 设置默认显示的 tab
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs 500 ms after initView. The delay lets the tabs bind first. mTabId is not
            // range-checked here.
            binding.slidingTabLayout.currentTab = mTabId
        }, 500)
    }

    override fun onBackPressed() {
        // This always just finishes the activity and never calls super.
        finish()
    }

    @SingleClick
    override fun onClick(v: View) {
        when(v.id) {
            R.id.page_finish -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is added only when screenshots are disallowed and privacy protection is not
        // off. If screenshots are allowed, no flag is added.
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isPrivacyProtectionOff()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // This makes room for the status bar above titleLayout.
        ImmersionBar.setTitleBar(this, binding.titleLayout)

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()

        initView()
    }
}
