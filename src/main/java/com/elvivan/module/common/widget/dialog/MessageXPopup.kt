/*
 * Shows a centered two-button confirmation popup with a title, a message and button texts, and
 * reports which button was pressed through one callback. Each setter stores its value and also
 * writes it to the view when the binding exists. Values can therefore be set before or after
 * onCreate, which copies any stored non-empty values into the views. Button colours and cancel
 * visibility are recomputed from the stored flags both in onCreate and whenever those flags
 * change.
 */
package com.elvivan.module.common.widget.dialog

import app.ext.getViewColor
import app.ext.getViewDimen
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.elvivan.module.common.databinding.XpopupMessageBinding
import com.elvivan.module.res.R
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator

/**
 * 消息提示框
 */
class MessageXPopup(
    context: Context
) : CenterPopupView(context) {

    /** 消息点击 */
    private var messageClickListener: ((Boolean) -> Unit)? = null

    /** 标题 */
    private var title: String? = null

    /** 内容 */
    private var content: String? = null

    /** 取消按钮文本 */
    private var cancelContent: String? = null

    /** 取消按钮是否隐藏 */
    private var cancelGone = false

    /** 确定内容 */
    private var submitContent: String? = null

    /** 是否聚焦按钮 */
    private var focusButton = true

    /** 按钮的渐变背景样式 */
    private var themeDrawable: Drawable? = null

    /** 按钮的纯色背景样式 */
    private var solidDrawable: Drawable? = null

    /**
     * Null until onCreate; every view update checks it, so setters called earlier only store their
     * values.
     */
    private var binding: XpopupMessageBinding? = null

    /**
     * 刷新两个按钮的样式
     */
    private fun updateButtonStyles() {
        // Without a binding there is nothing to style; the stored focusButton is applied later by
        // onCreate.
        binding ?: return
        // Both drawables are built once and reused on later calls.
        if(themeDrawable === null) {
            themeDrawable = DrawableCreator.Builder()
                .setCornersRadius(getViewDimen(me.charity.core.R.dimen.dp_22))
                .setGradientColor(getViewColor(R.color.c_theme_start_color), getViewColor(R.color.c_theme_end_color))
                .setGradientAngle(0)
                .build()
        }
        if(solidDrawable === null) {
            solidDrawable = DrawableCreator.Builder()
                .setCornersRadius(getViewDimen(me.charity.core.R.dimen.dp_22))
                .setSolidColor(getViewColor(com.elvivan.module.common.R.color.c_f5f6fa))
                .build()
        }
        binding!!.apply {
            // When focusButton is true, the cancel button gets the gradient with white text and
            // submit gets the solid f5f6fa background with 666666 text. When it is false, the two
            // styles swap.
            if(focusButton) {
                cancelButton.background = themeDrawable
                submitButton.background = solidDrawable
                cancelButton.setTextColor(getViewColor(com.elvivan.module.common.R.color.white))
                submitButton.setTextColor(getViewColor(com.elvivan.module.common.R.color.c_666666))
            }else {
                cancelButton.background = solidDrawable
                submitButton.background = themeDrawable
                cancelButton.setTextColor(getViewColor(com.elvivan.module.common.R.color.c_666666))
                submitButton.setTextColor(getViewColor(com.elvivan.module.common.R.color.white))
            }
        }
    }

    /**
     * 返回按钮的显示/隐藏
     */
    private fun updateCancelVisibility() {
        binding?.cancelButton?.setVisibility(if(cancelGone) View.GONE else View.VISIBLE)
    }

    /**
     * 设置文本信息
     */
    fun setDialogContent(title: String, message: String, cancel: String, submit: String) {
        setMessageTitle(title)
        setMessageContent(message)
        setCancelContent(cancel)
        setSubmitContent(submit)
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupMessageBinding.bind(popupImplView)
        // Empty or null stored texts leave the layout's own text in place.
        if(!title.isNullOrEmpty()) {
            binding.titleText.text = title
        }
        if(!content.isNullOrEmpty()) {
            binding.contentText.text = content
        }
        if(!cancelContent.isNullOrEmpty()) {
            binding.cancelButton.text = cancelContent
        }
        if(!submitContent.isNullOrEmpty()) {
            binding.submitButton.text = submitContent
        }
        // The callback fires only after the dismiss completes, with false for cancel and true for
        // submit.
        binding.cancelButton.setOnClickListener { dismissWith { messageClickListener?.invoke(false) } }
        binding.submitButton.setOnClickListener { dismissWith { messageClickListener?.invoke(true) } }
        // The field is assigned before the update helpers run, because both do nothing while it is
        // null.
        this.binding = binding
        updateButtonStyles()
        updateCancelVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the click callback when the popup is destroyed.
        setOnMessageClickListener(null)
    }

    fun setCancelContent(cancel: String) {
        cancelContent = cancel
        // An empty string is stored but leaves the current button text unchanged.
        if(!cancel.isNullOrEmpty()) {
            binding?.cancelButton?.text = cancelContent
        }
    }

    fun setCancelGone(cancelGone: Boolean) {
        this.cancelGone = cancelGone
        updateCancelVisibility()
    }

    fun setFocusButton(focusButton: Boolean) {
        this.focusButton = focusButton
        updateButtonStyles()
    }

    fun setMessageContent(message: String) {
        content = message
        if(!message.isNullOrEmpty()) {
            binding?.contentText?.text = content
        }
    }

    fun setMessageTitle(title: String) {
        this.title = title
        if(!title.isNullOrEmpty()) {
            binding?.titleText?.text = this.title
        }
    }

    fun setOnMessageClickListener(listener: ((Boolean) -> Unit)? = null) {
        messageClickListener = listener
    }

    fun setSubmitContent(submit: String) {
        submitContent = submit
        if(!submit.isNullOrEmpty()) {
            binding?.submitButton?.text = submitContent
        }
    }

    override fun getImplLayoutId(): Int = com.elvivan.module.common.R.layout.xpopup_message

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0
}
