/*
 * Grid adapter for the collections on offer; each row shows a collection's image, loaded with
 * load2, and its title.
 */
package com.elvivan.module.photo.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.R
import ext.load2
import javax.inject.Inject

/** The portrait collections on offer: cover and title. */
class CalleRixStyleCollectionAdapter @Inject constructor() :
    BaseQuickAdapter<CalleRixCollectionBean, BaseViewHolder>(R.layout.item_ai_photo_style_collection) {

    /**
     * Runs for every bound row and finds both views by id in item_ai_photo_style_collection.
     */
    override fun convert(holder: BaseViewHolder, item: CalleRixCollectionBean) {
        holder.getView<ImageView>(R.id.collection_image).load2(item.image)
        holder.getView<TextView>(R.id.collection_name).text = item.title
    }
}
