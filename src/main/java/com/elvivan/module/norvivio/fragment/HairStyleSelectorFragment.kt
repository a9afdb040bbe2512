/*
 * Builds one pager page per tab, each a routed child fragment given the tab id and the incoming
 * hair style, and links the pages to the sliding tab strip. lazyLoad requests the tabs and
 * showHairStyleTabs passes them to setupTabs. The selection and click callbacks forward to
 * NorviVioEditActivity, and onHairStyleSelected also marks the same id in every page's list
 * adapter. Because the pager adapter is only assigned in setupTabs, calling onHairStyleSelected
 * before the tabs arrive throws.
 */
package com.elvivan.module.norvivio.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.norvivio.activity.NorviVioEditActivity
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.bean.HairStyleTabBean
import com.elvivan.module.norvivio.databinding.FragmentHairStyleSelectorBinding
import app.ext.ArouterNavigator
import dagger.hilt.android.AndroidEntryPoint
import norvivio.contract.HairTabContract
import jallaTra.HairStyleTabPresenter
import me.charity.core.adapter.InnerPagerState2Adapter

@AndroidEntryPoint
@Route(path = "/norvivio/HairStyleEditFragment")
class HairStyleSelectorFragment :
    Hilt_HairStyleSelectorFragment<FragmentHairStyleSelectorBinding, HairTabContract.HairTabView, HairStyleTabPresenter>(),
    HairTabContract.HairTabView {

    /**
     * Assigned only in setupTabs and replaced each time tabs are shown.
     */
    lateinit var mInnerPagerState2Adapter: InnerPagerState2Adapter

    @Autowired(name = "hairStyleBean")
    @JvmField
    var mHairStyleBean: HairStyleBean? = null //承接上端的头发样式

    override fun showHairStyleTabs(hairStyleTabBeanList: List<HairStyleTabBean>) {
        setupTabs(hairStyleTabBeanList)
    }


    override fun lazyLoad() {
        super.lazyLoad()
        presenter.loadHairStyleTabs()
    }

    /**
     * 设置 Tabs 和 ViewPager
     */
    private fun setupTabs(tabs: List<HairStyleTabBean>) {

        // 1. 创建 Fragment 列表
        val fragments = mutableListOf<Fragment>()
        val tabTitles = mutableListOf<String>()

        // Titles and pages are added in tab order, so the title at index n belongs to page n.
        tabs.forEach { tab ->
            tabTitles.add(tab.title)

            // 通过 ARouter 路由创建每个 Tab 的子 Fragment
            val fragment = ArouterNavigator.createFragment(
                this,
                "/norvivio/HairStyleSelectorFragment",
                bundleOf(
                    "tabId" to tab.id,
                    "hairStyleBean" to mHairStyleBean
                )
            )

            fragments.add(fragment)
        }

        // 2. 创建 ViewPager2 适配器
        mInnerPagerState2Adapter = InnerPagerState2Adapter(this).apply { setFragments(fragments) }

        // 3. 设置 ViewPager2
        mBinding.viewPager2.apply {
            adapter = mInnerPagerState2Adapter
            // All pages stay alive instead of being recycled, e.g. 5 tabs gives a limit of 5. An
            // empty tab list gives a limit of 1, since ViewPager2 rejects 0.
            offscreenPageLimit = fragments.size.coerceAtLeast(1)
        }

        // 4. 连接 TabLayout 和 ViewPager2
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager2, tabTitles)

    }

    /**
     * 发型样式选中回调
     * 更新所有子Fragment的选择状态
     */
    fun onHairStyleSelected(hairStyleBean: HairStyleBean) {
        (requireActivity() as NorviVioEditActivity).onHairStyleSelected(hairStyleBean)

        // 更新所有子Fragment的选择状态
        for (i in 0 until mInnerPagerState2Adapter.itemCount) {
            // Each page is cast to HairStyleSelectorListFragment, so any other page type throws.
            // Every tab is updated, not just the visible one, so the same id is marked across all
            // tabs.
            val fragment = mInnerPagerState2Adapter.getFragment(i)
            (fragment as HairStyleSelectorListFragment).mHairStyleSelectorAdapter.selectById(hairStyleBean.id)
        }

    }


    /**
     * 发型样式点击回调
     * 交给 NorviVioEditActivity 处理
     */
    fun onHairStyleClicked(hairStyleBean: HairStyleBean) {
        (requireActivity() as NorviVioEditActivity).updateColorFragment(hairStyleBean)
    }

    /**
     * 获取当前选中的发型
     * 统一通过 NorviVioEditActivity 获取
     */
    fun getHairStyleBean(): HairStyleBean? {
        // This reads the activity's bean, not the routed mHairStyleBean, so it follows the
        // activity's current choice.
        return (requireActivity() as NorviVioEditActivity).mHairStyleBean
    }


}
