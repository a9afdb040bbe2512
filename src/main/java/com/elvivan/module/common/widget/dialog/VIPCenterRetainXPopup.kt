/*
 * Shows a centred retention image with a close button and a leave button. The image comes from
 * setRetainBean and loads once both the bean and the bound view exist, so the bean may be set
 * before or after onCreate. Close only dismisses. Leave dismisses and then runs the leave
 * listener, which onDestroy clears.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.databinding.XpopupVipCenterRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import ext.load2

class VIPCenterRetainXPopup(context: Context) : CenterPopupView(context) {
    private var retainBean: VIPRetainBean? = null
    private var binding: XpopupVipCenterRetainBinding? = null
    private var leaveListener: (() -> Unit)? = null

    /**
     * This dismisses without notifying the leave listener.
     */
    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun invokeLeaveListener() {
        leaveListener?.invoke()
    }

    /**
     * The leave callback runs only after dismissal completes.
     */
    private fun onLeaveClick(view: View?) {
        dismissWith {
            invokeLeaveListener()
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_vip_center_retain
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVipCenterRetainBinding.bind(this.popupImplView)
        // This loads the image from a bean that was set before creation.
        refreshRetainImage()
        binding!!.apply {
            pageFinish.setOnClickListener {
                onLeaveClick(it)
            }
            xpopupClose.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnLeaveClickListener(null)
    }

    fun setOnLeaveClickListener(listener: (() -> Unit)? = null) {
        this.leaveListener = listener
    }

    fun setRetainBean(vipRetainBean: VIPRetainBean) {
        this.retainBean = vipRetainBean
        refreshRetainImage()
    }

    fun refreshRetainImage() {
        // This does nothing before onCreate. If no bean is set, it passes a null image to load2.
        binding?.apply {
            this.retainImage?.load2(retainBean?.image)
        }
    }


    override fun getMaxHeight(): Int {
        return 0
    }

}
