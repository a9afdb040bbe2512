/*
 * Shows each template footage slot as a numbered thumbnail row with its duration, a lock icon for
 * slots that cannot be replaced, and focus and edit markers for the selected row. Each bind
 * resolves the slot's clip through nvsTimeline with findClip, which also writes realInPoint onto
 * the item. Any change to selectedIndex rebinds rows, so this lookup runs again for them.
 */
package com.elvivan.module.template.adapter

import android.annotation.SuppressLint
import android.view.View
import binding.getOrInitBinding
import image.load2
import app.compile.TimeUtil
import app.compile.VideoTemplateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.CustomNvsTemplateFootageCorrespondingClipInfo
import com.elvivan.module.template.databinding.ItemVideoTemplateEditingBinding
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoTrack

/**
 * nvsTimeline is the root that findClip searches from; it is a var, so rows bound after it is
 * replaced resolve against the new timeline.
 */
class VideoTemplateEditingClipAdapter(var nvsTimeline: NvsTimeline) :
    BaseQuickAdapter<CustomNvsTemplateFootageCorrespondingClipInfo, BaseViewHolder>(R.layout.item_video_template_editing) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: CustomNvsTemplateFootageCorrespondingClipInfo) {
            val binding = holder.getOrInitBinding(ItemVideoTemplateEditingBinding::bind)
            // Shows the span between the slot's points, for example outpoint 4000000 minus inpoint
            // 1000000 passes 3000000 to TimeUtil.formatDuration.
            binding.clipTime.text = TimeUtil.formatDuration(item.outpoint - item.inpoint)
            // The duration is hidden on the selected row and on locked rows, because in those rows
            // clipEdit or clipLock is visible instead.
            binding.clipTime.visibility = if (selectedIndex == holder.layoutPosition || !item.canReplace) View.INVISIBLE else View.VISIBLE
            // layoutPosition is zero-based, so the first row reads 1.
            binding.clipIndex.text = (holder.layoutPosition + 1).toString()
            // A selected row that cannot be replaced shows the focus and the lock but no edit
            // button.
            binding.clipEdit.visibility = if (selectedIndex  == holder.layoutPosition && item.canReplace) View.VISIBLE else View.INVISIBLE
            binding.itemFocus.visibility = if (selectedIndex  == holder.layoutPosition) View.VISIBLE else View.INVISIBLE
            binding.clipLock.visibility = if (item.canReplace) View.INVISIBLE else View.VISIBLE

            // Runs on every bind and sets item.realInPoint as a side effect; when no clip is
            // found, null is passed to load2.
            val clip = findClip(item)
            binding.materialImage.load2(clip?.filePath)
        }

        /**
         * A value of -1 means no row is selected; the setter notifies previousIndex and the new
         * index so that those rows rerun convert.
         */
        var selectedIndex = -1
            set(value) {
                field = value
                notifyItemChanged(previousIndex)
                notifyItemChanged(field)
            }
        /**
         * Starts at -1, the initial value of selectedIndex.
         */
        var previousIndex = selectedIndex

        // Follows the nested timelines down to the footage clip and stores its in-point on the main timeline.
        fun findClip(item: CustomNvsTemplateFootageCorrespondingClipInfo): NvsVideoClip? {
            // The two lists are read in step, one pair per nesting level, and the loop runs over
            // trackArr.indices, so arr must hold at least as many entries.
            val arr = item.clipIndexInTimelineList
            val trackArr = item.clipTrackIndexInTimelineList
            var clip:NvsVideoClip? = null
            var internalTimeline:NvsTimeline? = nvsTimeline
            var realInPoint = 0L
            for (j in trackArr.indices) {
                // Before lookup, the stored track index is offset by whatever
                // removeEmptyVideoTracks returns for the timeline reached so far.
                val videoTrackIndex = trackArr[j] - VideoTemplateUtil.removeEmptyVideoTracks(internalTimeline)
                val clipIndex = arr[j]
                val videoTrack1: NvsVideoTrack? = internalTimeline!!.getVideoTrackByIndex(videoTrackIndex)
                // When the track or clip at a level is missing, the loop keeps the current
                // timeline and sum and moves on to the next pair.
                if (videoTrack1 != null) {
                    clip = videoTrack1.getClipByIndex(clipIndex)
                    if (clip != null) {
                        com.blankj.utilcode.util.LogUtils.e(clip.inPoint)
                        realInPoint = realInPoint.plus(clip.inPoint)
                        internalTimeline = clip.internalTimeline
                    }
                }
            }
            // item.trackIndex and item.clipIndex are looked up in the innermost timeline reached,
            // which is nvsTimeline itself when the lists are empty.
            if(internalTimeline != null){
                val videoTrack1 = internalTimeline.getVideoTrackByIndex(item.trackIndex - VideoTemplateUtil.removeEmptyVideoTracks(internalTimeline))
                if (videoTrack1 != null) {
                    var clip = videoTrack1.getClipByIndex(item.clipIndex)
                    if (clip != null) {
                        // Only a leaf clip with no internal timeline is accepted; a compound clip
                        // gives null and leaves realInPoint unchanged.
                        if(clip.internalTimeline == null) {
                            // For example, enclosing clips at 2000000 and 500000 plus a footage
                            // clip at 300000 store 2800000.
                            item.realInPoint = realInPoint.plus(clip.inPoint)
                            return clip
                        }
                    }
                }
            }
            return null
        }
    }
