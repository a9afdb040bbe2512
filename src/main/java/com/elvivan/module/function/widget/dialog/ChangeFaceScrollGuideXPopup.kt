/*
 * Full-screen guide overlay that reacts to taps on its root. While scrollUp is visible, a tap
 * keeps it shown and hides scrollLeft. When scrollUp is not visible, the tap dismisses the
 * overlay.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import app.ext.visible
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceScrollGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class ChangeFaceScrollGuideXPopup(context: Context) : FullScreenPopupView(context){

    private var binding: XpopupChangeFaceScrollGuideBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_change_face_scroll_guide
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChangeFaceScrollGuideBinding.bind(popupImplView)
        binding?.apply {
            root.setOnClickListener {
                // The choice depends only on scrollUp's current visibility; the state of
                // scrollLeft is never checked.
                scrollUp.run {
                    if(visibility == View.VISIBLE){
                        scrollUp.visible(true)
                        scrollLeft.visible(false)
                    }else{
                        dismiss()
                    }
                }
            }
        }

    }
}
