/*
 * Shows each string item as an image in item_screenshot, and registers remove_image for child
 * clicks so the adapter's owner can handle removal.
 */
package com.elvivan.module.function.mine.adapter

import app.buildinfo.getBinding
import app.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemScreenshotBinding
import javax.inject.Inject

class ScreenshotAdapter @Inject constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_screenshot) {
    init {
        // The id is registered in init, before any holder exists, because the child click listener
        // is attached to each holder as it is created.
        addChildClickViewIds(R.id.remove_image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding(ItemScreenshotBinding::bind).screenshotImage.load(item)
    }
}
