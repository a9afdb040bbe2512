/*
 * Shows a centered popup whose image reflects one of two failure states, with a change-picture
 * button that closes the popup and then notifies the registered listener. The state flag can be
 * set at any time: before onCreate it is only stored and applied when the binding is made, and
 * after it the image is reloaded at once.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import app.ext.load2
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMakeFailedBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 生成失败弹窗
 */
class MakeFailedXPopup(
    context: Context
) : CenterPopupView(context) {

    private var binding: XpopupMakeFailedBinding? = null
    private var changeListener: OnPictureChangedListener? = null

    /** true 显示生成失败图片，false 显示生成出错图片 */
    private var makeFailed = true

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMakeFailedBinding.bind(popupImplView)
        binding!!.makeFailedImage.load2(if(makeFailed) R.mipmap.ic_make_failed else R.mipmap.ic_make_error)
        binding!!.changePicture.setOnClickListener {
            // Dismissing first means the listener runs while the popup is already closing; a null
            // listener is simply skipped.
            dismiss()
            changeListener?.onPictureChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener reference so it is not held after the popup is destroyed.
        setOnChangePictureListener(null)
    }

    /** 设置生成失败的显示状态 */
    fun setMakeFailedState(error: Boolean) {
        makeFailed = error
        binding?.makeFailedImage?.load2(if(makeFailed) R.mipmap.ic_make_failed else R.mipmap.ic_make_error)
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_make_failed

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    /** 设置更换图片的监听 */
    fun setOnChangePictureListener(listener: OnPictureChangedListener?) {
        changeListener = listener
    }

    /**
     * 更换图片监听
     */
    fun interface OnPictureChangedListener {
        /** 更换图片 */
        fun onPictureChanged()
    }

}
