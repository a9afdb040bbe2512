/*
 * Shows the comparison images in a list that supports dragging, with a delete button on each row.
 * Taps on the registered child view id go to the adapter's child-click listener. setAllManageMode
 * turns the manage flag on or off for every item. It notifies each row with MANAGE_PAYLOAD, so the
 * payload overload only toggles the delete button and does not reload the image.
 */
package com.elvivan.module.norvivio.adapter

import android.view.View
import binding.getOrInitBinding
import imageloader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ItemHairStyleComparisonBinding
import com.chad.library.adapter.base.module.DraggableModule
import javax.inject.Inject

/**
 * 染发结果-对比图列表
 */
class HairStyleComparisonAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_hair_style_comparison), DraggableModule {

    init {
        // Only views registered here report taps to the child-click listener.
        addChildClickViewIds(
            R.id.hair_style_del
        )
    }

    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        with(holder.getOrInitBinding(ItemHairStyleComparisonBinding::bind)) {

            // A hairStyleType of 1 shows userPictureDesPath. Any other value shows
            // userNorviVioDesPath.
            hairStyleImage.load(if (item.hairStyleType == 1) item.userPictureDesPath else item.userNorviVioDesPath)

            // GONE hides the button and also removes the space it takes up in the layout.
            deleteButton.visibility = if (item.isManageMode) View.VISIBLE else View.GONE
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HairStyleBean,
        payloads: List<Any>
    ) {
        // The library calls this overload only for non-empty payloads. Whatever the payload holds,
        // the row only updates the delete button's visibility.
        payloads.forEach {
            with(holder.getOrInitBinding(ItemHairStyleComparisonBinding::bind)) {
                deleteButton.visibility = if (item.isManageMode) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * This sets the flag on every item and notifies each position one by one. For example, with
     * four items it makes four partial refreshes. An empty list does nothing.
     */
    fun setAllManageMode(isManageMode: Boolean) {
        val size = data.size
        (0 until size).forEach { position ->
            data[position].isManageMode = isManageMode
            notifyItemChanged(position, MANAGE_PAYLOAD)
        }
    }

    companion object {
        const val MANAGE_PAYLOAD = 111
    }

}
