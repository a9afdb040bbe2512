/*
 * Shows a vertical feed of previews in three row kinds: looping video, still picture, and a draw
 * ad. A row's kind comes from the item's dataType: -4 is video, -5 is picture, and anything else
 * is an ad. Video and picture rows share one horizontal face strip built from stored face files,
 * with an "add" tile at slot 0. The face-change button reads the item's api_type and either
 * reports the checked face through a listener or opens a popup. The choice popup leads to the
 * warning popup and then to onWarningAgree, and the multi-face popup leads to
 * onMultipleFaceChange. Face files added later come back through refreshAfterFaceChange.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.aop.SingleClick
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.ItemGmDrawAdPreviewBinding
import com.elvivan.module.common.util.ViewMarginHelper
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ItemReloadingPicturePreviewBinding
import com.elvivan.module.function.databinding.ItemReloadingVideoPreviewBinding
import com.elvivan.module.function.widget.dialog.MultipleFaceChangeXPopup
import ext.load
import ext.setGone
import java.io.File
import me.charity.core.frame.decoration.SpacesItemDecoration
import toast.ToastUtils2 as ToastUtil
import xpopup.XPopup

/**
 * The activity passed in hosts every popup built here, so it must stay alive for as long as the
 * adapter is in use.
 */
class ReloadingPreviewAdapter(private val mAppCompatActivity: AppCompatActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the checked face file for api_type 1. It can be null when called from
     * refreshAfterFaceChange and no stored face exists.
     */
    private var onFaceSelected: ((File?) -> Unit)? = null
    /**
     * Called with face file paths and template face ids. For a single-template item the call
     * carries one path and the first template's id.
     */
    private var onMultipleFaceChange: ((List<String>, List<String>) -> Unit)? = null
    private var onAddClick: (() -> Unit)? = null
    /**
     * Receives the camera-or-gallery choice made in ChoiceFaceXPopup, once the user agrees to the
     * warning.
     */
    private var onWarningAgree: ((Boolean) -> Unit)? = null
    private var onItemClick: ((Int) -> Unit)? = null
    private var onDeleteClick: (() -> Unit)? = null
    /**
     * Created on the first multi-face request and then reused, so it keeps the listeners it was
     * built with.
     */
    private var multipleFacePopup: MultipleFaceChangeXPopup? = null
    /**
     * Set for 500 ms after a face is removed. While it is set, the face-change button only shows a
     * toast.
     */
    private var removing = false
    private var onGalleryClick: ((Boolean) -> Unit)? = null
    /**
     * One instance is shared by the face strip of every bound row, so the checked face is the same
     * across rows.
     */
    private val userFaceAdapter: UserFaceAdapter by lazy { UserFaceAdapter() }
    private var onType3Click: (() -> Unit)? = null
    private var onType4Click: (() -> Unit)? = null
    /**
     * The backing list for all rows. Positions in it are the adapter positions.
     */
    private var items: MutableList<ReloadingMultitypeBean> = mutableListOf()

    /**
     * Fills the face strip in the constructor, so its data exists before any row binds or any face
     * lookup runs.
     */
    init {
        setupUserFaces()
    }

    /**
     * Set this before the first multi-face popup is shown, because the popup captures the listener
     * value at that moment.
     */
    fun setOnMultipleFaceChangeListener(listener: ((List<String>, List<String>) -> Unit)? = null) {
        onMultipleFaceChange = listener
    }

    fun setOnFaceSelectedListener(listener: ((File?) -> Unit)? = null) {
        onFaceSelected = listener
    }

    fun setOnWarningAgreeListener(listener: ((Boolean) -> Unit)? = null) {
        onWarningAgree = listener
    }

    fun setOnType4ClickListener(listener: (() -> Unit)? = null) {
        onType4Click = listener
    }

    fun setOnItemClickListener(listener: ((Int) -> Unit)? = null) {
        onItemClick = listener
    }

    /**
     * Like onMultipleFaceChange, this value is handed to the multi-face popup only when the popup
     * is created.
     */
    fun setOnGalleryClickListener(listener: ((Boolean) -> Unit)? = null) {
        onGalleryClick = listener
    }

    fun setOnDeleteClickListener(listener: (() -> Unit)? = null) {
        onDeleteClick = listener
    }

    fun setOnType3ClickListener(listener: (() -> Unit)? = null) {
        onType3Click = listener
    }

    fun setOnAddClickListener(listener: (() -> Unit)? = null) {
        onAddClick = listener
    }

    /**
     * Replaces the whole list and redraws every row. An empty input leaves no rows.
     */
    fun replaceData(data: List<ReloadingMultitypeBean>) {
        items.clear()
        if (data.isNotEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): ReloadingMultitypeBean {
        return items[position]
    }

    /**
     * With isReloading, the new rows go in front. For example, 3 new rows on a 5-row list notify
     * range (0, 3) when prepending, or (5, 3) when appending.
     */
    fun insertData(data: List<ReloadingMultitypeBean>, isReloading: Boolean) {
        if (isReloading) {
            items.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            val startPosition = items.size
            items.addAll(data)
            notifyItemRangeInserted(startPosition, data.size)
        }
    }

    /**
     * The position must lie between 0 and the current size, or the list insert throws.
     */
    fun insertItem(position: Int, data: ReloadingMultitypeBean) {
        items.add(position, data)
        notifyItemInserted(position)
    }

    /**
     * Skips ad rows, which carry no reloadingBean, and returns the last content item, or null if
     * there is none.
     */
    fun findLastReloadingBean(): ReloadingBean? {
        val reloadingMultitypeBean = items.lastOrNull { it.reloadingBean != null }
        return reloadingMultitypeBean?.reloadingBean
    }

    fun findFirstReloadingBean(): ReloadingBean? {
        val reloadingMultitypeBean = items.firstOrNull { it.reloadingBean != null }
        return reloadingMultitypeBean?.reloadingBean
    }

    /**
     * Returns the live list rather than a copy. A caller that changes it must also send the
     * matching notify calls.
     */
    fun getData(): MutableList<ReloadingMultitypeBean> {
        return items
    }

    /**
     * Slot 0 is always the add tile, so a size of 1 means no stored face exists.
     */
    fun getUserFaceData(): List<UserFaceBean> {
        return userFaceAdapter.data
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].dataType
    }

    /**
     * Any view type other than -4 or -5 falls through to the ad holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -4 -> ReloadingVideoPreviewViewHolder(
                ItemReloadingVideoPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            -5 -> ReloadingPicturePreviewViewHolder(
                ItemReloadingPicturePreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> GMDrawADPreviewViewHolder(
                ItemGmDrawAdPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Playback runs only while a video row is attached. Any earlier player is released first, then
     * a fresh looping player plays the item's video.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ReloadingVideoPreviewViewHolder) {
            holder.binding.itemVideoView.release()
            val item = items[holder.layoutPosition]
            val reloadingBean = item.reloadingBean
            holder.binding.itemVideoView.apply {
                setTXVodPlayer(TxVodPlayer(context))
                setLoop(true)
                play(reloadingBean?.video, false)
            }
        }
    }

    /**
     * Releasing on detach stops playback for rows that scroll off screen. Attaching again builds a
     * new player.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ReloadingVideoPreviewViewHolder) {
            holder.binding.itemVideoView.release()
        } else if (holder is GMDrawADPreviewViewHolder) {
            // A View can have only one parent. Taking the express view out of the row's container
            // (the row's item may be gone by then) lets it be attached again when the ad is rebound.
            holder.binding.adContainerView.removeAllViews()
        }
    }

    /**
     * Reads the item at layoutPosition and hands it to the binder for its row kind. A null bean or
     * ad leaves the row as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReloadingVideoPreviewViewHolder) {
            val item = items[holder.layoutPosition]
            val reloadingBean = item.reloadingBean
            bindVideoData(holder, reloadingBean)
        } else if (holder is ReloadingPicturePreviewViewHolder) {
            val item = items[holder.layoutPosition]
            val reloadingBean = item.reloadingBean
            bindPictureData(holder, reloadingBean)
        } else if (holder is GMDrawADPreviewViewHolder) {
            val item = items[holder.layoutPosition]
            val drawAd = item.gmDrawAd
            bindDrawAd(holder, drawAd)
        }
    }

    /**
     * Each bind sets a new listener on the ad. The dislike callback is set only when the ad
     * supports dislike, and render() is called on every bind.
     */
    fun bindDrawAd(holder: GMDrawADPreviewViewHolder, drawAd: GMDrawAd?) {
        drawAd ?: return
        drawAd.setDrawAdListener(DrawAdListener())
        if (drawAd.hasDislike()) {
            drawAd.setDislikeCallback(
                ActivityUtils.getTopActivity(),
                object : GMDislikeCallback {
                    override fun onCancel() {

                    }

                    override fun onRefuse() {

                    }

                    override fun onSelected(i: Int, s: String?) {
                        // The row removed is the one this ad holds when the reason is picked.
                        removeItem(holder.layoutPosition)
                    }

                    override fun onShow() {

                    }
                }
            )
        }
        drawAd.render()
    }

    /**
     * Fills the title, the share button and the collection icon. A collection value of 0 gives the
     * normal icon, and any other value gives the checked icon.
     */
    fun bindVideoData(holder: ReloadingVideoPreviewViewHolder, reloadingBean: ReloadingBean?) {
        reloadingBean ?: return
        val context = holder.itemView.context
        holder.binding.apply {
            // Offsets titleLayout by the status bar height, so the header sits below it.
            ViewMarginHelper.applyStatusBarMargin(context, titleLayout)
            //标题
            videoTitle.text = reloadingBean.title
            //分享
            videoShare.visibility = View.VISIBLE
            //收藏
            videoCollection.load(
                when (reloadingBean.collection) {
                    0 -> R.mipmap.ic_video_collection_normal
                    else -> R.mipmap.ic_video_collection_checked
                }
            )
            //封面
            itemVideoView.setThumb(reloadingBean.cover)
            //换脸
            if (reloadingBean.api_type == 1 || reloadingBean.api_type == 2) {
                recyclerView.setGone(false)
                // The shared face adapter and its spacing decoration are attached only once per
                // RecyclerView. Checking for a null adapter keeps rebinds from stacking extra
                // decorations.
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    recyclerView.adapter = userFaceAdapter
                    SpacesItemDecoration(context, 0).apply {
                        //设置颜色
                        setParams(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
                    }.let {
                        recyclerView.addItemDecoration(it)
                    }
                }
            } else {
                recyclerView.setGone(true)
            }
            // Each handler captures this bind's bean, so a rebind with another item replaces the
            // handlers.
            startChangeFace.setOnClickListener { onPictureActionClick(reloadingBean, it) }
            // Collection taps report the row's position at the tap through onItemClick. Share taps
            // go to onDeleteClick.
            videoCollection.setOnClickListener { onPictureItemClick(holder.layoutPosition, it) }
            videoShare.setOnClickListener { onPictureDeleteClick(it) }
            pageFinish.setOnClickListener { onAddFaceClick(it) }
        }
    }

    /**
     * Works the same way as bindVideoData, except that it loads video_image into an image view
     * instead of setting a video thumbnail.
     */
    fun bindPictureData(holder: ReloadingPicturePreviewViewHolder, reloadingBean: ReloadingBean?) {
        reloadingBean ?: return
        val context = holder.itemView.context
        holder.binding.apply {
            ViewMarginHelper.applyStatusBarMargin(context, titleLayout)
            //标题
            videoTitle.text = reloadingBean.title
            //分享
            videoShare.visibility = View.VISIBLE
            //收藏
            videoCollection.load(
                when (reloadingBean.collection) {
                    0 -> R.mipmap.ic_video_collection_normal
                    else -> R.mipmap.ic_video_collection_checked
                }
            )
            //图片
            itemImageView.load(reloadingBean.video_image)
            //换脸
            if (reloadingBean.api_type == 1 || reloadingBean.api_type == 2) {
                recyclerView.setGone(false)
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    recyclerView.adapter = userFaceAdapter
                    SpacesItemDecoration(context, 0).apply {
                        //设置颜色
                        setParams(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
                    }.let {
                        recyclerView.addItemDecoration(it)
                    }
                }
            } else {
                recyclerView.setGone(true)
            }
            startChangeFace.setOnClickListener { onPictureActionClick(reloadingBean, it) }
            videoCollection.setOnClickListener { onPictureItemClick(holder.layoutPosition, it) }
            videoShare.setOnClickListener { onPictureDeleteClick(it) }
            pageFinish.setOnClickListener { onAddFaceClick(it) }
        }
    }

    private fun onAddFaceClick(view: View) {
        onAddClick?.invoke()
    }

    /**
     * The position is read when the tap happens, so it reflects any inserts or removals made after
     * the bind.
     */
    private fun onPictureItemClick(layoutPosition: Int, view: View) {
        this.onItemClick?.invoke(layoutPosition)
    }

    private fun onPictureDeleteClick(view: View) {
        this.onDeleteClick?.invoke()
    }

    /**
     * Chooses the action from api_type. Types 1, 2 and 5 need a stored face; with only the add
     * tile present, the face-choice popup opens instead.
     */
    private fun onPictureActionClick(reloadingBean: ReloadingBean, view: View) {
        if (removing) {
            ToastUtil.show("正在移除图片，请稍后")
            return
        }
        when (reloadingBean.api_type) {
            1 -> {
                if (userFaceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                } else {
                    // Takes the checked face from the shared strip. The cast assumes that slot
                    // holds a File, which holds for every slot after the add tile.
                    this.onFaceSelected?.invoke(userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition()).faceImage as File)
                }
            }
            // For template types, the template count decides the path. Exactly one template sends
            // a single path and id pair at once, and more than one opens the multi-face popup.
            2, 5 -> {
                if (userFaceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                } else {
                    val templateFaceArray = reloadingBean.template_face_array
                    if (templateFaceArray.isNullOrEmpty()) {
                        ToastUtil.show("数据异常，请稍后再试")
                        return
                    } else if (reloadingBean.template_face_array!!.size == 1) {
                        processSingleFaceData(reloadingBean, userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition()).faceImage as File)
                    } else {
                        this.showMultipleFaceChangeXPopup(reloadingBean)
                    }
                }
            }
            // Types 3 and 4 do nothing here beyond invoking the host's listener. Any other
            // api_type shows an unsupported-type toast.
            3 -> {
                onType3Click?.invoke()
            }
            4 -> {
                onType4Click?.invoke()
            }
            else -> {
                ToastUtil.show("暂不支持该类型，请检查版本更新")
            }
        }
    }

    /**
     * Asks for confirmation before removing a stored face. The position is a face-strip index,
     * where 0 is the add tile.
     */
    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        XPopup.Builder(mAppCompatActivity)
            .hasShadowBg(true)
            .asCustom(
                MessageXPopup(mAppCompatActivity).apply {
                    setOnMessageClickListener { isConfirmClick ->
                        if (isConfirmClick) {
                            removing = true
                            // The strip shrinks at once. Later face lookups then use the checked
                            // position the face adapter keeps after removal.
                            userFaceAdapter.removeAt(position)
                            // keep the removing flag set briefly so clicks during the removal are ignored
                            Handler(Looper.getMainLooper()).postDelayed({
                                removing = false
                            }, 500L)
                        }
                    }
                }
            )
            .show()
    }

    /**
     * Shown after the user picks camera or gallery. Agreeing passes that same choice on to
     * onWarningAgree.
     */
    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        XPopup.Builder(mAppCompatActivity)
            .hasShadowBg(true)
            .asCustom(
                ChangeFaceWarningXPopup(mAppCompatActivity).apply {
                    setOnAgreeClickListener {
                        onWarningAgreed(isStartCamera)
                    }
                }
            )
            .show()
    }

    private fun onWarningAgreed(isStartCamera: Boolean) {
        onWarningAgree?.invoke(isStartCamera)
    }

    /**
     * Does nothing unless the item has templates and the face file exists. When both hold, it
     * reports exactly one face path and the first template's id.
     */
    @SingleClick
    private fun processSingleFaceData(item: ReloadingBean, faceFile: File?) {
        if (!item.template_face_array.isNullOrEmpty() && FileUtils.isFileExists(faceFile)) {
            this.onMultipleFaceChange?.invoke(
                mutableListOf(faceFile!!.absolutePath),
                mutableListOf(item.template_face_array!![0].id!!)
            )
        }
    }

    @SingleClick
    private fun showMultipleFaceChangeXPopup(reloadingBean: ReloadingBean) {
        if (reloadingBean.template_face_array.isNullOrEmpty()) {
            ToastUtil.show("数据异常，请稍后再试")
            return
        }
        // Built once, with the gallery and multi-face listeners as they stand at that moment.
        // Later calls only load the new item's templates.
        if (multipleFacePopup == null) {
            multipleFacePopup = MultipleFaceChangeXPopup(mAppCompatActivity).apply {
                setOnStartGalleryClickListener(onGalleryClick)
                setStartChangeMultiplePictureFaceClickListener(onMultipleFaceChange)
            }
        }
        multipleFacePopup?.setMultipleFaceData(reloadingBean)
        XPopup.Builder(mAppCompatActivity)
            .asCustom(multipleFacePopup)
            .show()
    }

    /**
     * Opens the camera-or-gallery menu. Both the add tile and a face action with no stored face
     * lead here.
     */
    @SingleClick
    private fun showChoiceFaceXPopup() {
        XPopup.Builder(mAppCompatActivity)
            .hasShadowBg(true)
            .asCustom(
                ChoiceFaceXPopup(mAppCompatActivity).apply {
                    setOnMenuClickListener { isStartCamera ->
                        showWarningXPopup(isStartCamera)
                    }
                }
            )
            .show()
    }

    /**
     * Indices at or past the end are ignored. For example, removing index 2 from 6 rows leaves 5
     * and rebinds range (2, 3).
     */
    fun removeItem(index: Int) {
        if (index >= items.size) return
        items.removeAt(index)
        notifyItemRemoved(index)
        // Items after the removed one are rebound.
        notifyItemRangeChanged(index, items.size - index)
    }

    /**
     * Returns null when only the add tile exists. Otherwise it returns the checked face file.
     */
    fun getCurrentFaceFile(): File? {
        if (userFaceAdapter.data.size == 1) return null
        return userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition()).faceImage as File
    }

    /**
     * A non-empty payload refreshes only the collection icon of a content row. An empty payload
     * falls back to the default full bind through the two-argument onBindViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is ReloadingVideoPreviewViewHolder) {
                val reloadingBean = items[position].reloadingBean
                reloadingBean ?: return
                holder.binding.videoCollection.load(
                    when (reloadingBean.collection) {
                        0 -> R.mipmap.ic_video_collection_normal
                        else -> R.mipmap.ic_video_collection_checked
                    }
                )
            } else if (holder is ReloadingPicturePreviewViewHolder) {
                val reloadingBean = items[position].reloadingBean
                reloadingBean ?: return
                holder.binding.videoCollection.load(
                    when (reloadingBean.collection) {
                        0 -> R.mipmap.ic_video_collection_normal
                        else -> R.mipmap.ic_video_collection_checked
                    }
                )
            }
        }
    }

    /**
     * Called after the host gains a new face file. The file is added to the strip as checked, and
     * then the action the bean's api_type asks for runs again.
     */
    fun refreshAfterFaceChange(faceFile: File, reloadingBean: ReloadingBean?) {
        userFaceAdapter.addCheckedFaceFile(faceFile)
        // While the multi-face popup is open, the face at strip slot 1 is handed to it as the
        // gallery pick.
        if (multipleFacePopup?.isShow == true) {
            multipleFacePopup?.selectGalleryFace(userFaceAdapter.data[1].faceImage as File)
        }
        // Without a bean, the method only updates the strip and the popup.
        reloadingBean ?: return
        // Matches onPictureActionClick for types 1 to 4, but uses getCurrentFaceFile. An empty
        // template list returns with no toast, and type 5 and unknown types do nothing.
        when (reloadingBean.api_type) {
            1 -> {
                onFaceSelected?.invoke(getCurrentFaceFile())
            }
            2 -> {
                if (userFaceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                } else {
                    val templateFaceArray = reloadingBean.template_face_array
                    if (templateFaceArray.isNullOrEmpty()) {
                        return
                    } else if (reloadingBean.template_face_array!!.size == 1) {
                        processSingleFaceData(reloadingBean, getCurrentFaceFile())
                    } else {
                        showMultipleFaceChangeXPopup(reloadingBean)
                    }
                }
            }
            3 -> {
                onType3Click?.invoke()
            }
            4 -> {
                onType4Click?.invoke()
            }
        }
    }

    /**
     * Helpers that call two private popup methods directly. The join point argument is not used.
     */
    companion object {
        const val FACE_REQUEST_CODE = 0x69

        // What the click aspect's closures run: ReloadingPreviewBindClosure (showWarningXPopup),
        // ReloadingPreviewLoadClosure (processSingleFaceData).
        @JvmStatic
        fun showChangeFaceWarningPopupAroundBody(adapter: ReloadingPreviewAdapter, isStartCamera: Boolean, joinPoint: org.aspectj.lang.JoinPoint?) =
            adapter.showWarningXPopup(isStartCamera)

        @JvmStatic
        fun notifyMultipleFaceChangeAroundBody(adapter: ReloadingPreviewAdapter, item: ReloadingBean, faceFile: File, joinPoint: org.aspectj.lang.JoinPoint?) =
            adapter.processSingleFaceData(item, faceFile)
    }

    /**
     * The video player inside is started on attach and released on detach, apart from the data
     * binding.
     */
    inner class ReloadingVideoPreviewViewHolder(var binding: ItemReloadingVideoPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ReloadingPicturePreviewViewHolder(var binding: ItemReloadingPicturePreviewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Builds the strip as the add tile followed by each stored face file, with the first file
     * checked. Two stored files give three slots, with slot 1 checked.
     */
    private fun setupUserFaces() {
        val newData = mutableListOf<UserFaceBean>().apply {
            add(UserFaceBean().apply { faceImage = R.mipmap.ic_add_user_face })
            addAll(
                StorageUtil.listFaceFiles().mapIndexed { index, file ->
                    UserFaceBean().apply {
                        faceImage = file
                        isChecked = index == 0
                    }
                }
            )
        }
        userFaceAdapter.setNewData(newData)
        /**
         * A tap on the add tile opens the face-choice flow. A tap on any other slot makes that
         * face the checked one.
         */
        userFaceAdapter.setOnItemClickListener { _, view, position ->
            if (position == 0) {
                showChoiceFaceXPopup()
            } else {
                userFaceAdapter.setCheckedPosition(position)
            }
        }
        /**
         * A long press on a stored face asks to remove it. The add tile is never removable, and
         * returning true consumes the long press.
         */
        userFaceAdapter.setOnItemLongClickListener { _, view, position ->
            if (position != 0) {
                showRemoveXPopup(position)
            }
            return@setOnItemLongClickListener true
        }
    }

    /**
     * Attached to every draw ad on bind. None of its callbacks does anything.
     */
    private class DrawAdListener : GMDrawExpressAdListener {
        override fun onAdShow() {

        }

        override fun onAdClick() {

        }

        override fun onRenderSuccess(width: Float, height: Float) {

        }

        override fun onRenderFail(view: View, message: String, code: Int) {

        }
    }

}
