package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupImmersivePreviewGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Full-screen guide overlay. The whole root is the tap target, and any tap dismisses it.
 */
class ImmersivePreviewGuideXPopup(context: Context) : FullScreenPopupView(context) {

    private var binding: XpopupImmersivePreviewGuideBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_immersive_preview_guide
    }

    private fun onRootClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupImmersivePreviewGuideBinding.bind(popupImplView)
        this.binding = binding

        binding.root.setOnClickListener { onRootClick(it) }
    }
}
