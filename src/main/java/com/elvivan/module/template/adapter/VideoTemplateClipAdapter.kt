/*
 * Manages a fixed row of clip slots, each either empty or holding a file path, plus one focused
 * slot that the next picked media fills. After a slot is filled or cleared, focus moves to the
 * first empty slot, or to -1 when every slot is filled. The old and new focus rows are both
 * redrawn. Delete buttons are registered as child click targets for the caller to handle.
 */
package com.elvivan.module.template.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.compile.TimeUtil
import app.ext.load2
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject

class VideoTemplateClipAdapter @Inject constructor() : BaseQuickAdapter<VideoTemplateClipBean, BaseViewHolder>(R.layout.item_video_template_clip) {
    init {
        addChildClickViewIds(R.id.clip_del)
    }

    /**
     * This is the index of the focused slot, or -1 when no slot is focused.
     */
    private var selectedPosition: Int = 0

    // 查找第一个空item
    fun findFirstEmptyIndex(): Int {
        // Returns the first index where StringUtils.isEmpty(filePath) holds, or -1.
        data.forEachIndexed { index, s ->
            if (StringUtils.isEmpty(s.filePath)) {
                return index
            }
        }
        return -1
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun convert(holder: BaseViewHolder, item: VideoTemplateClipBean) {
        // The delete button is shown and enabled only for filled slots. The index label is
        // 1-based, so position 0 shows "1".
        holder.setVisible(R.id.item_focus, holder.layoutPosition == selectedPosition)
            .setVisible(R.id.clip_del, !StringUtils.isEmpty(item.filePath))
            .setEnabled(R.id.clip_del, !StringUtils.isEmpty(item.filePath))
            .setText(R.id.clip_time, TimeUtil.formatDuration(item.duration))
            .setText(R.id.clip_index, "${holder.layoutPosition+1}")
            .getView<AppCompatImageView>(R.id.material_image).load2(item.filePath)
    }

    fun containsFilePath(filePath: String): Boolean {
        // An empty path returns false, so empty slots never count as a match.
        return if (StringUtils.isEmpty(filePath)) false else data.firstOrNull { it.filePath == filePath } != null
    }

    fun countFilledItems(): Int {
        val filledMedia = mutableListOf<VideoTemplateClipBean>()
        data.forEach {
            if (!StringUtils.isEmpty(it.filePath)) {
                filledMedia.add(it)
            }
        }
        return filledMedia.size
    }

    /**
     * The position is not range-checked before fillSelectedItem reads it.
     */
    fun selectMedia(materialDataBean: LocalMedia, position: Int) {
        selectedPosition = position
        fillSelectedItem(materialDataBean)
    }


    fun clearItem(position: Int) {
        val item = getItem(position)
        if (StringUtils.isEmpty(item.filePath)) return
        // The previous focus row is redrawn without its highlight before focus moves.
        val tempPosition = selectedPosition
        if (tempPosition >= 0) {
            selectedPosition = -1
            notifyItemChanged(tempPosition)
        }
        item.filePath = ""
        notifyItemChanged(position)
        val tempPos = findFirstEmptyIndex()
        selectedPosition = tempPos
        // Example: slots [a, b, ""] with focus 2, clearing 0, give focus 0. Row 0 was already
        // redrawn, so no second redraw is needed.
        if (position != tempPos && tempPos >= 0) {
            notifyItemChanged(tempPos)
        }
    }

    fun fillSelectedItem(materialDataBean: LocalMedia) {
        // When no slot is focused, the pick is ignored.
        if (selectedPosition < 0) return
        val item = getItem(selectedPosition)
        item.filePath = PictureSelectorUtil.getMediaPath(materialDataBean)

        notifyItemChanged(selectedPosition)
        // Example: slots [a, "", ""] with focus 1 become [a, x, ""], and focus moves to 2.
        val tempPos = findFirstEmptyIndex()
        selectedPosition = tempPos
        if (tempPos >= 0) {
            notifyItemChanged(tempPos)
        }
    }

    fun getImageItems(): List<VideoTemplateClipBean> {
        val images = mutableListOf<VideoTemplateClipBean>()
        data.forEach {
            // Slots are split by mimeType, so a slot that matches neither check is in neither
            // list.
            if (PictureMimeType.isHasImage(it.mimeType)) {
                images.add(it)
            }
        }
        return images
    }

    fun getVideoItems(): List<VideoTemplateClipBean> {
        val videos = mutableListOf<VideoTemplateClipBean>()
        data.forEach {
            if (PictureMimeType.isHasVideo(it.mimeType)) {
                videos.add(it)
            }
        }
        return videos
    }

}
