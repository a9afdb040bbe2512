/*
 * Shows a centered popup whose only content is a clickable notification image. The image comes
 * from the bean set by setNotifyPopDetailsBean. It loads in onCreate, and refreshImage reloads it
 * once the binding exists. Clicking the image dismisses the popup first. Only after dismissal does
 * it pass the stored bean to the registered callback.
 */
package com.bralevex.action.widget.dialog

import android.content.Context
import android.view.View
import app.ext.load2
import com.bralevex.action.R
import com.bralevex.action.databinding.XpopupNotifyPopDetailsBinding
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.lxj.xpopup.core.CenterPopupView

class NotifyPopDetailsXPopup(context: Context) : CenterPopupView(context) {

    private var detailsBean: NotifyPopDetailsBean? = null
    private var onNotifyPopClickListener: ((bean: NotifyPopDetailsBean) -> Unit)? = null

    private var binding: XpopupNotifyPopDetailsBinding? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_notify_pop_details

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()

        XpopupNotifyPopDetailsBinding.bind(popupImplView).apply {
            // Loads whatever bean was set before creation. A bean set afterwards goes through
            // refreshImage.
            notifyImage.load2(detailsBean?.popup_image_file)

            notifyImage.setOnClickListener { onImageClick(it) }

            binding = this
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnNotifyPopClickListener(null)
    }

    fun setNotifyPopDetailsBean(notifyPopDetailsBean: NotifyPopDetailsBean) {
        detailsBean = notifyPopDetailsBean
        refreshImage()
    }

    fun setOnNotifyPopClickListener(onNotifyPopClickListener: ((bean: NotifyPopDetailsBean) -> Unit)? = null) {
        this.onNotifyPopClickListener = onNotifyPopClickListener
    }

    fun refreshImage() {
        // This is a no-op before onCreate, because the binding is still null then.
        binding?.notifyImage?.load2(detailsBean?.popup_image_file)
    }

    private fun onImageClick(v: View?) {
        // dismissWith runs the block only after dismissal, so the callback fires once the popup is
        // closed.
        dismissWith {
            dispatchClick()
        }
    }

    private fun dispatchClick() {
        // A bean must have been set before the image is clicked, or the non-null assertion throws.
        onNotifyPopClickListener?.invoke(detailsBean!!)
    }
}
