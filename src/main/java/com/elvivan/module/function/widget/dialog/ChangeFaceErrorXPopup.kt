/*
 * Centered popup for a failed face change that shows a fixed image, an optional message and a
 * close button. setErrorMessage must be called before the popup is created, because onCreate reads
 * the field only once.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import app.ext.load2
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceErrorBinding
import com.lxj.xpopup.core.CenterPopupView

class ChangeFaceErrorXPopup(context: Context) : CenterPopupView(context) {

    private var errorMessage = ""

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupChangeFaceErrorBinding.bind(popupImplView)
        binding.errorImage.load2(R.mipmap.ic_change_error)
        // An empty message leaves the layout's own text in place.
        if(errorMessage.isNotEmpty()){
            binding.errorMessage.text = errorMessage
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_change_face_error
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    fun setErrorMessage(errorMessage : String){
        this.errorMessage = errorMessage
    }
}
