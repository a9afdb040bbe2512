/*
 * Shows the user's collections as four swipeable tabs in a ViewPager2, with each page a fragment
 * created from a route path. onCreate blocks screenshots when settings require it, styles the
 * status bar, then builds the pager in initView. Every click leads back out of the screen, and
 * handleClick lets the click aspect forward its call to onClick.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityMyCollectionBinding
import ext.fragment
import ext.load2
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 我的收藏
 */
@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/function/mine/MyCollectionActivity")
class MyCollectionActivity : Hilt_MyCollectionActivity<ActivityMyCollectionBinding>() {

    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    fun initView() {
        load2(mBinding.collectionImage, R.mipmap.ic_my_collection_bg)
        setOnClickListener(mBinding.pageFinish)

        // The order here must match the tab titles passed at the end of initView, since pages and
        // titles pair by index.
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(fragment("/function/mine/CollectionVideoFaceListFragment"))
        fragments.add(fragment("/function/mine/CollectionPictureFaceListFragment"))
        fragments.add(fragment("/function/mine/CollectionEffectAvatarListFragment"))
        fragments.add(fragment("/template/CollectionVideoTemplateListFragment"))

        val adapter = InnerPagerState2Adapter(this)
        adapter.setFragments(fragments)
        mBinding.viewPager2.adapter = adapter
        // With the limit set to the page count (4), every collection fragment stays created while
        // the user switches tabs.
        mBinding.viewPager2.offscreenPageLimit = adapter.itemCount

        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager2, listOf("视频换脸", "图片换脸", "特效头像", "视频模板"))
    }

    /**
     * Finishes directly rather than using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Only pageFinish gets this listener, so any click means leave.
     */
    @SingleClick
    override fun onClick(v: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!MMKVUtil.isScreenCaptureAllowed() && !MMKVUtil.isPrivacyModeOn()){
            // 禁止截屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // 适配透明状态栏
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        initView()
    }

    /**
     * handleClick calls onClick on the given target with the view. The join point is accepted but
     * not used.
     */
    companion object {
        /** What the click aspect's closure (MyCollectionClickInvoker) runs. */
        @JvmStatic
        fun handleClick(target: MyCollectionActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
