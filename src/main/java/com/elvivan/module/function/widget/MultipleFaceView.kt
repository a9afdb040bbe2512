/*
 * A face-picking panel shows a preview image, an optional user face image with a remove button,
 * and an add-image marker. setUserFaceImage keeps userImageData and the remove button's visibility
 * in step. Tapping the remove button goes through the @SingleClick onClick into
 * onRemoveFaceClicked, which runs the caller's listener and then clears the user image.
 */
package com.elvivan.module.function.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.ext.load

import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.LayoutMultipleFaceViewBinding

import core.aop.SingleClick

class MultipleFaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private val binding = LayoutMultipleFaceViewBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        // What the click aspect's closure (app.image.MultipleFaceViewInvoker) runs.
        @JvmStatic
        fun onRemoveFaceClicked(view: MultipleFaceView, v: View, joinPoint: org.aspectj.lang.JoinPoint?) = view.onRemoveFaceClicked(v)
    }
    /**
     * Clearing from code hides the remove button but, unlike tapping it, does not call
     * removeUserImageListener.
     */
    fun clearUserFaceImage() {
        userImageData = null
        setUserFaceImage(userImageData)
    }

    /**
     * 删除用户人脸图片的点击回调
     */
    private var removeUserImageListener: (() -> Unit)? = null

    // 预览图片
    private var previewImageData: Any? = null

    // 用户图片
    private var userImageData: Any? = null

    init {
        binding.removeFaceImage.setOnClickListener(this)
    }

    /**
     * 添加并设置用户人脸数据
     */
    fun setUserFaceImage(userImage: Any?) {
        userImageData = userImage
        binding.userFaceImage.load(userImageData)
        // Passing null hides the remove button, so it only shows while a user image is set.
        binding.removeFaceImage.visibility = if (userImageData == null) View.GONE else View.VISIBLE
    }

    fun setPreviewFaceImage(previewImage: Any?) {
        previewImageData = previewImage
        binding.previewFaceImage.load(previewImageData)
    }

    /**
     * 设置删除用户人脸图片的点击事件
     */
    fun setRemoveUserImageClickListener(listener: (() -> Unit)? = null) {
        this.removeUserImageListener = listener
    }

    private fun onRemoveFaceClicked(view: View?) {
        when(view?.id) {
            // Only the remove button's id reacts; a null view or any other id does nothing, and
            // the listener runs before the image is cleared.
            R.id.remove_face_image -> {
                removeUserImageListener?.invoke()
                setUserFaceImage(null)
            }
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        onRemoveFaceClicked(v)
    }

    /**
     * 预览加号控制
     */
    fun setAddImageVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the marker's space in the ConstraintLayout, so views
        // constrained to it do not shift.
        binding.addFaceImage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
