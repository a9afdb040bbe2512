/*
 * Grid adapter for the user's collections, showing each one's image, its title and a status line
 * under them.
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

/** The user's portraits: a made collection shows its first picture; one still being made (not yet saved) says so. */
class MyCalleRixAdapter @Inject constructor() :
    BaseQuickAdapter<CalleRixCollectionBean, BaseViewHolder>(R.layout.item_my_ai_photo) {

    override fun convert(holder: BaseViewHolder, item: CalleRixCollectionBean) {
        holder.getView<ImageView>(R.id.collection_image).load2(item.image)
        holder.getView<TextView>(R.id.collection_name).text = item.title
        // autoGenerateId 0 marks the entry still being made, which shows the in-progress text.
        // Other entries show their picture count; for example, a list of 6 gives 6张 and a null
        // list gives 0张.
        holder.getView<TextView>(R.id.make_progress_text).text =
            if (item.autoGenerateId == 0L) "制作中…" else "${item.list?.size ?: 0}张"
    }
}
