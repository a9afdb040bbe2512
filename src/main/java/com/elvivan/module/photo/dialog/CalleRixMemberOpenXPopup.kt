/*
 * A centred dialog shows a picture loaded from a URL the caller supplies. Tapping the picture
 * dismisses the dialog and runs the caller's callback, while the close view only dismisses it.
 * setMemberOpenImageUrl must be called before the dialog is first created, because the picture is
 * loaded once, in onCreate.
 */
package com.elvivan.module.photo.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.elvivan.module.photo.R
import com.lxj.xpopup.core.CenterPopupView
import ext.load2

/** AI portrait: the member offer shown to a non-member who left the VIP centre; its picture opens the VIP centre again. */
class CalleRixMemberOpenXPopup(context: Context) : CenterPopupView(context) {

    private var memberOpenListener: (() -> Unit)? = null
    /**
     * Read only in onCreate, so setting it after creation does not change an already built dialog.
     */
    private var imageUrl: String? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_ai_photo_member_open

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.member_open_image)!!.apply {
            load2(imageUrl)
            setOnClickListener {
                dismiss()
                memberOpenListener?.invoke()
            }
        }
        findViewById<View>(R.id.xpopup_close)!!.setOnClickListener { dismiss() }
    }

    fun setMemberOpenImageUrl(url: String) {
        imageUrl = url
    }

    fun setOnMemberOpenClickListener(listener: () -> Unit) {
        memberOpenListener = listener
    }
}
