/*
 * Shows local media of one material type as a paged three-column grid, where a tap checks an item
 * only if the filter given at creation accepts it. lazyLoad reads the type from the arguments,
 * wires the adapter, grid and paging, and starts the first load. The presenter returns each page
 * through onDataLoaded. There, items whose path matches a clip the hosting MaterialSelectActivity
 * already holds are checked before the page reaches the adapter. Outside callers can change check
 * marks later through uncheckMediaByPath and checkMedia.
 */
package com.elvivan.module.template.fragment

import contract.LocalMediaContract
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.template.activity.MaterialSelectActivity
import com.elvivan.module.template.adapter.MaterialListAdapter
import com.elvivan.module.template.databinding.FragmentMaterialListBinding
import com.luck.picture.lib.entity.LocalMedia
import template.presenter.LocalMediaPresenter
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/template/MaterialSelectListFragment")
class MaterialListFragment : Hilt_MaterialListFragment<FragmentMaterialListBinding, LocalMediaContract.View, LocalMediaPresenter>(), LocalMediaContract.View {

    @Inject
    lateinit var mMaterialListAdapter: MaterialListAdapter

    /**
     * Stays 0 until lazyLoad reads the argument, and onDataLoaded picks its selection source from
     * this value.
     */
    private var materialType: Int = 0

    companion object {
        /**
         * The type is stored in the arguments, but the listener only goes into an instance field.
         * A fragment without a listener rejects every tap in selectItem, because null != true.
         */
        fun newInstance(materialType: Int, listener: SelectionFilter): MaterialListFragment {
            val fragment by lazy {
                MaterialListFragment().apply {
                    arguments = bundleOf("materialType" to materialType)
                }
            }
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Returning true lets the tapped item become checked. Returning false leaves it unchanged.
     */
    fun interface SelectionFilter {
        fun accept(mediaData: LocalMedia): Boolean
    }

    private var listener: SelectionFilter? = null

    override fun lazyLoad() {
        // requireArguments throws if the fragment was made without arguments, so creation is
        // expected to go through newInstance.
        materialType = requireArguments().getInt("materialType")
        mMaterialListAdapter.setOnItemClickListener { _, _, position ->
            selectItem(position)
        }
        mBinding.materialRecyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mMaterialListAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_10))
        }
        // The paging helper calls this with the page index it wants for refresh or load-more,
        // while the next line requests the base class's current pageIndex as the first load.
        setupPaging(mBinding.smartRefreshLayout) { pageIndex ->
            presenter.loadMedia(materialType, pageIndex)
        }
        presenter.loadMedia(materialType, pageIndex)
    }


    /**
     * Matches on realPath and clears only the first matching item. A null or empty path, or a path
     * not in the loaded pages, changes nothing.
     */
    fun uncheckMediaByPath(path: String?){
        if(StringUtils.isEmpty(path))return
        val position = mMaterialListAdapter.data.indexOfFirst { it.realPath == path }
        if(position==-1)return
        mMaterialListAdapter.getItem(position).isChecked = false
        // Payload 100 is the same one used by every check change in this class.
        mMaterialListAdapter.notifyItemChanged(position,100)
    }

    /**
     * Casting the host throws if this fragment sits in any activity other than
     * MaterialSelectActivity.
     */
    override fun onDataLoaded(bean: BasePagingBean<LocalMedia>?) {
        // Mark media that the activity already holds for this material type as checked
        (requireActivity() as MaterialSelectActivity).let { activity ->
            when (materialType) {
                0 -> {
                    activity.getClipList().forEach { clip ->
                        val media = bean?.data?.firstOrNull {
                            // Matching uses PictureSelectorUtil.getMediaPath rather than realPath.
                            // Only the first item in this page per clip is marked, and only the
                            // item's flag changes before the adapter sees it. For example, a page
                            // [A, B, C] with one held clip at B's path gives B checked. A type
                            // other than 0, 1 or 2 marks nothing.
                            PictureSelectorUtil.getMediaPath(it) == clip.getFilePath()
                        }
                        media?.isChecked = true
                    }
                }
                1 -> {
                    activity.getCheckedClips().forEach { clip ->
                        val media = bean?.data?.firstOrNull {
                            PictureSelectorUtil.getMediaPath(it) == clip.getFilePath()
                        }
                        media?.isChecked = true
                    }
                }
                2 -> {
                    activity.getSelectedClipItems().forEach { clip ->
                        val media = bean?.data?.firstOrNull {
                            PictureSelectorUtil.getMediaPath(it) == clip.getFilePath()
                        }
                        media?.isChecked = true
                    }
                }
            }
        }
        // Runs for every page and also for a null bean, hiding the loading view and revealing the
        // list.
        mBinding.apply {
            handlePagingResult(smartRefreshLayout, mMaterialListAdapter, bean)
            materialLoading.visibility = View.GONE
            smartRefreshLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Only ever checks an item, never unchecks one. The filter is consulted before the checked
     * test, so it also sees taps on items that are already checked.
     */
    private fun selectItem(position: Int) {
        val item = mMaterialListAdapter.getItem(position)
        if (listener?.accept(item) != true) return
        if (!item.isChecked) {
            item.isChecked = true
            mMaterialListAdapter.notifyItemChanged(position, 100)
        }
    }

    /**
     * Found by equality with the adapter's own objects, not by path, so the argument must equal an
     * item already loaded.
     */
    fun checkMedia(materialDataBean: LocalMedia) {
        val position = mMaterialListAdapter.data.indexOfFirst { it == materialDataBean }
        if (position == -1) return
        val item = mMaterialListAdapter.getItem(position)
        if (!item.isChecked) {
            item.isChecked = true
            mMaterialListAdapter.notifyItemChanged(position, 100)
        }
    }
}
