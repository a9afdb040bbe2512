/*
 * Shows a centered popup with a VIP reminder image, a button that closes the popup and then runs a
 * callback set by the caller, and a close button that only dismisses. The image can be set before
 * or after the layout exists. setVIPRemindImage stores the value and calls refreshRemindImage,
 * which only loads once the binding is set. onCreate then calls refreshRemindImage, so an image
 * stored earlier is still shown.
 */
package com.elvivan.module.aichat.widget.dialog

import android.content.Context
import app.ext.load2
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.databinding.XpopupChatVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView

class ChatVIPOpenRemindXPopup(context: Context) : CenterPopupView(context) {

    /**VIP提醒图片*/
    private var vipRemindImage: String? = null

    /**绑定布局*/
    private var binding: XpopupChatVipOpenRemindBinding? = null

    private var startVipCenterClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_chat_vip_open_remind
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }
    override fun onCreate() {
        super.onCreate()
        val binding = XpopupChatVipOpenRemindBinding.bind(this.popupImplView)
        binding.startVipCenter.setOnClickListener {
            // dismissWith runs the callback after the dismissal finishes, so any navigation starts
            // once the popup has closed.
            dismissWith { startVipCenterClickListener?.invoke() }
        }
        binding.xpopupClose.setOnClickListener {
            dismiss()
        }
        this.binding = binding
        refreshRemindImage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener on destroy drops the popup's reference to the caller's lambda.
        setOnStartVIPCenterClickListener(null)
    }

    fun setOnStartVIPCenterClickListener(listener: (() -> Unit)? = null) {
        this.startVipCenterClickListener = listener
    }

    fun setVIPRemindImage(image: String?) {
        this.vipRemindImage = image
        refreshRemindImage()
    }

    fun refreshRemindImage() {
        binding?.remindImage?.load2(this.vipRemindImage)
    }
}
