/*
 * Shows a list of face images and tracks which one is checked in selectedPosition, updating the
 * check mark through payload-only rebinds. Inserting, selecting and removing each uncheck the old
 * index before moving selectedPosition. Inserted faces are first copied through StorageUtil, and
 * removed faces have their stored file deleted. Position 0 is a fixed entry that may hold a
 * non-File image.
 */
package com.elvivan.module.customface.adapter

import android.view.View
import core.aop.SingleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.customface.R
import com.elvivan.module.customface.databinding.ItemUserFaceDataBinding
import imageloader.load2
import java.io.File
import javax.inject.Inject
import viewbinding.getOrInitBinding

class UserFaceDataAdapter @Inject constructor() :
    BaseQuickAdapter<UserFaceBean, BaseViewHolder>(R.layout.item_user_face_data) {
    companion object {
        /**
         * These values are passed to notifyItemChanged so that the payload convert only toggles
         * the check mark.
         */
        const val selectedPayload = 113
        const val deselectedPayload = 114

        // What the click aspect's closure (app.factory.UserFaceAdapterCall) runs.
        @JvmStatic
        fun removeFaceData_aroundBody(adapter: UserFaceDataAdapter?, position: Int, joinPoint: org.aspectj.lang.JoinPoint?) = adapter!!.removeFaceData(position)
    }

    /**
     * Starts at 0 and always holds one index, even when no item is checked.
     */
    var selectedPosition: Int = 0
        private set

    @SingleClick
    fun removeFaceData(position: Int) {
        // Position 0 is a fixed entry and is never removed
        if (position == 0) {
            return
        }
        val userFaceBean = data[position]
        // This cast throws when the image is not a File, which is why position 0 is excluded
        // above.
        val faceImage = userFaceBean.faceImage as File
        StorageUtil.deleteFaceFile(faceImage)
        // A removed selected item needs no unchecking because it leaves the list.
        if (selectedPosition != position) {
            data[selectedPosition].isChecked = false
            notifyItemChanged(selectedPosition, deselectedPayload)
        }
        removeAt(position)
        // For example, removing index 2 from three items leaves two, so index 1 is checked.
        // Removing the last removable item leaves one, so the selection is 0 and nothing is
        // checked.
        selectedPosition = if (data.size > 1) 1 else 0
        if (selectedPosition != 0) {
            data[selectedPosition].isChecked = true
            notifyItemChanged(selectedPosition, selectedPayload)
        }
    }

    fun addFaceFile(faceFile: File, checked: Boolean) {
        insertFaceAt(faceFile, 1, checked)
    }

    fun addCheckedFaceFile(faceFile: File) {
        addFaceFile(faceFile, true)
    }

    override fun convert(holder: BaseViewHolder, item: UserFaceBean) {
        val binding = holder.getOrInitBinding(ItemUserFaceDataBinding::bind)
        // Only item 0 loads its image without the File cast.
        if (holder.layoutPosition == 0) {
            binding.faceImage.load2(item.faceImage)
        } else {
            binding.faceImage.load2(item.faceImage as File)
        }
        binding.faceChecked.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        if (item.isChecked) {
            // A full bind moves selectedPosition to the checked row it binds.
            selectedPosition = holder.layoutPosition
        }
    }

    /**
     * The old index is cleared before selectedPosition is overwritten, and position must be in
     * range.
     */
    fun updateSelection(position: Int) {
        data[selectedPosition].isChecked = false
        notifyItemChanged(selectedPosition, deselectedPayload)
        data[position].isChecked = true
        notifyItemChanged(position, selectedPayload)
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: UserFaceBean, payloads: List<Any>) {
        // Payloads that are not recognized are ignored.
        payloads.forEach { payload ->
            when (payload) {
                selectedPayload -> {
                    val binding = holder.getOrInitBinding(ItemUserFaceDataBinding::bind)
                    binding.faceChecked.visibility = View.VISIBLE
                }

                deselectedPayload -> {
                    val binding = holder.getOrInitBinding(ItemUserFaceDataBinding::bind)
                    binding.faceChecked.visibility = View.INVISIBLE
                }
            }
        }
    }

    fun insertFaceAt(faceFile: File, index: Int, checked: Boolean) {
        // Without this guard, an empty list would make index 0 out of range.
        if (data.isNotEmpty()) {
            data[selectedPosition].isChecked = false
            notifyItemChanged(selectedPosition, deselectedPayload)
        }
        val userFaceBean = UserFaceBean().apply {
            faceImage = StorageUtil.copyFaceFile(faceFile)
            isChecked = checked
        }
        addData(index, userFaceBean)
        // The selection moves to index even when checked is false.
        selectedPosition = index
    }
}
