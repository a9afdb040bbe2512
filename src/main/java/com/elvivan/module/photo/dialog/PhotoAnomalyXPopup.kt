/*
 * A centred dialog whose picture, when tapped, closes the dialog and then runs the registered
 * re-upload callback; the close view only closes it. Its views are reached through a view binding
 * on the popup's content view, so that layout must contain both ids.
 */
package com.elvivan.module.photo.dialog

import android.content.Context
import com.elvivan.module.photo.R
import com.elvivan.module.photo.databinding.XpopupPhotoAnomalyBinding
import com.lxj.xpopup.core.CenterPopupView

/** AI portrait: the picked photo showed no usable face; tapping the picture picks another. */
class PhotoAnomalyXPopup(context: Context) : CenterPopupView(context) {

    private var reUploadListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_photo_anomaly

    override fun onCreate() {
        super.onCreate()
        XpopupPhotoAnomalyBinding.bind(popupImplView).apply {
            anomalyImage.setOnClickListener {
                dismiss()
                reUploadListener?.invoke()
            }
            xpopupClose.setOnClickListener { dismiss() }
        }
    }

    fun setOnReUploadClickListener(listener: () -> Unit) {
        reUploadListener = listener
    }
}
