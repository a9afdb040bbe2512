/*
 * Shows the style categories as tabs over a ViewPager2. onCreate asks the presenter for the tabs,
 * and the presenter calls showStyleTabs with them. Each page is a
 * CalleRixStyleCollectionListFragment that receives its category id under the key cid. The tab
 * strip is tied to the pager with one title per tab.
 */
package com.elvivan.module.photo.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.di.factory.PhotoStyleTabPresenter
import callerix.mvp.StyleTabContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.photo.R
import com.elvivan.module.photo.bean.CalleRixStyleTabBean
import com.elvivan.module.photo.databinding.ActivityCalleRixAllStylesBinding
import com.elvivan.module.photo.fragment.CalleRixStyleCollectionListFragment
import core.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * AI写真 -> 全部风格: one tab per style category (Photoalbum/photoAlbumCategory), each a page of that
 * category's collections.
 */
@AndroidEntryPoint
@Route(path = "/photo/CalleRixAllStylesActivity")
class CalleRixAllStylesActivity :
    Hilt_CalleRixAllStylesActivity<ActivityCalleRixAllStylesBinding, StyleTabContract.StyleTabView, PhotoStyleTabPresenter>(),
    StyleTabContract.StyleTabView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnClickListeners(mBinding.pageFinish)
        // Nothing is shown until this request answers through showStyleTabs.
        presenter.loadStyleTabs()
    }

    override fun showStyleTabs(tabs: List<CalleRixStyleTabBean>) {
        // Each call sets a new adapter, so a second answer rebuilds every page.
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment =
                CalleRixStyleCollectionListFragment().apply {
                    // Pages are built on demand for each position. The id travels in arguments, so
                    // a fragment restored by the system still has it.
                    arguments = bundleOf("cid" to tabs[position].id)
                }
        }
        // A null name becomes an empty title, which keeps exactly one title per page; for example,
        // three tabs give three titles.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager2, tabs.map { it.name ?: "" })
    }

    @SingleClick
    override fun onClick(v: View) {
        // Only the page_finish view is registered in onCreate, so this is the only id handled.
        if (v.id == R.id.page_finish) finish()
    }
}
