/*
 * Shows local media in a grid with a thumbnail, a checked marker and, for videos, a duration
 * label. A full bind sets all three. A bind carrying CHECKED_PAYLOAD only toggles the marker, so a
 * selection change does not reload the thumbnail.
 */
package com.elvivan.module.template.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.luck.picture.lib.utils.DateUtils
import app.ext.load2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.template.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class MaterialListAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_material, null) {

    companion object {
        /**
         * The payload value that the partial bind treats as a selection-only change.
         */
        const val CHECKED_PAYLOAD = 100
    }

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val imageView = holder.getView<AppCompatImageView>(R.id.material_image)
        imageView.load2(item.path)
        holder.setVisible(R.id.item_checked, item.isChecked)
        holder.setVisible(R.id.video_duration, PictureMimeType.isHasVideo(item.mimeType))
        /*视频的长度（毫秒）*/
        holder.setText(R.id.video_duration, DateUtils.formatDurationTime(item.duration))
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia, payloads: List<Any>) {
        // Payloads that are not this Int are ignored, so they update nothing.
        payloads.forEach { payload ->
            when (payload) {
                is Int -> {
                    if (payload == CHECKED_PAYLOAD) {
                        holder.setVisible(R.id.item_checked, item.isChecked)
                    }
                }
            }
        }
    }
}
