/*
 * Shows the server records in a two-column paging list. The paging base reads adapter,
 * refreshLayout and recyclerView and loads pages through fetchPage. The presenter answers through
 * showRecords or showError, which pass the page to handleResult or handleLoadFailure. A tap on a
 * row is decided by the record's status, and onResume checks on every return whether a video is
 * still being made.
 */
package com.elvivan.module.valvirio.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.data.LocalDataRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.valvirio.adapter.ValviRioRecordAdapter
import com.elvivan.module.valvirio.bean.ValviRioServerRecordBean
import com.elvivan.module.valvirio.databinding.ActivityValviRioRecordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import toast.ToastHelper
import valvirio.contract.ValviRioRecordContract.ValviRioRecordView
import valvirio.presenter.ValviRioRecordPresenter

/**
 * AI anime records: the user's videos from the server, page by page; a finished one opens in the
 * preview. Opening the page tells the server the results have been seen.
 */
@AndroidEntryPoint
@Route(path = "/anime/ValviRioRecordActivity")
class ValviRioRecordActivity :
    Hilt_ValviRioRecordActivity<ActivityValviRioRecordBinding, ValviRioRecordView, ValviRioRecordPresenter, ValviRioServerRecordBean>(),
    ValviRioRecordView {

    @Inject
    lateinit var mValviRioRecordAdapter: ValviRioRecordAdapter

    @Inject
    lateinit var mElviVanRoom: LocalDataRepository

    /**
     * Getters, so the base reads the adapter when it needs it rather than once at construction,
     * before injection has set it.
     */
    override val adapter get() = mValviRioRecordAdapter
    override val refreshLayout get() = mBinding.refreshLayout
    override val recyclerView get() = mBinding.recyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("制作记录")
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = mValviRioRecordAdapter
        mValviRioRecordAdapter.setOnItemClickListener { _, _, position ->
            val item = mValviRioRecordAdapter.getItem(position)
            // Status 1 downloads the video and opens it with the record's id; finish is false, so
            // the list stays behind the preview. Any status other than 0 and 1 does nothing on
            // tap.
            if (item.status == 1) {
                openMadeVideo(item.video, bundleOf("id" to item.id), false) { ToastHelper.show("视频下载失败，请稍后重试") }
            } else if (item.status == 0) {
                ToastHelper.show("视频正在制作中，请稍后查看")
            }
        }
        mPresenter.updateStatus(1)
        // Page numbers start at 1; the presenter's answer arrives in showRecords or showError.
        fetchPage(1)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so returning from
        // the preview asks again.
        mPresenter.findMineStatus()
    }

    override fun fetchPage(page: Int) {
        mPresenter.loadRecords(page)
    }

    override fun showLoading(msg: String) {
        showInfo(msg)
    }

    override fun showUpdateStatus(code: Int) {}

    override fun showMineStatus(status: Int) {
        // 0: a video is still being made; the list shows it with its state.
        if (status == 0) ToastHelper.show("视频正在制作中，请稍后查看")
    }

    override fun showRecords(pagingBean: BasePagingBean<ValviRioServerRecordBean>) {
        handleResult(pagingBean)
    }

    override fun showError() {
        handleLoadFailure()
    }
}
