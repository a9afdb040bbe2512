/*
 * Shows a "My Team" screen with three swipeable list pages (all, direct and indirect team) and a
 * time-type popup anchored to the time-select view. initView is called once from onCreate and
 * builds the pager from three lazily created fragments. A click on the time-select view opens the
 * popup, and the chosen value is written to every fragment's pageNum. The selected value is kept
 * in the activity, so each later opening starts from the last choice.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.databinding.ActivityMyTeamBinding
import com.elvivan.module.function.mine.fragment.MyTeamListFragment
import com.elvivan.module.function.widget.dialog.MyTeamTimeSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import ext.getFragment as startFragment
import me.charity.core.adapter.InnerPagerState2Adapter
import popup.EmptyPopupListener

/**
 * <pre>
 *     desc   : 我的团队
 * </pre>
 */

@AndroidEntryPoint
@Route(path = "/function/mine/MyTeamActivity")
class MyTeamActivity : Hilt_MyTeamActivity<ActivityMyTeamBinding>() {
    
    /**
     * The three pages come from the same route and differ only in the teamType argument: 0 for
     * all, 1 for direct and 2 for indirect. Each is created on first access and reused after that.
     */
    private val allTeamFragment by lazy { 
        startFragment("/function/mine/MyTeamListFragment", bundleOf("teamType" to 0)) as MyTeamListFragment
    }
    private val directTeamFragment by lazy { 
        startFragment("/function/mine/MyTeamListFragment", bundleOf("teamType" to 1)) as MyTeamListFragment
    }
    private val indirectTeamFragment by lazy { 
        startFragment("/function/mine/MyTeamListFragment", bundleOf("teamType" to 2)) as MyTeamListFragment
    }
    
    /**
     * Built on the first click and kept for reuse. selectedTimeType starts at 0 and holds the last
     * choice across openings.
     */
    private var timeSelectPopup: MyTeamTimeSelectXPopup? = null
    private var selectedTimeType = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless one of the exemptions applies
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isSecureFlagExempt()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitleName("我的团队")
        initView()
    }
    
    fun initView() {
        with(mBinding) {
            setOnClickListener(timeSelect)
            
            // 初始化ViewPager2
            val fragments = arrayListOf<MyTeamListFragment>(allTeamFragment, directTeamFragment, indirectTeamFragment)
            val adapter = InnerPagerState2Adapter(this@MyTeamActivity)
            adapter.setFragments(fragments)
            
            viewPager2.adapter = adapter
            // With three fragments, the limit is 3, which keeps every page alive rather than
            // recreating it when swiping.
            viewPager2.offscreenPageLimit = adapter.itemCount
            
            // 初始化tabLayout
            val tabTitles = listOf("全部团队", "直接团队", "间接团队")
            // The titles match the fragments list by index, so the first title labels the all-team
            // page.
            slidingTabLayout.setViewPager(viewPager2, tabTitles)
        }
    }
    
    @SingleClick
    override fun onClick(v: View) {
        showTimeSelectPopup()
    }
    
    fun showTimeSelectPopup() {
        if (timeSelectPopup == null) {
            timeSelectPopup = MyTeamTimeSelectXPopup(this).apply {
                setOnTimeSelectListener {
                    // The value is also pushed to the pageNum of all three fragments, which
                    // creates any that do not exist yet.
                    selectedTimeType = it
                    // 设置时间类型给所有子Fragment
                    allTeamFragment.pageNum = it
                    directTeamFragment.pageNum = it
                    indirectTeamFragment.pageNum = it
                }
            }
        }
        // The popup is non-null here because the branch above assigns it. It is told the stored
        // choice before each show.
        timeSelectPopup!!.setSelectedTime(selectedTimeType)
        XPopup.Builder(this)
            .atView(mBinding.timeSelect)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onCreated(view: BasePopupView?) {
                    mBinding.timeSelectView.isSelected = true
                    mBinding.timeSelect.isSelected = true
                }
    
                override fun onShow(view: BasePopupView?) {
                    mBinding.timeSelectView.isSelected = false
                    mBinding.timeSelect.isSelected = false
                }
            }).asCustom(timeSelectPopup)
            .show()
    }
}
