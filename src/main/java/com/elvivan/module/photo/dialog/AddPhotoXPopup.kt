/*
 * A bottom sheet offers three sources for a face picture: a horizontal strip of face files already
 * stored on the device, a camera button and a gallery button. The caller registers up to three
 * callbacks before showing the sheet. onCreate wires each choice to dismiss the sheet and then
 * invoke the matching callback, and onShow refills the strip each time. A choice without a
 * registered callback only closes the sheet.
 */
package com.elvivan.module.photo.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.photo.R
import com.lxj.xpopup.core.BottomPopupView
import ext.load2
import java.io.File

/** AI portrait: where a face photo comes from — one of the user's saved faces, the camera or the gallery. */
class AddPhotoXPopup(context: Context) : BottomPopupView(context) {

    /**
     * Each listener stays null until its setter is called; a later call to the same setter
     * replaces the earlier listener.
     */
    private var userPhotoListener: ((File) -> Unit)? = null
    private var cameraListener: (() -> Unit)? = null
    private var galleryListener: (() -> Unit)? = null

    private val userPhotoAdapter = object : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_user_photo) {
        override fun convert(holder: BaseViewHolder, item: File) {
            holder.getView<android.widget.ImageView>(R.id.user_photo).load2(item.absolutePath)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_add_photo

    override fun onCreate() {
        super.onCreate()
        // The !! makes a layout without these ids fail when the sheet is created, instead of
        // showing a sheet with a choice missing.
        findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = userPhotoAdapter
        }
        userPhotoAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // The file is taken from the adapter at the tapped position, so it is the entry listed
            // at the time of the tap.
            userPhotoListener?.invoke(userPhotoAdapter.getItem(position))
        }
        findViewById<View>(R.id.start_camera)!!.setOnClickListener {
            dismiss()
            cameraListener?.invoke()
        }
        findViewById<View>(R.id.start_gallery)!!.setOnClickListener {
            dismiss()
            galleryListener?.invoke()
        }
    }

    override fun onShow() {
        super.onShow()
        // The saved faces are read each time, so a face added since the last opening is listed.
        userPhotoAdapter.setList(StorageUtil.listFaceFiles())
    }

    fun setOnUserPhotoClickListener(listener: (File) -> Unit) {
        userPhotoListener = listener
    }

    fun setOnStartCameraClickListener(listener: () -> Unit) {
        cameraListener = listener
    }

    fun setOnStartGalleryClickListener(listener: () -> Unit) {
        galleryListener = listener
    }
}
