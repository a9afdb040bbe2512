/*
 * Drives a RecyclerView of call-show previews, where each ReloadingMultitypeBean in items becomes
 * a picture row, a video row or a GMDrawAd row according to its dataType. The host fills the list
 * through setItems, addItems or addItem; getItemViewType picks the row kind and onBindViewHolder
 * fills the row from the bean at the holder's position. Video rows start a looping player when
 * attached and release it when detached. Row buttons report to callbacks the host stores with the
 * set…Listener methods. The face-change button opens one of two popups that are built once and
 * reused, and updateSelectedFace passes a face file from the host to whichever popup is open.
 */
package com.elvivan.module.function.reloading.extra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import core.aop.SingleClick
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.databinding.ItemGmDrawAdPreviewBinding
import com.elvivan.module.common.util.ViewMarginHelper
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ItemCallShowPicturePreviewBinding
import com.elvivan.module.function.databinding.ItemCallShowVideoPreviewBinding
import com.elvivan.module.function.widget.dialog.MultipleFaceChangeXPopup
import com.elvivan.module.function.widget.dialog.SingleFaceChangeXPopup
import ext.load
import ext.load2
import com.lxj.xpopup.XPopup as PopupFactory
import toast.ToastHelper
import java.io.File

/**
 * The activity is the context every face-change popup is built and shown with; ad dislike dialogs
 * use the top activity instead.
 */
