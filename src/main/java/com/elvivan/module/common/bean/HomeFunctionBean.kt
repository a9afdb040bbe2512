/*
 * Holds one function entry's media, link and routing fields as a Parcelable data class. Its
 * itemType mirrors functionItemType, so a multi-item list adapter can choose a layout per entry.
 * New instances default to ITEM_IMAGE_FLOAT_TITLE.
 */
package com.elvivan.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.chad.library.adapter.base.entity.MultiItemEntity

@Parcelize
data class HomeFunctionBean(
    var functionItemType: Int = ITEM_IMAGE_FLOAT_TITLE,
    var id: Long = 0,
    var cid: Long = 0,
    var type: Int = 0,
    var image: String? = null,
    var cover: String? = null,
    var video: String? = null,
    var title: String? = null,
    var url: String? = null,
    var diversion_adv_id: Long = 0,
    var function_retention_style_image: String? = null,
    var route_path: String? = null
) : Parcelable, MultiItemEntity {

    /**
     * Read on every access, so assigning functionItemType later changes the view type the adapter
     * sees for this entry.
     */
    override val itemType: Int
        get() = functionItemType

    companion object {
        /**
         * The companion defines six layout codes, 1 through 6.
         */
        const val ITEM_IMAGE_FLOAT_TITLE = 1
        const val ITEM_IMAGE_FLOAT_TITLE_HEAD = 2
        const val ITEM_LEFT_TITLE_RIGHT_IMAGE = 3
        const val ITEM_LEFT_TITLE_DESC_RIGHT_IMAGE = 4
        const val ITEM_LEFT_TITLE_DESC_RIGHT_IMAGE_DEFAULT = 5
        const val ITEM_TOP_IMAGE_BOTTOM_TITLE = 6
    }
}
