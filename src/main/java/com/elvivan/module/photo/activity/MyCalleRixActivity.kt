/*
 * Lists the user's collections in a two-column grid with paging. onCreate loads the current page,
 * and the refresh layout's paging listener loads further pages. The presenter answers with
 * showCollections, which passes the page to handlePaging. On page 1, the collection held by
 * CalleRixMMKVUtil is placed at position 0 with autoGenerateId 0, the value the adapter and the
 * click listener treat as not yet saved. Event 8, which the details screen posts after a delete,
 * resets to page 1 and reloads.
 */
package com.elvivan.module.photo.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.di.factory.PhotoCollectionPresenter2
import callerix.mvp.CollectionListContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.adapter.MyCalleRixAdapter
import com.elvivan.module.photo.databinding.ActivityMyCalleRixBinding
import com.elvivan.module.photo.util.CalleRixMMKVUtil
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import ext.navigate
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.bean.EventBusMessageEvent
import javax.inject.Inject

/**
 * AI写真 -> 我的写真: the collections made for the user (Room), newest first, with the one being
 * made on top; reloaded when a making job ends (event 8).
 */
@AndroidEntryPoint
@Route(path = "/photo/MyCalleRixActivity")
class MyCalleRixActivity :
    Hilt_MyCalleRixActivity<ActivityMyCalleRixBinding, CollectionListContract.View, PhotoCollectionPresenter2>(),
    CollectionListContract.View {

    /**
     * Injected, so it is set before onCreate's code after super.onCreate uses it.
     */
    @Inject
    lateinit var mMyCalleRixAdapter: MyCalleRixAdapter

    /**
     * Turns on event delivery for this screen, so messageEventBusMain receives events.
     */
    override fun useEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("我的写真")
        mBinding.apply {
            recyclerView.layoutManager = GridLayoutManager(this@MyCalleRixActivity, 2)
            recyclerView.adapter = mMyCalleRixAdapter
            // A made collection opens its details; the one still being made has no record yet.
            mMyCalleRixAdapter.setOnItemClickListener { _, _, position ->
                val bean = mMyCalleRixAdapter.getItem(position)
                // For example, a saved bean with autoGenerateId 5 opens details with id 5, while
                // the placeholder with 0 does nothing. The details screen reads the id with
                // getLongExtra, so it must stay a Long.
                if (bean.autoGenerateId != 0L) this@MyCalleRixActivity.navigate("/photo/MyCalleRixDetailsActivity", bundleOf("id" to bean.autoGenerateId))
            }
            // The listener passes the page number it wants, which can differ from page.
            setPagingListener(refreshLayout) { presenter.loadPhotoCollections(it) }
        }
        presenter.loadPhotoCollections(page)
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Other event codes are ignored.
        if (messageEvent.eventCode == 8) {
            // Resetting page before loading makes showCollections take its page-1 branch, so the
            // entry being made is added again on top.
            page = 1
            presenter.loadPhotoCollections(page)
        }
    }

    override fun showCollections(page: BasePagingBean<CalleRixCollectionBean>?) {
        // Runs before the insert below, so the placeholder lands above the loaded items.
        handlePaging(mBinding.refreshLayout, mMyCalleRixAdapter, page)
        // The collection still being made is not saved yet: it is shown first until its job ends.
        if (this.page == 1) {
            // this.page is the activity's counter, not the parameter that shadows it. copy leaves
            // the stored bean as it is and marks only the shown copy as unsaved.
            CalleRixMMKVUtil.currentCalleRixCollectionBean?.let { mMyCalleRixAdapter.addData(0, it.copy(autoGenerateId = 0L)) }
        }
    }

    override fun showDeleted(bean: CalleRixCollectionBean) {
        // Removes the first item equal to bean; if none matches, the list does not change.
        mMyCalleRixAdapter.remove(bean)
    }
}
