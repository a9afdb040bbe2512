/*
 * Shows a centered popup with a guide image taken from a HomeFunctionBean and a close button. The
 * caller sets the bean and the listener before the popup is created. onCreate loads the image from
 * the bean. Tapping the image dismisses the popup, and once the dismissal finishes, the same bean
 * goes to the listener.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import app.ext.load2
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupFunctionGuideBinding
import com.lxj.xpopup.core.CenterPopupView

class FunctionGuideXPopup(context: Context) : CenterPopupView(context) {

    private lateinit var binding: XpopupFunctionGuideBinding

    private var homeMenuBean: HomeFunctionBean? = null

    private var guideClickListener: ((HomeFunctionBean) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_function_guide
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    private fun onGuideImageClick(view: View) {
        dismissWith {
            notifyGuideClick()
        }
    }

    private fun notifyGuideClick() {
        // The bean is force-unwrapped, so setHomeMenuBean must have been called before the image
        // is tapped whenever a listener is set.
        guideClickListener?.invoke(homeMenuBean!!)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupFunctionGuideBinding.bind(popupImplView)

        // The bean is read only here, so a bean set after onCreate does not change the image
        // shown.
        binding.guideImage.load2(homeMenuBean?.function_retention_style_image)

        binding.xpopupClose.setOnClickListener { onCloseClick(it) }

        binding.guideImage.setOnClickListener { onGuideImageClick(it) }

        this.binding = binding
    }

    override fun onDestroy() {
        super.onDestroy()
        guideClickListener = null
    }

    fun setHomeMenuBean(homeFunctionBean: HomeFunctionBean) {
        this.homeMenuBean = homeFunctionBean
    }

    fun setOnGuideClickListener(guideClickListener: ((HomeFunctionBean) -> Unit)? = null) {
        this.guideClickListener = guideClickListener
    }
}
