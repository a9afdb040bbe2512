/*
 * Shows collected face items in a two-column vertical staggered grid and loads them page by page
 * through the injected presenter. lazyLoad wires the click listener, layout manager, adapter,
 * spacing and paging on the refresh layout. Each page the presenter returns arrives in
 * showPaymentPage and is handed to the shared adapter. A tapped item goes to the presenter through
 * startFacePreviewActivity, and the presenter answers through showPaymentItems, which opens
 * ReloadingPreviewActivity. An OK result from that screen, or becoming visible with an empty
 * adapter, sets pageIndex to 1 and reloads the first page.
 */
package com.elvivan.module.function.mine.fragment

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import app.feature.PaymentContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.mine.presenter.CollectionVideoFaceListPresenter
import util.ToastUtils2

@AndroidEntryPoint
@Route(path = "/function/mine/CollectionVideoFaceListFragment")
class CollectionVideoFaceListFragment :
        Hilt_CollectionVideoFaceListFragment<FragmentMyCollectionListBinding, PaymentContract.PaymentView, CollectionVideoFaceListPresenter>(), PaymentContract.PaymentView {

    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter


    override fun lazyLoad() {
        // The item is passed on as nullable, and startFacePreviewActivity turns a null item into a
        // toast instead of a presenter call.
        mMyCollectionFaceAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            startFacePreviewActivity(view, mMyCollectionFaceAdapter.getItem(position))
        }

        //1.初始化 RecycleView
        val recyclerView: RecyclerView = mBinding.recyclerView
        recyclerView.layoutManager = StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
        )
        recyclerView.adapter = mMyCollectionFaceAdapter
        recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))


        //上拉加载、下来刷新 监听
        mBinding.refreshLayout.apply {
            // The callback receives the page number chosen by setupPaging and only asks the
            // presenter for that page; the result comes back through showPaymentPage.
            setupPaging(this) { pageIndex ->
                presenter.loadPaymentPage(pageIndex)
            }
        }


    }


    override fun showPaymentPage(bean: BasePagingBean<ReloadingBean>?) {
        // The bean may be null here, and it is passed as is, together with the refresh layout and
        // adapter, to the shared paging handler.
        handlePagingResult(mBinding.refreshLayout, mMyCollectionFaceAdapter, bean)
    }

    override fun onLazyPause() {
        // Ends a refresh still in progress so the indicator does not keep running while the
        // fragment is paused.
        mBinding.refreshLayout.finishRefresh()
    }


    @SingleClick
    private fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }
        // Only the two ids and the clicked view go to the presenter, which then drives the preview
        // launch through showPaymentItems.
        presenter.onPaymentItemClick(reloadingBean.collection_id, reloadingBean.customBusinessId, itemView)
    }

    override fun showPaymentItems(
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean,
            itemView: View
    ) {
        // The bundle carries fixed pageFrom and reloadingType values plus the list, start position
        // and both paging flags supplied by the presenter.
        launcher.launch(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3, "reloadingType" to 1,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, _ ->
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Any OK result restarts from page 1; other result codes leave the list as it
                    // is.
                    pageIndex = 1
                    presenter.loadPaymentPage(pageIndex)
                }

            }
        }
    }


    override fun onVisible() {
        // Loads only while nothing is shown, so returning to a filled list keeps the pages already
        // loaded.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            pageIndex = 1
            presenter.loadPaymentPage(pageIndex)
        }
    }

    companion object {
        /** What the click aspect's closure (fragment.invoke.CollectionVideoFaceListInvoker) runs. */
        @JvmStatic
        fun handleCollectionClick(target: CollectionVideoFaceListFragment, view: View, bean: ReloadingBean?, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.startFacePreviewActivity(view, bean)
    }
}
