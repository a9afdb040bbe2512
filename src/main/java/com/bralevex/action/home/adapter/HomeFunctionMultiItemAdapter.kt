/*
 * Binds HomeFunctionBean items to one of six home-screen layouts, chosen by each item's type. The
 * init block maps type codes 1 to 6 to layouts, and convert picks the binding class that matches
 * the holder's type. In every case, convert loads item.image into that binding's itemImage view.
 * The adapter is created through an injectable constructor.
 */
package com.bralevex.action.home.adapter

import app.buildinfo.getOrInitBinding
import app.ext.load2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.action.R
import com.bralevex.action.databinding.ItemHomeImageFloatTitleBinding
import com.bralevex.action.databinding.ItemHomeImageFloatTitleHeadBinding
import com.bralevex.action.databinding.ItemHomeLeftTitleDescRightImageBinding
import com.bralevex.action.databinding.ItemHomeLeftTitleDescRightImageDefaultBinding
import com.bralevex.action.databinding.ItemHomeLeftTitleRightImageBinding
import com.bralevex.action.databinding.ItemHomeTopImageBottomTitleBinding
import com.elvivan.module.common.bean.HomeFunctionBean
import inject.Inject

/**
 * The null passed to the base constructor means the adapter starts with no items, so data has to
 * be supplied later.
 */
class HomeFunctionMultiItemAdapter @Inject constructor() : BaseMultiItemQuickAdapter<HomeFunctionBean, BaseViewHolder>(null) {
    /**
     * These codes must match the item types the beans report and the cases handled in convert, or
     * a row gets no matching layout or binding.
     */
    init {
        addItemType(1, R.layout.item_home_image_float_title)
        addItemType(2, R.layout.item_home_image_float_title_head)
        addItemType(3, R.layout.item_home_left_title_right_image)
        addItemType(4, R.layout.item_home_left_title_desc_right_image)
        addItemType(5, R.layout.item_home_left_title_desc_right_image_default)
        addItemType(6, R.layout.item_home_top_image_bottom_title)
    }

    override fun convert(holder: BaseViewHolder, item: HomeFunctionBean) {
        // A holder type outside 1 to 6 matches no branch, so its row is left unbound.
        when (holder.itemViewType) {
            1 -> {
                // Each branch binds with the generated class for its own layout. So these
                // type-to-binding pairs must stay in step with the type-to-layout pairs in init.
                val itemHomeImageFloatTitleBinding = holder.getOrInitBinding<ItemHomeImageFloatTitleBinding>(ItemHomeImageFloatTitleBinding::bind)
                itemHomeImageFloatTitleBinding.itemImage.load2(item.image)
            }
            2 -> {
                val itemHomeImageFloatTitleHeadBinding = holder.getOrInitBinding<ItemHomeImageFloatTitleHeadBinding>(ItemHomeImageFloatTitleHeadBinding::bind)
                itemHomeImageFloatTitleHeadBinding.itemImage.load2(item.image)
            }
            3 -> {
                val itemHomeLeftTitleRightImageBinding = holder.getOrInitBinding<ItemHomeLeftTitleRightImageBinding>(ItemHomeLeftTitleRightImageBinding::bind)
                itemHomeLeftTitleRightImageBinding.itemImage.load2(item.image)
            }
            4 -> {
                val itemHomeLeftTitleDescRightImageBinding = holder.getOrInitBinding<ItemHomeLeftTitleDescRightImageBinding>(ItemHomeLeftTitleDescRightImageBinding::bind)
                itemHomeLeftTitleDescRightImageBinding.itemImage.load2(item.image)
            }
            5 -> {
                val itemHomeLeftTitleDescRightImageDefaultBinding = holder.getOrInitBinding<ItemHomeLeftTitleDescRightImageDefaultBinding>(ItemHomeLeftTitleDescRightImageDefaultBinding::bind)
                itemHomeLeftTitleDescRightImageDefaultBinding.itemImage.load2(item.image)
            }
            6 -> {
                val itemHomeTopImageBottomTitleBinding = holder.getOrInitBinding<ItemHomeTopImageBottomTitleBinding>(ItemHomeTopImageBottomTitleBinding::bind)
                itemHomeTopImageBottomTitleBinding.itemImage.load2(item.image)
            }
        }
    }
}
