/*
 * Adapter for a list of face slots, each pairing a preview image with an optional user face file,
 * where at most one slot at a time is marked checked and shows the add image. Selecting, removing
 * or switching a face moves that checked mark and refreshes only the touched rows through payload
 * tokens. Picking a new face runs through two popups: the choice popup passes a boolean to the
 * warning popup, and agreeing forwards it to the change-face listener.
 */
package com.elvivan.module.function.widget.dialog.adapter

import core.aop.SingleClick
import binding.getBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemMultipleFaceBinding
import com.lxj.xpopup.XPopup
import java.io.File

/**
 *
 * 换脸适配器
 */
class MultipleFaceAdapter :
    BaseQuickAdapter<MultipleChangeFaceBean, BaseViewHolder>(R.layout.item_multiple_face) {

    /**
     * 变换Face
     */
    private var onChangeFaceListener: ((Boolean) -> Unit)? = null

    /**
     * 移除了用户图像
     */
    private var onImageRemovedListener: (() -> Unit)? = null

    /**
     * The listener gets the boolean from the choice popup, and only after the user agrees in the
     * warning popup; passing null detaches it.
     */
    fun setOnChangeFaceListener(listener: ((Boolean) -> Unit)? = null) {
        onChangeFaceListener = listener
    }

    /**
     * This fires after every removeFace call, including each one that clearMissingFaceFiles
     * triggers.
     */
    fun setOnImageRemovedListener(listener: (() -> Unit)? = null) {
        onImageRemovedListener = listener
    }

    /**
     * A full bind sets all three visual states from the item.
     */
    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean) {
        holder.getBinding(ItemMultipleFaceBinding::bind).faceView.run {
            setPreviewFaceImage(item.image)
            setUserFaceImage(item.faceImageFile)
            setAddImageVisible(item.isChecked)
            setRemoveUserImageClickListener {
                // The position is read when the click happens rather than at bind time, so it
                // still points at this row after other rows change.
                removeFace(holder.layoutPosition)
            }
        }
    }

    /**
     * A partial rebind applies each payload token in order and touches a single view per token, so
     * a checked-state change does not reload the images.
     */
    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean, payloads: List<Any>) {
        payloads.forEach {
            if (it == HIDE_ADD) {
                holder.getBinding(ItemMultipleFaceBinding::bind).faceView.setAddImageVisible(false)
            } else if (it == SHOW_ADD) {
                holder.getBinding(ItemMultipleFaceBinding::bind).faceView.setAddImageVisible(true)
            } else if (it == USER_IMAGE_CHANGED) {
                holder.getBinding(ItemMultipleFaceBinding::bind).faceView.setUserFaceImage(item.faceImageFile)
            }
        }
    }

    /**
     * 选择Face
     */
    @Suppress("NestedBlockDepth")
    fun selectFaceSlot() {
        // 找到当前选中的
        var index = this.data.indexOfFirst { it.isChecked }
        // When nothing is checked, the first slot with no face file is chosen. If every slot
        // already has a file, nothing ends up checked.
        if (index == -1) {
            // 没有选中的就选中一个图片为空的
            index = this.data.indexOfFirst { it.faceImageFile == null }
            if (index != -1) {
                this.data[index].isChecked = true
                notifyItemChanged(index, SHOW_ADD)
                // 把这个地方给选中
            }
        } else {
            // A slot that is already checked gets SHOW_ADD again, so its add image stays visible
            // after other refreshes.
            this.data[index].isChecked = true
            notifyItemChanged(index, SHOW_ADD)
        }
    }

    /**
     * Unchecks the checked slot, hiding its plus sign.
     */
    fun clearChecked() {
        val index = data.indexOfFirst { it.isChecked }
        if (index != -1) {
            data[index].isChecked = false
            notifyItemChanged(index, HIDE_ADD)
        }
    }

    /**
     * 清除丢失的Face文件
     */
    fun clearMissingFaceFiles() {
        // removeFace only nulls the file and never shrinks the list, so these indices stay valid
        // during the loop.
        this.data.indices.forEach {
            if (this.data[it].faceImageFile != null && !FileUtils.isFileExists(this.data[it].faceImageFile)) {
                removeFace(it)
            }
        }
    }

    /**
     * 显示警告XPopup
     *
     */
    @SingleClick
    fun showWarningXPopup(isStartCamera: Boolean) {
        // The popup is shown on whatever activity is on top at call time and is destroyed when
        // dismissed.
        XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true)
            .asCustom(ChangeFaceWarningXPopup(ActivityUtils.getTopActivity()).apply {
                setOnAgreeClickListener {
                    onChangeFaceListener?.invoke(isStartCamera)
                }
            }).show()
    }

    /**
     * 显示选择面部XPopup
     *
     */
    @SingleClick
    fun showChoiceFaceXPopup() {
        XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true)
            .asCustom(ChoiceFaceXPopup(ActivityUtils.getTopActivity()).apply {
                setOnMenuClickListener {
                    showWarningXPopup(it)
                }
            }).show()
    }

    /**
     * 删除脸部
     *
     * @param position 位置
     */
    fun removeFace(position: Int) {
        // The file is cleared before selectFaceSlot runs, so if no slot is checked, this freed
        // slot or an earlier empty one becomes checked.
        data[position].faceImageFile = null
        notifyItemChanged(position, USER_IMAGE_CHANGED)
        /**
         * 把没有显示的给显示出来
         */
        selectFaceSlot()
        onImageRemovedListener?.invoke()
    }

    /**
     * 当脸部图像已选择时
     *
     * @param faceFile 脸文件
     */
    fun onFaceImageSelected(faceFile: File) {
        /**
         * 选中图片列表，然后把图片设置为当前的图片
         */
        // 获取选中的项
        val index = this.data.indexOfFirst { it.isChecked }
        // For example, with slots [A has file, B empty and checked, C empty], B takes the file and
        // is unchecked, then selectFaceSlot checks C. When no slot is checked, the file is not
        // stored.
        if (index != -1) {
            // 选中的地方加入图片
            data[index].run {
                this.faceImageFile = faceFile
                this.isChecked = false
                // 刷新图片
                notifyItemChanged(index, USER_IMAGE_CHANGED)
                // 隐藏加号
                notifyItemChanged(index, HIDE_ADD)
            }
        }
        /**
         * 随便选中一个图片
         */
        selectFaceSlot()
    }

    /**
     * These payload tokens are compared with == against the payload objects in convert, so each
     * value must be distinct.
     */
    companion object {

        /**
         * USER_IMAGE_CHANGED
         * 用户图像改变
         */
        const val USER_IMAGE_CHANGED = 104

        /**
         * HIDE_ADD
         * 隐藏加
         */
        const val HIDE_ADD = 102

        /**
         * SHOW_ADD
         * 显示加
         */
        const val SHOW_ADD = 103

        // What the click aspect's closures (MultipleFaceAdapterInvoker, MultipleFaceAdapterSecondInvoker) run.
        @JvmStatic
        fun advisedBodyWithArg(adapter: MultipleFaceAdapter, isStartCamera: Boolean, joinPoint: org.aspectj.lang.JoinPoint?) = adapter.showWarningXPopup(isStartCamera)

        @JvmStatic
        fun advisedBody(adapter: MultipleFaceAdapter, joinPoint: org.aspectj.lang.JoinPoint?) = adapter.showChoiceFaceXPopup()
    }

    /**
     * 选择指定的项
     *
     * @param position 位置
     */
    fun switchCheckedFace(position: Int) {
        // 原本选中的隐藏加号
        val index = data.indexOfFirst { it.isChecked }
        // Unchecking the old slot first keeps at most one slot checked.
        if (index != -1) {
            data[index].isChecked = false
            notifyItemChanged(index, HIDE_ADD)
        }
        // When position equals the old index, the row receives HIDE_ADD and then SHOW_ADD and ends
        // up checked.
        data[position].isChecked = true
        // 选中的显示加号
        notifyItemChanged(position, SHOW_ADD)
    }

}
