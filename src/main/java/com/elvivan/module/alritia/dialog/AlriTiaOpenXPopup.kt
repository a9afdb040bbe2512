/*
 * Shows a centred XPopup with an image and a close button, and reports which one was tapped.
 * onCreate binds the views, routes both clicks to onClick, and loads any URL set earlier. Each tap
 * dismisses the popup and then calls the Boolean callback, with true for the image and false for
 * close.
 */
package com.elvivan.module.alritia.dialog

import android.content.Context
import android.view.View
import ext.getViewDimenPixel
import ext.load2
import com.elvivan.module.alritia.R
import com.elvivan.module.alritia.databinding.XpopupAlriTiaOpenBinding
import com.lxj.xpopup.core.CenterPopupView
import core.aop.SingleClick

/**彩铃会员开通弹窗
 */
class AlriTiaOpenXPopup(context: Context) : CenterPopupView(context),
     View.OnClickListener {

    /**
     * Null until onCreate binds the inflated layout, so image loads before then are skipped.
     */
    private var binding: XpopupAlriTiaOpenBinding? = null

    private var alriTiaOpenImageUrl: String = ""

    /**彩铃会员弹窗按钮点击监听
     * @param result true 彩铃图片 false 关闭
     */
    private var alriTiaClickListener: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId () = R.layout.xpopup_ring_member_open

    override fun getMaxWidth () = getViewDimenPixel(me.charity.core.R.dimen.dp_355)

    override fun getMaxHeight () = getViewDimenPixel(me.charity.core.R.dimen.dp_446)

    override fun onCreate() {
        super.onCreate()
        binding = XpopupAlriTiaOpenBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener(this@AlriTiaOpenXPopup)
            alriTiaOpenImage.setOnClickListener(this@AlriTiaOpenXPopup)
        }
        // Loads a URL that setAlriTiaOpenImage stored before the views were bound.
        refreshAlriTiaImage()
    }

    /**监听彩铃弹窗点击
     */
    fun setOnAlriTiaClickListener(listener: ((Boolean) -> Unit)? = null) {
        this.alriTiaClickListener = listener
    }

    /**设置彩铃会员弹窗图片
     */
    fun setAlriTiaOpenImage(imageUrl: String) {
        this.alriTiaOpenImageUrl = imageUrl
        refreshAlriTiaImage()
    }

    /**刷新彩铃弹窗图片
     */
    private fun refreshAlriTiaImage() {
        binding?.alriTiaOpenImage?.run { load2(this, alriTiaOpenImageUrl)}
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id){
            R.id.xpopup_close -> {//关闭
                // The callback runs only after dismissWith finishes closing the popup.
                dismissWith {
                    alriTiaClickListener?.invoke(false)
                }
            }
            R.id.ring_member_open_image -> {//彩铃弹窗图片点击事件
                dismissWith {
                    alriTiaClickListener?.invoke(true)
                }
            }
        }
    }

    /**
     * dispatchClick calls onClick on the given receiver with the given view; the join point
     * argument is not used.
     */
    companion object {
        /** What the click aspect's closure (app.alritia.AlriTiaOpenInvoker) runs. */
        @JvmStatic
        fun dispatchClick(receiver: AlriTiaOpenXPopup, view: View?, joinPoint: org.aspectj.lang.JoinPoint?) = receiver.onClick(view)
    }
}
