/*
 * Shows a list of face images in which the row at checkedPosition carries a visible check mark.
 * Row 0 holds an image that is not a File and cannot be removed. Added faces are copied through
 * StorageUtil and inserted at position 1. Selection changes clear the old row and mark the new one
 * with payload rebinds that only toggle the check mark.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.view.View
import core.aop.SingleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemUserFaceBinding
import imageloader.load2
import java.io.File
import javax.inject.Inject
import viewbinding.getOrInitBinding

class UserFaceAdapter @Inject constructor() :
    BaseQuickAdapter<UserFaceBean, BaseViewHolder>(R.layout.item_user_face) {

    /**
     * Index of the marked row. It starts at 0 and is also resynced whenever a checked row gets a
     * full bind.
     */
    private var checkedPosition: Int = 0

    fun addFaceFile(faceFile: File, checked: Boolean) {
        insertFaceData(faceFile, 1, checked)
    }

    fun addCheckedFaceFile(faceFile: File) {
        addFaceFile(faceFile, true)
    }

    @SingleClick
    fun removeFaceData(position: Int) {
        if (position == 0) return
        // Rows after 0 hold a File, so the stored copy is deleted before the row is removed.
        StorageUtil.deleteFaceFile(data[position].faceImage as File)
        if (checkedPosition != position && data.size > 2) {
            data[checkedPosition].isChecked = false
            notifyItemChanged(checkedPosition, UNCHECKED_PAYLOAD)
        }
        remove(position)
        // Selection then moves to the newest face at 1, or back to 0 when only row 0 is left. For
        // example, removing row 2 from three rows leaves two, so row 1 becomes checked.
        checkedPosition = if (data.size > 1) 1 else 0
        if (checkedPosition != 0) {
            data[checkedPosition].isChecked = true
            notifyItemChanged(checkedPosition, CHECKED_PAYLOAD)
        }
    }

    /**
     * Payload binds only change the check mark's visibility and do not reload the image. Other
     * payloads change nothing.
     */
    public override fun convert(holder: BaseViewHolder, item: UserFaceBean, payloads: List<Any>) {
        payloads.forEach {
            when {
                it == CHECKED_PAYLOAD ->
                    holder.getOrInitBinding(ItemUserFaceBinding::bind).faceChecked.visibility = View.VISIBLE
                it == UNCHECKED_PAYLOAD ->
                    holder.getOrInitBinding(ItemUserFaceBinding::bind).faceChecked.visibility = View.INVISIBLE
            }
        }
    }

    fun insertFaceData(faceFile: File, position: Int, checked: Boolean) {
        if (data.isNotEmpty()) {
            // The old index is unchecked before the insert, while it still points at the right
            // row.
            data[checkedPosition].isChecked = false
            notifyItemChanged(checkedPosition, UNCHECKED_PAYLOAD)
        }
        addData(position, UserFaceBean(faceImage = StorageUtil.copyFaceFile(faceFile), isChecked = checked))
        // The new row becomes the tracked index even when checked is false.
        checkedPosition = position
    }

    public override fun convert(holder: BaseViewHolder, item: UserFaceBean) {
        val binding = holder.getOrInitBinding(ItemUserFaceBinding::bind)

        // Row 0 passes its image to load2 as it is, while every other row casts its image to File.
        if (holder.layoutPosition == 0) {
            binding.faceImage.load2(item.faceImage)
        } else {
            binding.faceImage.load2(item.faceImage as File)
        }

        binding.faceChecked.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        if (item.isChecked) checkedPosition = holder.layoutPosition
    }

    fun setCheckedPosition(position: Int) {
        data[checkedPosition].isChecked = false
        notifyItemChanged(checkedPosition, UNCHECKED_PAYLOAD)
        data[position].isChecked = true
        notifyItemChanged(position, CHECKED_PAYLOAD)
        checkedPosition = position
    }

    fun getCheckedPosition(): Int = checkedPosition

    companion object {
        // Payloads for partial rebinds of the check mark
        const val CHECKED_PAYLOAD = 113
        const val UNCHECKED_PAYLOAD = 114
    }
}
