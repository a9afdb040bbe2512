/*
 * Bottom popup that lets the user pair saved face images with a template's face slots, then passes
 * the chosen file paths and slot ids to a caller. Callers supply the template through
 * setMultipleFaceData and register callbacks, and onCreate binds two horizontal lists: the user's
 * faces and the template slots. Each onShow reloads stored faces, prunes slots whose files are
 * gone and recomputes the confirm button. Picking a face fills the slot adapter, and confirming
 * collects every filled slot, dismisses, then calls the change callback.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMultipleFaceChangeBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.function.widget.dialog.adapter.MultipleFaceAdapter
import com.lxj.xpopup.core.BottomPopupView
import java.io.File
import me.charity.core.frame.decoration.SpacesItemDecoration

class MultipleFaceChangeXPopup constructor(context: Context) : BottomPopupView(context){

    /**
     * Both adapters are lazy, so setMultipleFaceData and onCreate reach the same instance
     * whichever of them runs first.
     */
    private val userFaceAdapter by lazy {
        UserFaceAdapter()
    }
    private var reloadingBean: ReloadingBean? = null
    /**
     * Working copy of the template slots, cleared and refilled by every accepted
     * setMultipleFaceData call.
     */
    private var multipleChangeFaceBeans: MutableList<MultipleChangeFaceBean> =
        mutableListOf()
    /**
     * Read only once, in onCreate, when it is handed to the slot adapter, so it must be set before
     * the popup is created.
     */
    private var startGalleryClickListener: ((Boolean) -> Unit)? = null
    /**
     * Called with the file paths and slot ids of the filled slots as two lists whose entries match
     * by index.
     */
    private var startChangeClickListener: ((MutableList<String>, MutableList<String>) -> Unit)? =
        null
    private val multipleFaceAdapter by lazy {
        MultipleFaceAdapter()
    }
    private var binding: XpopupMultipleFaceChangeBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_multiple_face_change
    }

    override fun onShow() {
        super.onShow()
        // Order matters: the face list is reloaded, stale slot files are pruned, and only then is
        // the button state computed from what remains.
        loadUserFaces()
        multipleFaceAdapter.clearMissingFaceFiles()
        updateConfirmButton()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onUserFaceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(multipleFaceAdapter) {
            val bean = userFaceAdapter.getItem(position)
            // The cast fails if faceImage is null or not a File.
            onFaceImageSelected(bean.faceImage as File)
            updateConfirmButton()
        }
    }

    private fun onConfirmClick(view: View) {
        confirmSelection()
    }

    private fun onMultipleFaceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = multipleFaceAdapter.getItem(position)
        // Clicks on filled slots are ignored. On an empty slot, tapping the checked one clears all
        // checks, and tapping any other moves the check to it.
        if (item.faceImageFile != null) {
            return
        }
        if (item.isChecked) {
            multipleFaceAdapter.clearChecked()
        } else {
            multipleFaceAdapter.switchCheckedFace(position)
        }
    }

    private fun onMultipleSelectionChanged() {
        updateConfirmButton()
    }


    override fun onCreate() {
        super.onCreate()

        val binding = XpopupMultipleFaceChangeBinding.bind(popupImplView)
        this.binding = binding

        // 初始化底部布局
        binding.xpopupClose.setOnClickListener(this::onCancelClick)
        binding.startMakePictureFace.setOnClickListener(this::onConfirmClick)

        // 初始化用户头像列表
        binding.userAvatarRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            userFaceAdapter.setOnItemClickListener(this@MultipleFaceChangeXPopup::onUserFaceItemClick)
            adapter = userFaceAdapter
            addItemDecoration(
                SpacesItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                    setParams(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_16,
                        me.charity.core.R.dimen.dp_16
                    )
                }
            )
            userFaceAdapter.setEmptyView(R.layout.item_multiple_user_face_empty)
        }

        // 初始化选择人脸列表
        binding.faceRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Passes the listener's value at this moment, so later calls to
            // setOnStartGalleryClickListener do not reach the adapter.
            multipleFaceAdapter.setOnChangeFaceListener(startGalleryClickListener)
            multipleFaceAdapter.setOnImageRemovedListener(this@MultipleFaceChangeXPopup::onMultipleSelectionChanged)
            multipleFaceAdapter.setOnItemClickListener(this@MultipleFaceChangeXPopup::onMultipleFaceItemClick)
            adapter = multipleFaceAdapter
            addItemDecoration(
                SpacesItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                    setParams(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_45,
                        me.charity.core.R.dimen.dp_50,
                        me.charity.core.R.dimen.dp_0
                    )
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartGalleryClickListener(null)
    }

    fun setMultipleFaceData(reloadingBean: ReloadingBean) {
        // A null or empty template array returns early and keeps the slots and bean from the
        // previous call.
        if (reloadingBean.template_face_array.isNullOrEmpty()) {
            return
        }
        this.reloadingBean = reloadingBean
        multipleChangeFaceBeans.clear()
        multipleChangeFaceBeans.addAll(reloadingBean.template_face_array!!)
        if (multipleChangeFaceBeans.isNotEmpty()) {
            // Guarantees one checked slot. For example, slots [A, B] with neither checked become A
            // checked, while [A, B checked] stay unchanged.
            if (multipleChangeFaceBeans.none { it.isChecked }) {
                multipleChangeFaceBeans[0].isChecked = true
            }
        }
        multipleFaceAdapter.setList(multipleChangeFaceBeans)
    }

    fun setOnStartGalleryClickListener(listener: ((Boolean) -> Unit)? = null) {
        startGalleryClickListener = listener
    }

    fun setStartChangeMultiplePictureFaceClickListener(
        listener: ((MutableList<String>, MutableList<String>) -> Unit)? = null
    ) {
        startChangeClickListener = listener
    }

    private fun loadUserFaces() {
        // Rebuilt from storage on every show. When no files exist, the empty view set in onCreate
        // appears.
        userFaceAdapter.setList(
            mutableListOf<UserFaceBean>().apply {
                addAll(
                    StorageUtil.listFaceFiles()
                        .map { UserFaceBean().apply { faceImage = it } })
            }
        )
    }

    /** 将新人脸插入头像列表头部，并把当前选中的头像应用到模板人脸上 */
    fun selectGalleryFace(faceFile: File) {
        userFaceAdapter.insertFaceData(faceFile, 0, false)
        // Applies whichever user face the adapter reports as checked after the insert, read
        // through getCheckedPosition, to the slot adapter.
        multipleFaceAdapter.onFaceImageSelected(userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition()).faceImage as File)
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // Confirm is enabled once any slot holds a file, and the hint view is hidden with
        // INVISIBLE so the layout keeps its space. Before onCreate binds the views, the ?. calls
        // skip both updates.
        val hasFaceImage = multipleFaceAdapter.data.any { it.faceImageFile != null }
        binding?.startMakePictureFace?.isEnabled = hasFaceImage
        binding?.startMakePictureView?.visibility = if (hasFaceImage) View.INVISIBLE else View.VISIBLE
    }

    fun confirmSelection() {
        // Keeps adapter order. Every filled slot must have a non-null id, or the !! below throws.
        val list = multipleFaceAdapter.data.filter { it.faceImageFile != null }
        val pathList = mutableListOf<String>()
        val imageIdList = mutableListOf<String>()
        list.forEach {
            pathList.add(it.faceImageFile!!.absolutePath)
            imageIdList.add(it.id!!)
        }
        // The popup dismisses before the callback runs, so the callback acts after the popup has
        // closed.
        dismiss()
        startChangeClickListener?.invoke(pathList, imageIdList)
    }

}
