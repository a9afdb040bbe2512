/*
 * Lists the user's collected effect items in a two-column staggered grid. Pages are loaded through
 * `setupPaging` and `presenter.loadSettingsPage`. A tap sends the item's `collection_id` and `id`
 * to the presenter, which answers through `showSettingsItems`. That call opens
 * `ReloadingPreviewActivity` with the item list, a start position and flags for neighbouring
 * pages. A `RESULT_OK` from the preview reloads from page 1. Page results go to
 * `handlePagingResult`. `onVisible` loads page 1 only when the list is empty, and `onLazyPause`
 * stops a running refresh.
 */
package com.elvivan.module.function.mine.fragment

import ToastHelper.ToastUtils2
import core.aop.SingleClick
import app.feature.ReloadingSettingsContract
import app.mine.presenter.CollectionEffectAvatarListPresenter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 功能：合成 - 我的合成 - 我的收藏特效列表页面
 */
@AndroidEntryPoint
@Route(path = "/function/mine/CollectionEffectAvatarListFragment")
class CollectionEffectAvatarListFragment : Hilt_CollectionEffectAvatarListFragment<FragmentMyCollectionListBinding, ReloadingSettingsContract.ReloadingSettingsView, CollectionEffectAvatarListPresenter>(), ReloadingSettingsContract.ReloadingSettingsView {

    @Inject
    lateinit var mMyCollectionEffectPictureAdapter: MyCollectionEffectPictureAdapter

    /**
     * 从父类派发懒加载事件
     */
    override fun lazyLoad() {
        // The tapped view travels with the bean so the presenter can pass it back later as
        // `itemView`. The bean may be null, and `startFacePreviewActivity` handles that case.
        mMyCollectionEffectPictureAdapter.setOnItemClickListener { _, view, position ->
            val bean = mMyCollectionEffectPictureAdapter.getItem(position)
            startFacePreviewActivity(view, bean)
        }
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mMyCollectionEffectPictureAdapter
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        // Pull-to-refresh and load-more on the refresh layout both call `loadSettingsPage` with
        // the page number that `setupPaging` supplies.
        setupPaging(mBinding.refreshLayout) { page -> presenter.loadSettingsPage(page) }
    }

    /**
     * 用户点击特效形象，跳转至预览页面
     */
    override fun showSettingsItems(startPosition: Int, reloadingMultitypeBeanList: List<ReloadingMultitypeBean>, hasPre: Boolean, hasNext: Boolean, itemView: View) {
        // Sends "pageFrom" 3 and "reloadingType" 4 along with the list and start position.
        // "hasPrePage" and "hasNextPage" tell the preview whether more pages lie before or after
        // the list. `itemView` is not used here.
        launcher.launch(
                ReloadingPreviewActivity::class.java,
                bundleOf(
                        "pageFrom" to 3,
                        "reloadingType" to 4,
                        "startPosition" to startPosition,
                        "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                        "hasPrePage" to hasPre,
                        "hasNextPage" to hasNext
                )
        ) { resultCode: Int, data: Intent? ->
            if (resultCode == Activity.RESULT_OK) {
                // On `RESULT_OK`, `pageIndex` is reset to 1 before the request so later load-more
                // continues from page 2. Other result codes and the returned Intent are ignored.
                pageIndex = 1
                presenter.loadSettingsPage(pageIndex)
            }
        }
    }

    /**
     * 当前界面由显示变成不可见时调用此函数
     */
    override fun onLazyPause() {
        // Only the refresh indicator is finished; an in-flight page request keeps running.
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * 用户点击特效形象头像，跳转到预览页面
     */
    @SingleClick
    private fun startFacePreviewActivity(view: View, effectPictureBean: ReloadingBean?) {
        // A null bean shows an error toast and returns, so the presenter is never called without
        // ids.
        if (effectPictureBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }
        // The presenter needs both the collection id and the item id, plus the view it will return
        // to `showSettingsItems`.
        presenter.onSettingsItemClick(effectPictureBean.collection_id, effectPictureBean.id, view)
    }

    /**
     * 展示第N页数据
     */
    override fun showSettingsPage(data: BasePagingBean<ReloadingBean>?) {
        // The refresh layout and adapter go to `handlePagingResult` together, so a page result,
        // even null, can both update the list and end the refresh or load-more state.
        handlePagingResult(mBinding.refreshLayout, mMyCollectionEffectPictureAdapter, data)
    }

    /**
     * 当前界面由不可见变成显示时调用次函数
     */
    override fun onVisible() {
        // Like the reset after the preview, `pageIndex` is set to 1 before page 1 is requested,
        // but only when the adapter holds no items.
        if (mMyCollectionEffectPictureAdapter.data.isEmpty()) {
            pageIndex = 1
            presenter.loadSettingsPage(1)
        }
    }

    /**
     * Static entry point that takes the fragment, view and bean and forwards to the private
     * `startFacePreviewActivity`. The `joinPoint` argument is not used.
     */
    companion object {
        /** What the click aspect's closure (fragment.invoke.CollectionEffectAvatarListInvoker) runs. */
        @JvmStatic
        fun onEffectPictureClick(target: CollectionEffectAvatarListFragment, view: View, bean: ReloadingBean?, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.startFacePreviewActivity(view, bean)
    }
}