class CallShowPreviewAdapter(private val mAppCompatActivity: AppCompatActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_CODE = 106

        // What the click aspect's closure (CallShowPreviewAdapterProceed) runs.
        @JvmStatic
        fun displayMultipleFacePopup_aroundBody3(adapter: CallShowPreviewAdapter, reloadingBean: ReloadingBean, joinPoint: org.aspectj.lang.JoinPoint?) =
            adapter.showMultipleFaceChangeXPopup(reloadingBean)
    }

    /**
     * Created on first use and kept for the adapter's lifetime, so later shows reuse the same
     * popup and whatever faces it already holds.
     */
    private var multipleFacePopup: MultipleFaceChangeXPopup? = null
    private var singleFacePopup: SingleFaceChangeXPopup? = null
    /**
     * Backing list for every row; each index matches an adapter position, so every change to it is
     * followed by the matching notify call.
     */
    private val items: MutableList<ReloadingMultitypeBean> =
        mutableListOf()
    /**
     * Callbacks start as null and each invoke uses ?.invoke, so a click on a button whose callback
     * was never set does nothing.
     */
    private var editListener: (() -> Unit)? = null
    private var callShowListener: (() -> Unit)? = null
    private var customizeListener: (() -> Unit)? = null
    private var fileSelectedListener: ((File?) -> Unit)? = null
    private var pictureSecurityListener: ((originalPicturePath: String) -> Unit)? = null
    private var itemPositionListener: ((position: Int) -> Unit)? = null
    private var multipleFaceChangeListener: ((faceList: List<String>, templateImgs: List<String>) -> Unit)? =
        null
    private var galleryListener: ((isChangeMeFloat: Boolean) -> Unit)? = null

    /**
     * Any view type other than -5 and -4 falls through to an ad row, so an unknown dataType is
     * shown as an ad holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -5：图片预览，-4：视频预览，其余为广告
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            -5 -> {
                val binding = ItemCallShowPicturePreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CallShowPicturePreviewViewHolder(binding)
            }

            -4 -> {
                val binding = ItemCallShowVideoPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CallShowVideoPreviewViewHolder(binding)
            }

            else -> {
                val binding = ItemGmDrawAdPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GMDrawADPreviewViewHolder(binding)
            }
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].dataType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list and rebinds every row; an empty data list leaves the adapter empty.
     */
    fun setItems(data: List<ReloadingMultitypeBean>) {
        items.clear()
        if (data.isNotEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }
    /**
     * Returns the adapter's own list, not a copy, so later add and remove calls show through it.
     */
    val data: List<ReloadingMultitypeBean>
        get() = items
    /**
     * With autoLoadMore the new rows go before the old ones: adding 2 rows to 3 inserts positions
     * 0 to 1 and moves the old rows to 2 to 4. Otherwise they are appended at the old size, so the
     * same 2 rows become positions 3 and 4.
     */
    fun addItems(data: List<ReloadingMultitypeBean>, autoLoadMore: Boolean) {
        if (autoLoadMore) {
            // 在顶部加载
            items.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            val itemCount = items.size
            items.addAll(data)
            notifyItemRangeInserted(itemCount, data.size)
        }
    }

    /**
     * The index must lie from 0 to the current size inclusive, or add throws.
     */
    fun addItem(index: Int, bean: ReloadingMultitypeBean) {
        items.add(index, bean)
        notifyItemInserted(index)
    }

    /**
     * A position at or past the end is ignored.
     */
    fun removeItem(oldPosition: Int) {
        if (oldPosition >= items.size) return
        items.removeAt(oldPosition)
        notifyItemRemoved(oldPosition)
        // Every row after the removed one is rebound. For example, removing row 2 of 6 rebinds
        // rows 2 to 5.
        notifyItemRangeChanged(oldPosition, items.size - oldPosition)
    }

    /**
     * A null ad leaves the row's views as they are.
     */
    private fun bindDrawAd(viewHolder: GMDrawADPreviewViewHolder, adInfo: GMDrawAd?) {
        if (adInfo == null) return
        adInfo.setDrawAdListener(object : GMDrawExpressAdListener {
            override fun onRenderSuccess(width: Float, height: Float) {
            }

            override fun onRenderFail(view: View, message: String, code: Int) {
            }

            override fun onAdShow() {
            }

            override fun onAdClick() {
            }
        })
        // The dislike dialog is only wired when the ad offers one; choosing a reason removes the
        // row, which in turn rebinds the rows after it.
        if (adInfo.hasDislike()) {
            adInfo.setDislikeCallback(
                ActivityUtils.getTopActivity(),
                object : GMDislikeCallback {
                    override fun onShow() {
                    }

                    // The callback reports the chosen reason's index; the row removed is the one
                    // this ad holds when the reason is picked.
                    override fun onSelected(position: Int, value: String?) {
                        removeItem(viewHolder.layoutPosition)
                    }

                    override fun onCancel() {
                    }

                    override fun onRefuse() {
                    }
                }
            )
        }
        // Rendering is requested after both listeners are set, so the render result reaches the
        // listener above.
        adInfo.render()
    }

    /**
     * Each branch reads the item at the holder's layout position rather than the position
     * argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GMDrawADPreviewViewHolder -> {
                bindDrawAd(holder, items[holder.layoutPosition].gmDrawAd)
            }

            is CallShowVideoPreviewViewHolder -> {
                bindVideoPreview(holder, items[holder.layoutPosition].reloadingBean)
            }

            is CallShowPicturePreviewViewHolder -> {
                bindPicturePreview(holder, items[holder.layoutPosition].reloadingBean)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the call falls back to the full bind in the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // A payload only swaps the collection icon of a video or picture row; ad rows ignore
        // payloads. A collection of 0 gives the normal icon and any other value the checked one.
        when (holder) {
            is CallShowVideoPreviewViewHolder -> {
                // 点赞、取消点赞时的刷新
                val reloadingBean = items[position].reloadingBean ?: return
                holder.mBinding.videoCollection.load(
                    if (reloadingBean.collection == 0) {
                        R.mipmap.ic_video_collection_normal
                    } else {
                        R.mipmap.ic_video_collection_checked
                    }
                )
            }
            is CallShowPicturePreviewViewHolder ->{
                // 点赞、取消点赞时的刷新
                val reloadingBean = items[position].reloadingBean ?: return
                holder.mBinding.videoCollection.load(
                    if (reloadingBean.collection == 0) {
                        R.mipmap.ic_video_collection_normal
                    } else {
                        R.mipmap.ic_video_collection_checked
                    }
                )
            }
        }
    }

    /**
     * Playback is tied to attachment: a row starts playing when it comes on screen and
     * onViewDetachedFromWindow releases the player when it leaves.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when(holder){
            is CallShowVideoPreviewViewHolder ->{
                val binding = holder.mBinding
                // Releasing first means a reused row does not keep the player of its previous
                // item.
                binding.itemVideoView.release()
                val reloadingBean = items[holder.layoutPosition].reloadingBean
                // Each attach gets a new TxVodPlayer, since the previous one was released.
                binding.itemVideoView.setTXVodPlayer(TxVodPlayer(binding.itemVideoView.context))
                //循环播放
                binding.itemVideoView.setLoop(true)
                binding.itemVideoView.play(reloadingBean?.video, false)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is CallShowVideoPreviewViewHolder -> {
                // Releasing here stops a row that is off screen from holding on to its player.
                holder.mBinding.itemVideoView.release()
            }
            is GMDrawADPreviewViewHolder -> {
                // A view can have only one parent, so the ad's express view is taken out of the
                // row's container when the row detaches (the row's item may be gone by then). This
                // lets a later bind attach it again.
                holder.binding.adContainerView.removeAllViews()
            }
        }
    }

    /**
     * A face file chosen elsewhere goes to each popup whose isShow() returns true, so both can
     * receive it.
     */
    fun updateSelectedFace(faceFile: File) {
        if (singleFacePopup?.isShow() == true) {
            singleFacePopup?.addFace(faceFile)
        }
        if (multipleFacePopup?.isShow() == true) {
            multipleFacePopup?.selectGalleryFace(faceFile)
        }
    }
    /**
     * The template face list is checked again here because this method is also reached outside the
     * button handler.
     */
    @SingleClick
    private fun showMultipleFaceChangeXPopup(reloadingBean: ReloadingBean) {
        if (reloadingBean.template_face_array.isNullOrEmpty()) {
            ToastHelper.show("数据异常，请稍后再试")
            return
        }
        // The gallery and multi-face callbacks are handed over only when the popup is first built,
        // so replacing them later does not reach an existing popup.
        if (this.multipleFacePopup == null) {
            this.multipleFacePopup = MultipleFaceChangeXPopup(this.mAppCompatActivity)
            this.multipleFacePopup!!.setOnStartGalleryClickListener(this.galleryListener)
            this.multipleFacePopup!!.setStartChangeMultiplePictureFaceClickListener(this.multipleFaceChangeListener)
        }
        // The popup is reused, so its data is reset from the row's bean each time it opens.
        this.multipleFacePopup?.setMultipleFaceData(reloadingBean)
        PopupFactory.Builder(this.mAppCompatActivity)
            .asCustom(this.multipleFacePopup)
            .show()
    }
    /**
     * Unlike the multi-face popup, this one gets no bean data; only the callbacks are set when it
     * is first built.
     */
    private fun showSingleFaceChangePopup() {
        if (this.singleFacePopup == null) {
            this.singleFacePopup = SingleFaceChangeXPopup(this.mAppCompatActivity)
            // The security callback is passed as it is now, so a later setPictureSecurityListener
            // does not reach an existing popup.
            this.singleFacePopup!!.setStartCheckPictureSecurityListener(pictureSecurityListener)
            // This lambda reads fileSelectedListener each time it fires, so a later
            // setFileSelectedListener still takes effect.
            this.singleFacePopup!!.setStartReloadingListener { faceFile ->
                fileSelectedListener?.invoke(
                    faceFile
                )
            }
        }
        // Touching outside does not close this popup.
        PopupFactory.Builder(this.mAppCompatActivity)
            .dismissOnTouchOutside(false)
            .asCustom(this.singleFacePopup)
            .show()
    }

    /**
     * Null until the single-face popup has been built at least once.
     */
    fun getSelectedFaceFile(): File? {
        return singleFacePopup?.selectedFaceFile
    }

    /**
     * A null bean leaves the row unbound. The click handlers capture this bean, so a rebind with a
     * new bean replaces them.
     */
    private fun bindVideoPreview(
        viewHolder: CallShowVideoPreviewViewHolder,
        bean: ReloadingBean?,
    ) {
        if (bean == null) return
        val binding = viewHolder.mBinding
        val context = viewHolder.itemView.context
        // The title bar is pushed below the status bar, as the row fills the screen.
        ViewMarginHelper.applyStatusBarMargin(context, binding.titleLayout)
        binding.videoTitle.text = bean.title
        binding.videoShare.visibility = View.VISIBLE
        //收藏
        binding.videoCollection.load(
            if (bean.collection == 0) {
                R.mipmap.ic_video_collection_normal
            } else {
                R.mipmap.ic_video_collection_checked
            }
        )
        binding.itemVideoView.setThumb(bean.cover)
        // 变脸来电是否展示状态
        binding.startChangeFaceGroup.visibility = when (bean.is_call_show_can_custom) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
        //点击定制
        binding.pageFinish.setOnClickListener {
            customizeListener?.invoke()
        }
        // 视频点赞
        binding.videoCollection.setOnClickListener {
            // The position is read at click time, so it stays correct after rows above are
            // inserted or removed.
            itemPositionListener?.invoke(viewHolder.layoutPosition)
        }
        // 视频分享
        binding.videoShare.setOnClickListener {
            editListener?.invoke()
        }
        // 设置铃声
        binding.setCallShow.setOnClickListener {
            callShowListener?.invoke()
        }
        // 开始变脸
        binding.startChangeFace.setOnClickListener {
            // An api_type of 1 opens the single-face popup and 5 the multi-face popup (only when
            // template faces exist); any other value only shows a toast.
            when (bean.api_type) {
                1 -> {
                    showSingleFaceChangePopup()
                }
                5 -> {
                    if (bean.template_face_array.isNullOrEmpty()) {
                        ToastHelper.show("数据异常，请稍后再试")
                        return@setOnClickListener
                    }
                    showMultipleFaceChangeXPopup(bean)
                }
                else -> {
                    ToastHelper.show("暂不支持该类型，请检查版本更新")
                }
            }
        }
    }

    // 图片预览
    private fun bindPicturePreview(
        viewHolder: CallShowPicturePreviewViewHolder,
        bean: ReloadingBean?,
    ) {
        // Same bind as the video row except that a still image replaces the video thumbnail and no
        // player is involved.
        if (bean == null) return
        val binding = viewHolder.mBinding
        val context = viewHolder.itemView.context
        ViewMarginHelper.applyStatusBarMargin(context, binding.titleLayout)
        binding.videoTitle.text = bean.title
        binding.videoShare.visibility = View.VISIBLE
        //收藏
        binding.videoCollection.load(
            if (bean.collection == 0) {
                R.mipmap.ic_video_collection_normal
            } else {
                R.mipmap.ic_video_collection_checked
            }
        )
        // The image comes from video_image, not cover.
        binding.itemImageView.load2(bean.video_image)
        // 变脸来电是否展示状态
        binding.startChangeFaceGroup.visibility = when (bean.is_call_show_can_custom) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
        //点击定制
        binding.pageFinish.setOnClickListener {
            customizeListener?.invoke()
        }
        // 视频点赞
        binding.videoCollection.setOnClickListener {
            itemPositionListener?.invoke(viewHolder.layoutPosition)
        }
        // 视频分享
        binding.videoShare.setOnClickListener {
            editListener?.invoke()
        }
        // 设置铃声
        binding.setCallShow.setOnClickListener {
            callShowListener?.invoke()
        }
        // 开始变脸
        binding.startChangeFace.setOnClickListener {
            when (bean.api_type) {
                1 -> {
                    showSingleFaceChangePopup()
                }
                5 -> {
                    if (bean.template_face_array.isNullOrEmpty()) {
                        ToastHelper.show("数据异常，请稍后再试")
                        return@setOnClickListener
                    }
                    showMultipleFaceChangeXPopup(bean)
                }
                else -> {
                    ToastHelper.show("暂不支持该类型，请检查版本更新")
                }
            }
        }
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    inner class CallShowVideoPreviewViewHolder(binding: ItemCallShowVideoPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemCallShowVideoPreviewBinding = binding
    }

    inner class CallShowPicturePreviewViewHolder(binding: ItemCallShowPicturePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemCallShowPicturePreviewBinding = binding
    }

    // ---------------------------------------- 点击事件监听 ----------------------------------------
    fun setEditListener(listener: (() -> Unit)? = null) {
        editListener = listener
    }

    fun setCallShowListener(listener: (() -> Unit)? = null) {
        callShowListener = listener
    }

    fun setCustomizeListener(listener: (() -> Unit)? = null) {
        customizeListener = listener
    }

    fun setFileSelectedListener(listener: ((File?) -> Unit)? = null) {
        fileSelectedListener = listener
    }

    fun setPictureSecurityListener(listener: ((originalPicturePath: String) -> Unit)? = null) {
        pictureSecurityListener = listener
    }

    fun setItemPositionListener(listener: ((position: Int) -> Unit)? = null) {
        itemPositionListener = listener
    }

    fun setMultipleFaceChangeListener(listener: ((faceList: List<String>, templateImgs: List<String>) -> Unit)? = null) {
        multipleFaceChangeListener = listener
    }

    fun setGalleryListener(listener: ((isChangeMeFloat: Boolean) -> Unit)? = null) {
        galleryListener = listener
    }

    // --------------- 查找元素  --------------------
    fun findFirstReloadingBean(): ReloadingBean? {
        // Ad rows carry no reloadingBean, so they are skipped; null when no row has one.
        return items.firstOrNull { it.reloadingBean != null }?.reloadingBean
    }
    fun findLastReloadingBean(): ReloadingBean? {
        // Searches from the end, skipping ad rows; null when no row has a bean.
        return items.lastOrNull { it.reloadingBean != null }?.reloadingBean
    }
    /**
     * Throws when the position is outside the list.
     */
    fun getItem(position: Int): ReloadingMultitypeBean {
        return items[position]
    }
}
