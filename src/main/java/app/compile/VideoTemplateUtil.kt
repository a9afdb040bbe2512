/*
 * Strips leading empty video tracks from a timeline, caching how many were removed per timeline,
 * and flattens a template package's footage descriptions into a list of leaf footages.
 * loadTemplateFootages wraps each top-level description, then collectFootages recurses into
 * timeline-clip children, passing the enclosing clip's track and clip indices down to them.
 * isSupportedFootage filters out type 3 at every level. The removal cache stays in this object, so
 * a repeat call for the same timeline returns the first count until clearRemovedTrackCounts
 * empties it.
 */
package app.compile

import com.elvivan.module.template.bean.CustomNvsTemplateFootageDesc
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline

object VideoTemplateUtil {

    /**
     * Keyed by timeline instance, and holds a strong reference to each timeline until
     * clearRemovedTrackCounts runs.
     */
    private var removedTrackCounts = mutableMapOf<NvsTimeline, Int>()//记录每条时间线移除的空白视频轨道数量

    //移除空白视频轨道
    fun removeEmptyVideoTracks(nvsTimeLine: NvsTimeline?): Int {
        if (nvsTimeLine == null) {
            return 0
        }
        // A cached count means this timeline was already trimmed, so the first result is returned
        // without touching the tracks again.
        val cachedRemovedTrackCount = removedTrackCounts[nvsTimeLine]
        if (cachedRemovedTrackCount != null) {
            return cachedRemovedTrackCount
        }
        var removedTrackCount = 0
        var videoTrackCount = nvsTimeLine.videoTrackCount()
        // Only tracks at the front are removed, because the loop stops at the first track with
        // clips: clip counts [0, 0, 3, 0] remove two tracks and return 2.
        while (videoTrackCount > 0 && nvsTimeLine.getVideoTrackByIndex(0).clipCount <= 0) {
            nvsTimeLine.removeVideoTrack(0)
            videoTrackCount--
            removedTrackCount++
        }
        removedTrackCounts[nvsTimeLine] = removedTrackCount
        return removedTrackCount
    }

    fun loadTemplateFootages(
        nvsStreamingContext: NvsStreamingContext,
        packageId: String?
    ): MutableList<CustomNvsTemplateFootageDesc> {
        val customNvsTemplateFootageDescList = ArrayList<CustomNvsTemplateFootageDesc>()
        val templateFootageDescList = ArrayList<CustomNvsTemplateFootageDesc>()
        val nvsTemplateFootageDescList =
            nvsStreamingContext.assetPackageManager.getTemplateFootages(packageId)
        for (nvsTemplateFootageDesc in nvsTemplateFootageDescList) {
            val nvsTemplateFootageDescWrapper = CustomNvsTemplateFootageDesc()
            nvsTemplateFootageDescWrapper.nvsTemplateFootageDesc = nvsTemplateFootageDesc
            templateFootageDescList.add(nvsTemplateFootageDescWrapper)
        }
        for (templateFootageDesc in templateFootageDescList) {
            if (isSupportedFootage(templateFootageDesc)) {
                collectFootages(customNvsTemplateFootageDescList, templateFootageDesc)
            }
        }
        return customNvsTemplateFootageDescList
    }

    // 带有子素材的素材递归展开到子素材 只收集没有子素材的素材
    fun collectFootages(
        nvsTemplateFootageDescList: MutableList<CustomNvsTemplateFootageDesc>,
        nvsTemplateFootageDesc: CustomNvsTemplateFootageDesc
    ) {
        val timelineClipFootages = nvsTemplateFootageDesc.timelineClipFootages
        if (timelineClipFootages == null || timelineClipFootages.size == 0) {
            if (isSupportedFootage(nvsTemplateFootageDesc)) {
                nvsTemplateFootageDescList.add(nvsTemplateFootageDesc)
            }
        } else {
            // Before the children are expanded, the track and clip index of the first
            // corresponding clip are recorded on this footage.
            nvsTemplateFootageDesc.addClipTrackIndexInTimeline(
                nvsTemplateFootageDesc.correspondingClipInfos[0].trackIndex
            )
            nvsTemplateFootageDesc.addClipIndexInTimeline(
                nvsTemplateFootageDesc.correspondingClipInfos[0].clipIndex
            )
            val childNvsTemplateFootageDescWrappers = ArrayList<CustomNvsTemplateFootageDesc>()
            for (childNvsTemplateFootageDesc in nvsTemplateFootageDesc.timelineClipFootages!!) {
                val childNvsTemplateFootageDescWrapper = CustomNvsTemplateFootageDesc()
                childNvsTemplateFootageDescWrapper.nvsTemplateFootageDesc = childNvsTemplateFootageDesc
                childNvsTemplateFootageDescWrappers.add(childNvsTemplateFootageDescWrapper)
            }
            for (childNvsTemplateFootageDescWrapper in childNvsTemplateFootageDescWrappers) {
                if (isSupportedFootage(childNvsTemplateFootageDescWrapper)) {
                    // Each supported child is given the parent's index lists before the recursive
                    // call, so what the parent recorded reaches the leaf.
                    childNvsTemplateFootageDescWrapper.clipIndexInTimelineList =
                        nvsTemplateFootageDesc.clipIndexInTimelineList
                    childNvsTemplateFootageDescWrapper.clipTrackIndexInTimelineList =
                        nvsTemplateFootageDesc.clipTrackIndexInTimelineList
                    collectFootages(nvsTemplateFootageDescList, childNvsTemplateFootageDescWrapper)
                }
            }
        }
    }

    // 类型为 3 的素材不收集
    fun isSupportedFootage(nvsTemplateFootageDesc: NvsAssetPackageManager.NvsTemplateFootageDesc): Boolean {
        // Applied to top-level footages, to each child before recursion, and again at the leaves.
        return nvsTemplateFootageDesc.type != 3
    }

    fun clearRemovedTrackCounts() {
        removedTrackCounts.clear()
    }

}
