/*
 * Shows a RecyclerView list that mixes video template rows and draw-ad rows, and picks the layout
 * from each item's dataType: -1 gives a template row and any other value gives an ad row. Template
 * rows get their text and icons in onBindViewHolder, but video playback starts only when the row
 * is attached to the window and is released when it is detached. Ad rows stay empty until they are
 * attached. The shared GMDrawADManager then requests an ad, stores the first result on the item,
 * renders it into the row's container, and detach destroys it again. Every row reads from one
 * mutable list, which the add, insert, remove and replace methods change together with the
 * matching RecyclerView notifications.
 */
package com.elvivan.module.template.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.compile.TimeUtil
import app.ext.getContextDimenPixel
import app.ext.load
import app.ext.removeFromParent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.elvivan.gromore.GMDrawADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ItemGmDrawAdPreviewBinding
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ViewMarginHelper
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.ItemVideoTemplatePreviewBinding

class VideoTemplatePreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row. getData returns this same instance, so any caller that changes
     * it directly must also notify the adapter itself.
     */
    private val items = mutableListOf<VideoTemplateADBean>()

    /**
     * Built on first access from whatever activity is on top at that moment, and that activity
     * must be a FragmentActivity. All ad rows share this one manager.
     */
    val adManager by lazy { GMDrawADManager(ActivityUtils.getTopActivity() as FragmentActivity) }
    private var itemClickListener: ((View, Int) -> Unit)? = null

    /**
     * The listener receives the clicked view and the row's layout position. Passing nothing clears
     * it.
     */
    fun setOnItemClickListener(listener: ((View, Int) -> Unit)? = null) {
        itemClickListener = listener
    }

    fun getData(): MutableList<VideoTemplateADBean> = items

    /**
     * The value -1 selects the template layout in onCreateViewHolder. Every other value selects
     * the ad layout.
     */
    override fun getItemViewType(position: Int) = items[position].dataType

    override fun getItemCount() = items.size

    // 添加视频模板
    fun addItems(data: List<VideoTemplateADBean>, isInsert: Boolean) {
        // Prepending 3 items to 10 notifies positions 0 to 2 as inserted, and the old rows move to
        // positions 3 to 12.
        if (isInsert) {
            items.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            // The size is read before addAll, so it is the index of the first new row. Appending 3
            // items to 10 notifies positions 10 to 12.
            val positionStart = items.size
            items.addAll(data)
            notifyItemRangeInserted(positionStart, data.size)
        }
    }

    // 获取指定位置的视频模板
    fun getItem(position: Int) = items[position]

    // 向指定位置插入一个视频模板
    fun insertItem(position: Int, data: VideoTemplateADBean) {
        // The position must lie within 0 to size, or List.add throws.
        items.add(position, data)
        notifyItemInserted(position)
    }

    // 删除指定位置的视频模板
    fun removeItem(position: Int) {
        // Positions at or past the end are ignored, so a stale index does nothing.
        if (position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one are rebound. Removing 2 from 5 rows rebinds rows 2 and 3.
        notifyItemRangeChanged(position, items.size - position)
    }

    @SuppressLint("SetTextI18n")
    private fun bindTemplate(holder: TemplateViewHolder, templateInfo: VideoTemplateBean?) {
        // Rows that have no template data are left without any binding.
        if (templateInfo == null) return
        // Click listeners report the row's layout position at click time.
        val context = holder.itemView.context
        holder.binding.run {
            ViewMarginHelper.applyStatusBarMargin(context, titleLayout)
            // A collection value of 0 shows the normal icon, and any other value shows the checked
            // icon. The payload rebind below uses the same test.
            videoCollection.load(if (templateInfo.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
            videoView.setThumb(templateInfo.video_cover_file_text)
            SpanUtils.with(videoName)
                .append(templateInfo.name ?: "")
                .setFontSize(context.getContextDimenPixel(me.charity.core.R.dimen.sp_18))
                .setLineHeight(context.getContextDimenPixel(me.charity.core.R.dimen.dp_15))
                .append(templateInfo.description ?: "")
                .setFontSize(context.getContextDimenPixel(me.charity.core.R.dimen.sp_14))
                .create()
            // The duration is multiplied by 1000 before formatting, so a value of 75 is passed to
            // TimeUtil as 75000.
            videoDuration.text = "时长 ${TimeUtil.formatDuration(templateInfo.duration * 1000L)}    片段 ${templateInfo.part}"
            // The four buttons share one listener, and the caller tells them apart by the view it
            // receives.
            pageFinish.setOnClickListener { itemClickListener?.invoke(it, holder.layoutPosition) }
            videoCollection.setOnClickListener { itemClickListener?.invoke(it, holder.layoutPosition) }
            videoDownload.setOnClickListener { itemClickListener?.invoke(it, holder.layoutPosition) }
            oneKeyMake.setOnClickListener { itemClickListener?.invoke(it, holder.layoutPosition) }
        }
    }

    private fun loadAd(viewHolder: GMDrawADPreviewViewHolder, item: VideoTemplateADBean) {
        if (item.gmDrawAd != null) return
        adManager.apply {
            setDrawAdLoadCallback(object : GMDrawAdLoadCallback {
                override fun onAdLoadSuccess(ads: List<GMDrawAd>) {
                    if (ads.isEmpty()) return
                    item.gmDrawAd = ads[0]
                    bindAdToHolder(viewHolder, item.gmDrawAd)
                }

                override fun onAdLoadFail(adError: AdError) {
                }
            })
            requestAd(MMKVUtil.isMember2)
        }
    }

    /**
     * The listener is set before render() so that the render callbacks reach it. The express view
     * only joins the row after rendering succeeds.
     */
    private fun bindAdToHolder(holder: GMDrawADPreviewViewHolder, gmDrawAd: GMDrawAd?) {
        gmDrawAd?.apply {
            setDrawAdListener(object : GMDrawExpressAdListener {
                override fun onAdShow() = Unit

                override fun onAdClick() = Unit

                override fun onRenderSuccess(width: Float, height: Float) {
                    // A View can have only one parent, and addView throws if the express view is
                    // still attached elsewhere. For that reason it is detached before being added
                    // here.
                    gmDrawAd.expressView.removeFromParent()
                    holder.binding.apply {
                        adContainerView.removeAllViews()
                        adContainerView.addView(gmDrawAd.expressView)
                    }
                    gmDrawAd.onPause()
                }

                override fun onRenderFail(view: View, message: String, code: Int) = Unit

            })
            // A dislike callback is registered only when the ad supports it. Choosing a dislike
            // reason destroys the ad.
            if (hasDislike()) {
                setDislikeCallback(ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                    override fun onShow() = Unit

                    override fun onSelected(position: Int, value: String?) {
                        gmDrawAd.destroy()
                    }

                    override fun onCancel() = Unit

                    override fun onRefuse() = Unit
                })
            }
            render()
        }
    }

    /**
     * Only template rows are bound here. Ad rows get their content when attached. The item is
     * looked up by layoutPosition, not by the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TemplateViewHolder -> {
                val templateInfo = items[holder.layoutPosition].videoTemplateBean
                bindTemplate(holder, templateInfo)
            }
        }
    }

    /**
     * Any viewType other than -1, including unknown ones, falls through to the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> {
                val binding = ItemVideoTemplatePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TemplateViewHolder(binding)
            }

            else -> {
                val binding = ItemGmDrawAdPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GMDrawADPreviewViewHolder(binding)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is TemplateViewHolder -> {
                holder.binding.run {
                    // Any earlier player is released first, and a new TxVodPlayer is created on
                    // every attach, which then plays the row's video on loop.
                    videoView.release()
                    val item = items[holder.layoutPosition]
                    val templateInfo = item.videoTemplateBean
                    videoView.apply {
                        setTXVodPlayer(TxVodPlayer(context))
                        setLoop(true)
                        play(templateInfo?.video_file_text, false)
                    }
                }
            }

            is GMDrawADPreviewViewHolder -> {
                val item = items[holder.layoutPosition]
                // An item that already holds an ad skips the request. The ad stays with the item
                // until detach clears it.
                if (item.gmDrawAd != null) return
                adManager.apply {
                    // The callback is set on the shared manager before requestAd, so the result is
                    // stored on this item and bound to this holder. Empty results are dropped.
                    setDrawAdLoadCallback(object : GMDrawAdLoadCallback {
                        override fun onAdLoadSuccess(ads: List<GMDrawAd>) {
                            if (ads.isEmpty()) return
                            item.gmDrawAd = ads[0]
                            bindAdToHolder(holder, item.gmDrawAd)
                        }

                        override fun onAdLoadFail(adError: AdError) {

                        }
                    })
                    // MMKVUtil.isMember2 is passed to requestAd as it is.
                    requestAd(MMKVUtil.isMember2)
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is TemplateViewHolder -> {
                holder.binding.videoView.release()
            }
            is GMDrawADPreviewViewHolder -> {
                // The ad is destroyed and its reference is cleared, so the next attach of this row
                // loads a new ad instead of reusing a destroyed one.
                val item = items[holder.layoutPosition]
                item.gmDrawAd?.destroy()
                item.gmDrawAd = null
                // The container is cleared so that a recycled holder does not show the destroyed
                // ad's view.
                holder.binding.adContainerView.removeAllViews()
            }
        }
    }

    fun replaceData(list: MutableList<VideoTemplateADBean>?) {
        // 清除原来的数据
        items.clear()
        // The contents are copied into items, so later changes to the passed list do not reach the
        // adapter. A null or empty list leaves the adapter empty.
        list?.apply { if (isNotEmpty()) items.addAll(list) }
        // Every row is redrawn, because no range information is kept for the replacement.
        notifyDataSetChanged()
    }

    /**
     * These skip ad rows and return the template data of the first or last item that has it, or
     * null when there is none.
     */
    fun findFirstTemplate() = items.firstOrNull { it.videoTemplateBean != null }?.videoTemplateBean
    fun findLastTemplate() = items.lastOrNull { it.videoTemplateBean != null }?.videoTemplateBean


    inner class TemplateViewHolder(var binding: ItemVideoTemplatePreviewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A non-empty payload only refreshes the collection icon, using the same 0 test as
     * bindTemplate. Ad rows and items without template data ignore it. An empty payload falls back
     * to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else items[position].videoTemplateBean?.let {
            when (holder) {
                is TemplateViewHolder -> {
                    holder.binding.videoCollection.load(if (it.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
                }
            }
        }
    }

    companion object {
        const val CODE_PREVIEW = 106
    }

}
