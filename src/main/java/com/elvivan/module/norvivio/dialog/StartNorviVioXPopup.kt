/*
 * Centered popup that lets the user pick the gallery or the camera as the picture source. onCreate
 * binds the inflated view and sends clicks from the close, gallery and camera buttons to onClick.
 * Gallery and camera dismiss the popup and hand the caller's listener true or false. The listener
 * is cleared in onDestroy.
 */
package com.elvivan.module.norvivio.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.ext.load2
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.databinding.XpopupStartNorviVioBinding
import com.lxj.xpopup.core.CenterPopupView
import core.aop.SingleClick

@SuppressLint("ViewConstructor")
class StartNorviVioXPopup(
    context: Context
) : CenterPopupView(context), View.OnClickListener {
    private var binding: XpopupStartNorviVioBinding? = null
    private var choicePictureClickListener: ((isChoiceAlbum: Boolean) -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.xpopup_start_hair_paint
    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        // popupImplView is bound here in onCreate, so binding stays null until then.
        binding = XpopupStartNorviVioBinding.bind(popupImplView)
        binding?.apply {
            norviVioImage.load2(R.mipmap.ic_start_hair_paint_pop)
            xpopupClose.setOnClickListener(this@StartNorviVioXPopup)
            startGallery.setOnClickListener(this@StartNorviVioXPopup)
            startCamera.setOnClickListener(this@StartNorviVioXPopup)
        }
    }

    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.xpopup_close -> dismiss()
            // The listener runs in the dismissWith callback, after the popup has closed. true
            // means the gallery was chosen and false means the camera.
            R.id.start_gallery -> dismissWith { choicePictureClickListener?.invoke(true) }
            R.id.start_camera -> dismissWith { choicePictureClickListener?.invoke(false) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda, so a destroyed popup no longer holds a reference to it.
        setOnChoicePictureClickListener(null)
    }

    /**
     * Calling this with no argument, or with null, removes the listener.
     */
    fun setOnChoicePictureClickListener(listener: ((isChoiceAlbum: Boolean) -> Unit)? = null) {
        choicePictureClickListener = listener
    }
}
