/*
 * Shows a bottom sheet where the user picks a stored face image, adds a new one or removes one,
 * then passes the chosen file to a reload callback. In onCreate, list slot 0 becomes an add tile
 * and the stored face files follow it, with the first file checked. Adding a face runs from the
 * choice menu to a warning popup, then to the camera or gallery, then to compression. When either
 * compress setting is on, the compressed path goes to the picture-check callback; otherwise it
 * goes to addFace, which checks the file and dismisses the sheet. The removing flag is set on a
 * confirmed removal and cleared 500 ms later; while it is set, item clicks, the close button and
 * further removals are refused.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import core.aop.Permissions
import core.aop.SingleClick
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupSingleFaceChangeBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.frame.decoration.SpacesItemDecoration
import toast.ToastUtils2
import java.io.File

class SingleFaceChangeXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Null until onCreate binds the popup's inflated view.
     */
    private var binding: XpopupSingleFaceChangeBinding? = null

    /**
     * Holds the add tile at position 0 and face files from position 1 onward, so a size of 1 means
     * there are no faces.
     */
    private val mUserFaceAdapter by lazy { UserFaceAdapter() }

    // Blocks further actions while a face image is being removed
    private var removing: Boolean = false

    /**
     * Receives selectedFaceFile only after the sheet has finished dismissing, whether the user
     * pressed start or a face was just added.
     */
    private var startReloadingListener: ((faceFile: File?) -> Unit)? = null
    /**
     * Receives the compressed image path instead of addFace whenever WebP or JPEG compression is
     * enabled; nothing is added to the list on that branch.
     */
    private var startCheckPictureSecurityListener: ((picturePath: String) -> Unit)? = null

    /**
     * Each function below only forwards to the matching instance member on the given popup and
     * ignores joinPoint; being inside the class lets them call its private methods.
     */
    companion object {
        // What the click and permission aspects' closures (SingleFaceChangeAction, SingleFaceChangeInvoker,
        // SingleFaceChangeXPopupClickInvoker, SingleFaceChangeXPopupSecondInvoker) run.
        @JvmStatic
        fun showChoiceMenu(popup: SingleFaceChangeXPopup, joinPoint: org.aspectj.lang.JoinPoint?) = popup.showChoiceFaceXPopup()

        @JvmStatic
        fun openCamera2(popup: SingleFaceChangeXPopup, joinPoint: org.aspectj.lang.JoinPoint?) = popup.startCamera()

        @JvmStatic
        fun handleViewClick(popup: SingleFaceChangeXPopup, view: View?, joinPoint: org.aspectj.lang.JoinPoint?) = popup.onClick(view)

        @JvmStatic
        fun showCameraWarning(popup: SingleFaceChangeXPopup, isStartCamera: Boolean, joinPoint: org.aspectj.lang.JoinPoint?) = popup.showWarningXPopup(isStartCamera)
    }

    /**
     * With only the add tile present this is null; otherwise it reads the item at the adapter's
     * checked position and casts its image to File.
     */
    val selectedFaceFile: File?
        get() = if (mUserFaceAdapter.data.size == 1) {
            null
        } else {
            mUserFaceAdapter.getItem(mUserFaceAdapter.getCheckedPosition()).faceImage as File
        }

    fun setStartReloadingListener(listener: ((faceFile: File?) -> Unit)? = null) {
        startReloadingListener = listener
    }

    fun setStartCheckPictureSecurityListener(listener: ((picturePath: String) -> Unit)? = null) {
        startCheckPictureSecurityListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupSingleFaceChangeBinding.bind(popupImplView)
        this.binding = binding
        binding.close.setOnClickListener(this)
        binding.startMakeVideoFace.setOnClickListener(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Example: two stored files give [add tile, file A checked, file B] at positions 0, 1
            // and 2.
            val data = mutableListOf<UserFaceBean>()
            data.add(
                UserFaceBean().apply {
                    faceImage = com.elvivan.module.common.R.mipmap.ic_add_user_face
                }
            )
            data.addAll(
                StorageUtil.listFaceFiles().mapIndexed { index, file ->
                    UserFaceBean().apply {
                        faceImage = file
                        isChecked = index == 0
                    }
                }
            )
            mUserFaceAdapter.setList(data)
            // Both branches are skipped during the removal window, so the checked position cannot
            // change while an item is being removed.
            mUserFaceAdapter.setOnItemClickListener { adapter, view, position ->
                if (removing) {
                    ToastUtils2.showShort("正在移除图片，请稍后")
                    return@setOnItemClickListener
                }
                // The add tile opens the source menu instead of becoming the checked item.
                if (position == 0) {
                    showChoiceFaceXPopup()
                } else {
                    mUserFaceAdapter.setCheckedPosition(position)
                }
            }
            // The add tile cannot be removed; returning true consumes the long press so it does
            // not also count as a click.
            mUserFaceAdapter.setOnItemLongClickListener { adapter, view, position ->
                if (position != 0) {
                    showRemoveXPopup(position = position)
                }
                true
            }
            adapter = mUserFaceAdapter
            addItemDecoration(
                SpacesItemDecoration(context, 0).apply {
                    setParams(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_16,
                        me.charity.core.R.dimen.dp_16,
                        me.charity.core.R.dimen.dp_16
                    )
                }
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_single_face_change
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    /**
     * The menu reports a flag that showWarningXPopup uses to choose between the camera and the
     * gallery.
     */
    @SingleClick
    private fun showChoiceFaceXPopup() {
        XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true)
            .asCustom(
                ChoiceFaceXPopup(ActivityUtils.getTopActivity()).apply {
                    setOnMenuClickListener { warningEnable ->
                        showWarningXPopup(warningEnable)
                    }
                }
            )
            .show()
    }

    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true)
            .asCustom(
                MessageXPopup(ActivityUtils.getTopActivity()).apply {
                    // The flag is checked again here because this dialog can be confirmed while an
                    // earlier removal's 500 ms window is still open.
                    setOnMessageClickListener { confirmed ->
                        if (removing) {
                            ToastUtils2.showShort("正在移除图片，请稍后")
                            return@setOnMessageClickListener
                        }
                        // A declined dialog changes nothing; the flag is set before removeFaceData
                        // so any clicks that follow see it.
                        if (confirmed) {
                            removing = true
                            mUserFaceAdapter.removeFaceData(position)
                            // The flag is cleared on a fixed 500 ms timer on the main thread, not
                            // when the removal completes.
                            Handler(Looper.getMainLooper()).postDelayed({
                                removing = false
                            }, 500)
                        }
                    }
                }
            )
            .show()
    }

    /**
     * The selected action starts only when the user agrees to the warning; closing the warning
     * does nothing.
     */
    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true)
            .asCustom(
                ChangeFaceWarningXPopup(ActivityUtils.getTopActivity()).apply {
                    setOnAgreeClickListener {
                        if (isStartCamera) {
                            startCamera()
                        } else {
                            selectAndCompressFace()
                        }
                    }
                }
            )
            .show()
    }

    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            // Closing is refused during the removal window so the sheet cannot be dismissed in the
            // middle of a removal.
            R.id.xpopup_close -> {
                if (removing) {
                    ToastUtils2.showShort("正在移除图片，请稍后")
                    return
                }
                dismiss()
            }
            R.id.start_make_video_face -> {
                // With no faces stored, the start button opens the add menu instead of starting a
                // reload.
                if (mUserFaceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                } else {
                    // The listener runs after dismissal, reading the checked file at that moment.
                    dismissWith {
                        startReloadingListener?.invoke(selectedFaceFile)
                    }
                }
            }
        }
    }

    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    /**
     * Takes a single photo; only the first result is used.
     */
    private fun startCamera() {
        PictureSelector.create(ActivityUtils.getTopActivity())
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val path = result[0].availablePath
                        // A content URI is turned into a file path so that both the existence
                        // check and the compressor receive a plain file path.
                        val picturePath = if (PictureMimeType.isContent(path)) {
                            UriUtils.uri2File(Uri.parse(path)).absolutePath
                        } else {
                            path
                        }
                        if (FileUtils.isFileExists(picturePath)) {
                            // Example: WebP on and JPEG off still takes the JPEG branch, because
                            // either flag selects JPEG output in the default directory; WebP
                            // output is used only when both flags are off.
                            val compressImageDesPath = if (MMKVUtil.isWebpCompressEnabled() || MMKVUtil.isJpegCompressEnabled()) {
                                ImageCompressor.compressToDefaultDir(context, picturePath, Bitmap.CompressFormat.JPEG)
                            } else {
                                ImageCompressor.compressToWebp(context, picturePath)
                            }
                            if (FileUtils.isFileExists(compressImageDesPath)) {
                                // The same flag test as above decides the route, so JPEG output
                                // always goes to the check callback and WebP output always goes
                                // straight into the list.
                                if (MMKVUtil.isWebpCompressEnabled() || MMKVUtil.isJpegCompressEnabled()) {
                                    startCheckPictureSecurityListener?.invoke(compressImageDesPath)
                                } else {
                                    addFace(File(compressImageDesPath))
                                }
                                // Returning here skips the toast below, so a missing result, a
                                // missing source file or a missing compressed file all end in that
                                // one failure toast.
                                return
                            }
                        }
                    }
                    ToastUtils2.showShort("添加失败")
                }

                // Cancelling the camera leaves the sheet open and shows nothing.
                override fun onCancel() {

                }
            })
    }

    /**
     * The adapter adds the file as the checked item, so selectedFaceFile returns this file when
     * the reload listener reads it after dismissal.
     */
    fun addFace(faceFile: File) {
        mUserFaceAdapter.addCheckedFaceFile(faceFile)
        dismissWith {
            startReloadingListener?.invoke(selectedFaceFile)
        }
    }

    /**
     * Unlike the camera path, the gallery path is compressed without first checking that the
     * source file exists; only the compressed output is checked.
     */
    fun selectAndCompressFace() {
        PictureSelectorUtil.startGallery(
            ActivityUtils.getTopActivity(),
            object : (String) -> Unit {
                override fun invoke(path: String) {
                    val compressImageDesPath = if (MMKVUtil.isWebpCompressEnabled() || MMKVUtil.isJpegCompressEnabled()) {
                        ImageCompressor.compressToDefaultDir(context, path, Bitmap.CompressFormat.JPEG)
                    } else {
                        ImageCompressor.compressToWebp(context, path)
                    }
                    // The route after compression matches the camera path, and a missing output
                    // file shows the failure toast.
                    if (FileUtils.isFileExists(compressImageDesPath)) {
                        if (MMKVUtil.isWebpCompressEnabled() || MMKVUtil.isJpegCompressEnabled()) {
                            startCheckPictureSecurityListener?.invoke(compressImageDesPath)
                        } else {
                            addFace(File(compressImageDesPath))
                        }
                    } else {
                        ToastUtils2.showShort("添加失败")
                    }
                }
            }
        )
    }
}
