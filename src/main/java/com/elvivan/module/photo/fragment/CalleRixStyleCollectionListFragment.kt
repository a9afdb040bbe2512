/*
 * A lazily loaded, paged two-column grid of the collections of one category. The base class pages
 * through the recycler view, adapter and refresh layout returned here, and it calls loadData for
 * later pages. The presenter fetches a page for this cid and answers through showPage, which hands
 * the page back to the base class through onDataLoaded. Tapping a tile navigates to the add-photo
 * route with the whole collection in the bundle.
 */
package com.elvivan.module.photo.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.factory.PhotoAlbumListPresenter
import callerix.mvp.PagedCollectionContract
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.adapter.CalleRixStyleCollectionAdapter
import com.elvivan.module.photo.databinding.FragmentCalleRixStyleCollectionListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.aop.SingleClick
import ext.navigate
import inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import org.aspectj.lang.JoinPoint

/** The collections of one style category (argument "cid"), paged; a collection opens the add-photo page. */
class CalleRixStyleCollectionListFragment :
    Hilt_CalleRixStyleCollectionListFragment<FragmentCalleRixStyleCollectionListBinding, PagedCollectionContract.PagedCollectionView, PhotoAlbumListPresenter, CalleRixCollectionBean>(),
    PagedCollectionContract.PagedCollectionView {

    @Inject
    lateinit var mCollectionAdapter: CalleRixStyleCollectionAdapter

    /**
     * Read on every access. Missing arguments and a missing key both give 0, and that 0 is then
     * sent to the presenter as the category.
     */
    private val cid: Long get() = arguments?.getLong("cid") ?: 0L

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<CalleRixCollectionBean, *> = mCollectionAdapter

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun loadData(page: Int) {
        presenter.loadAlbumPage(cid, page)
    }

    /**
     * All wiring happens on the first lazy load. The click listener, the grid and the adapter are
     * set, and the page counter is set to 1, before page 1 is requested.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mCollectionAdapter.setOnItemClickListener { _, _, position ->
            openAddPhotoActivity(mCollectionAdapter.getItem(position))
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerView.adapter = mCollectionAdapter
        setPage(1)
        presenter.loadAlbumPage(cid, 1)
    }

    override fun showPage(page: BasePagingBean<CalleRixCollectionBean>?) {
        onDataLoaded(page)
    }

    @SingleClick
    fun openAddPhotoActivity(bean: CalleRixCollectionBean) {
        // The bean goes into the bundle under calleRixCollectionBean, so it must be a type that
        // bundleOf accepts, such as Parcelable or Serializable; otherwise bundleOf throws.
        navigate("/photo/AddPhotoActivity", bundleOf("calleRixCollectionBean" to bean))
    }

    companion object {
        /** The body of [openAddPhotoActivity] as the click aspect runs it (aspect.PhotoStyleInvoker). */
        @JvmStatic
        fun openAddPhotoActivity(fragment: CalleRixStyleCollectionListFragment, bean: CalleRixCollectionBean, joinPoint: JoinPoint) {
            fragment.openAddPhotoActivity(bean)
        }
    }
}
