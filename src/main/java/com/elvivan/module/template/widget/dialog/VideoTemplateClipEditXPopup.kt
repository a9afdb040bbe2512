/*
 * Shows an attached popup with two actions, clip replace and clip cut, and reports the tapped one
 * to eventListener before closing. onCreate wires clipReplace to onNegativeClick and clipCut to
 * onPositiveClick; each handler notifies the listener, if set, then dismisses. onDestroy clears
 * the listener so the popup stops holding the caller.
 */
package com.elvivan.module.template.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.template.R
import com.elvivan.module.template.databinding.XpopupVideoTemplateClipEditBinding
import com.lxj.xpopup.core.AttachPopupView

class VideoTemplateClipEditXPopup(
    context: Context
) : AttachPopupView(context) {

    private var binding: XpopupVideoTemplateClipEditBinding? = null
    var eventListener: ClipEditListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_template_clip_edit
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // binding stays null until this assignment, so the !! calls below are valid only after
        // onCreate has run.
        binding = XpopupVideoTemplateClipEditBinding.bind(popupImplView)
        binding!!.clipReplace.setOnClickListener { onNegativeButtonClick(it) }
        binding!!.clipCut.setOnClickListener { onPositiveButtonClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventListener = null
    }

    private fun onNegativeButtonClick(view: View) {
        eventListener?.onNegativeClick()
        dismiss()
    }

    private fun onPositiveButtonClick(view: View) {
        eventListener?.onPositiveClick()
        dismiss()
    }

    interface ClipEditListener {
        fun onNegativeClick()
        fun onPositiveClick()
    }
}
