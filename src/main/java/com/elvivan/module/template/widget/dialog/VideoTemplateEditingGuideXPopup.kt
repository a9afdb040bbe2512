/*
 * Shows a full-screen editing guide whose only interaction is closeButton, which dismisses it.
 * onCreate binds the layout view to the generated binding and attaches the close handler; binding
 * is null until then.
 */
package com.elvivan.module.template.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.template.R
import com.elvivan.module.template.databinding.XpopupVideoTemplateEditingGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class VideoTemplateEditingGuideXPopup(
    context: Context
) : FullScreenPopupView(context) {

    private var binding: XpopupVideoTemplateEditingGuideBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_template_editing_guide
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVideoTemplateEditingGuideBinding.bind(popupImplView)
        // No listener is notified on close.
        binding!!.closeButton.setOnClickListener { onCloseButtonClick(it) }
    }

    private fun onCloseButtonClick(view: View) {
        dismiss()
    }
}
