/*
 * Lets the user choose or capture a face image and start a face-swap job for a video that plays in
 * a looping player. Intent extras supply the video path, the video size and an optional
 * ReloadingBean. initView builds a horizontal list with an add entry at position 0 and the stored
 * face files after it, then plays either the bean's video or the path. The add, remove and warning
 * popups lead to startCamera or pickFaceImage, which compress the image and then either send it to
 * the presenter or add it to the adapter. The start button and onFaceSelected send the selected
 * face file and the video to the presenter, and onChangeFaceReady opens the making screen; while
 * the stored reloading status is 2, the button shows a wait popup instead.
 */
package com.elvivan.module.customface.activity

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.customface.adapter.UserFaceDataAdapter
import com.elvivan.module.customface.databinding.ActivityCustomFaceSwapPreviewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import contract.ChangeFaceContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ArouterNavigator
import ext.postEventFromActivity
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.customface.presenter.CroppingVideoPreviewPresenter
import toast.ToastHelper
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/customface/CustomFaceSwapPreviewActivity")
class CustomFaceSwapPreviewActivity :
    Hilt_CustomFaceSwapPreviewActivity<ActivityCustomFaceSwapPreviewBinding, ChangeFaceContract.View, CroppingVideoPreviewPresenter>(),
    ChangeFaceContract.View {

    /**
     * 视频路径
     */
    @Autowired(name = "videoDesPath")
    @JvmField
    var mVideoDesPath: String? = null

    /**
     * Optional; when it is non-null, its video and w_file take precedence over mVideoDesPath for
     * both playback and upload.
     */
    @Autowired(name = "reloadingBean")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    /**
     * Width and height stay 0 when no extra is given, and they are passed unchanged to the
     * presenter with every upload.
     */
    @Autowired(name = "videoWidth")
    @JvmField
    var mVideoWidth = 0

    @Autowired(name = "videoHeight")
    @JvmField
    var mVideoHeight = 0

    /**
     * Position 0 holds the add entry as an Int resource and later positions hold face Files;
     * selectedPosition picks the face that is uploaded.
     */
    @Inject
    lateinit var mUserFaceDataAdapter: UserFaceDataAdapter

    companion object {
        // What the click and permission aspects' closures (CustomFaceSwapPreview*Invoker) run.
        @JvmStatic
        fun openPhotoCamera(activity: CustomFaceSwapPreviewActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startCamera()

        @JvmStatic
        fun showChoiceMenu(activity: CustomFaceSwapPreviewActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.showChoiceFaceXPopup()

        @JvmStatic
        fun onStartMakeClick(activity: CustomFaceSwapPreviewActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint?) = activity.onClick(v)

        @JvmStatic
        fun showRemoveConfirm(activity: CustomFaceSwapPreviewActivity, position: Int, joinPoint: org.aspectj.lang.JoinPoint?) = activity.showRemoveXPopup(position)

        @JvmStatic
        fun showChangeFaceWarning(activity: CustomFaceSwapPreviewActivity, isStartCamera: Boolean, joinPoint: org.aspectj.lang.JoinPoint?) = activity.showWarningXPopup(isStartCamera)
    }
    /**
     * Set to true on a confirmed removal and reset to false by a main-thread callback 500 ms
     * later.
     */
    private var isRemoving = false

    /**
     * Returns the opposite of the base class's value.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    /**
     * Adds the new face file to the list through the adapter's checked-add call.
     */
    override fun onFaceAdded(faceFile: File) {
        mUserFaceDataAdapter.addCheckedFaceFile(faceFile)
    }

    /**
     * Adds the file, then uploads whatever item selectedPosition points at; the cast needs that
     * item to hold a File, so a selection at position 0 (the Int add entry) would throw
     * ClassCastException.
     */
    override fun onFaceSelected(faceUrl: String?, faceFile: File) {
        mUserFaceDataAdapter.addCheckedFaceFile(faceFile)
        var faceBean: UserFaceBean = mUserFaceDataAdapter.getItem(mUserFaceDataAdapter.selectedPosition)
        val file = faceBean.faceImage as File
        if (mReloadingBean != null){
            // With a ReloadingBean, the bean's video URL and a fixed 0 go to
            // onVideoAndImageUploaded; without one, uploadCustomFaceVideo receives the local video
            // path.
            presenter.onVideoAndImageUploaded(mReloadingBean!!.video, file.absolutePath, 0, mVideoWidth, mVideoHeight)
        } else {
            presenter.uploadCustomFaceVideo(mVideoDesPath,file.absolutePath,mVideoWidth,mVideoHeight)
        }
    }

    /**
     * Opens the making screen with both beans, pageStartFrom 4, the custom-swap flag set to true
     * and the custom_face_swap order source.
     */
    override fun onChangeFaceReady(changeFaceTaskBean: ChangeFaceTaskBean, reloadingBean: ReloadingBean) {
        ArouterNavigator.jump(this,
            "/function/reloading/ReloadingVideoMakingActivity",
            bundleOf(
                "changeFaceBean" to reloadingBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "pageStartFrom" to 4,
                "isCustomFaceSwap" to true,
                "orderFrom" to "custom_face_swap"
            ), true
        )
    }

    fun onVideoPathChanged(path: String?, srtFile: File?) {
    }

    /**
     * Built once on first use and reused by every showMessagePopup call, so its content and
     * listener are set a single time.
     */
    val messagePopup by lazy {
        MessageXPopup(this).apply {
            setDialogContent("当前正在制作中,请稍后", "同时只能制作一个作品，当前有一个作品正在制作中，请稍作等待","再等等","查看制作进度").also {
                setFocusButton(false)
                setOnMessageClickListener {
                    // Only a true result acts; when no change-face bean is stored, it shows a
                    // toast, resets the reloading status to 1, posts event 8 and stops.
                    if (it){
                        if (MMKVUtil.getChangeFaceBean() == null){
                            ToastHelper.show("数据异常，请稍后再试")
                            MMKVUtil.setReloadingStatus(1)
                            postEventFromActivity(this@CustomFaceSwapPreviewActivity,
                                EventBusMessageEvent(8))
                            return@setOnMessageClickListener
                        }
                        // Status 2 opens the making screen, 3 the success screen and 4 the making
                        // screen with the stored error code; 3 and 4 then reset the status to 1
                        // and post event 8, and any other value does nothing.
                        when(MMKVUtil.getReloadingStatus()){
                            2 -> {
                                // Inside apply, this is the popup, so the popup is the source
                                // passed to jumpFromView.
                                ArouterNavigator.jumpFromView(this,
                                    "/function/reloading/ReloadingVideoMakingActivity",
                                    bundleOf(
                                        "changeFaceBean" to MMKVUtil.getChangeFaceBean(),
                                        "changeFaceTaskBean" to MMKVUtil.getChangeFaceTaskBean(),
                                        "pageStartFrom" to MMKVUtil.getPageStartFrom(),
                                        "orderFrom" to MMKVUtil.getOrderFrom()
                                    )
                                )
                            }
                            3 -> {
                                ArouterNavigator.jumpFromView(this,
                                    "/function/reloading/ReloadingVideoMakeSuccessActivity",
                                    bundleOf(
                                        "changeFaceBean" to MMKVUtil.getChangeFaceBean(),
                                        "pageStartFrom" to MMKVUtil.getPageStartFrom()
                                    )
                                )
                                MMKVUtil.setReloadingStatus(1)
                                postEventFromActivity(this@CustomFaceSwapPreviewActivity,
                                    EventBusMessageEvent(8)
                                )
                            }
                            4 -> {
                                ArouterNavigator.jumpFromView(this,
                                    "/function/reloading/ReloadingVideoMakingActivity",
                                    bundleOf(
                                        "changeFaceBean" to MMKVUtil.getChangeFaceBean(),
                                        "changeFaceTaskBean" to MMKVUtil.getChangeFaceTaskBean(),
                                        "pageStartFrom" to MMKVUtil.getPageStartFrom(),
                                        "orderFrom" to MMKVUtil.getOrderFrom(),
                                        "reloadingErrorCode" to MMKVUtil.getReloadingErrorCode()
                                    )
                                )
                                MMKVUtil.setReloadingStatus(1)
                                postEventFromActivity(this@CustomFaceSwapPreviewActivity,
                                    EventBusMessageEvent(8)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @Permissions(

        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    /**
     * Opens the camera for one image and turns the result into a face entry: a content URI is
     * resolved to a file, the file is compressed, and a missing file at any check ends with a
     * failure toast.
     */
    private fun startCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        ToastHelper.show("添加失败")
                        return
                    }
                    // Only the first result is used, even if the list holds more.
                    var path = result[0].availablePath
                    if (PictureMimeType.isContent(path)) {
                        path = UriUtils.uri2File(Uri.parse(path)).absolutePath
                    }
                    if (!FileUtils.isFileExists(path)){
                        ToastHelper.show("添加失败")
                        return
                    }
                    // Either compression flag selects JPEG in the default directory; with both
                    // flags off, the image is converted to WebP.
                    val compressedPath = if (MMKVUtil.isWebpCompress() || MMKVUtil.isJpegCompress()){
                        ImageCompressor.compressToDefaultDir(this@CustomFaceSwapPreviewActivity,path,Bitmap.CompressFormat.JPEG)
                    } else {
                        ImageCompressor.compressToWebp(this@CustomFaceSwapPreviewActivity,path)
                    }
                    if (FileUtils.isFileExists(compressedPath).not()) {
                        ToastHelper.show("添加失败")
                        return
                    }
                    // The same flags choose where the file goes: with a flag set it is sent to the
                    // presenter, and with both off it is added to the list directly.
                    if (MMKVUtil.isWebpCompress() || MMKVUtil.isJpegCompress()){
                        presenter.uploadImageFile(File(compressedPath))
                    }else{
                        mUserFaceDataAdapter.addCheckedFaceFile(File(compressedPath))
                    }

                }

                // Cancelling the camera leaves the list unchanged.
                override fun onCancel() {}
            })
    }

    @SingleClick
    private fun showChoiceFaceXPopup() {
        // A true menu result leads to the camera and false leads to the gallery, and both pass
        // through the warning popup first.
        val popup = ChoiceFaceXPopup(this).apply {
            setOnMenuClickListener { isStartCamera ->
                showWarningXPopup(isStartCamera)
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        val popup = MessageXPopup(this).apply {
            setOnMessageClickListener { isConfirmed ->
                if (isConfirmed){
                    // removeFaceData receives the position captured when the popup was opened.
                    isRemoving = true
                    mUserFaceDataAdapter.removeFaceData(position)
                    // The flag clears on the main looper 500 ms later, whatever happens to the
                    // list in the meantime.
                    Handler(Looper.getMainLooper()).postDelayed({isRemoving = false},500)
                }
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        val popup = ChangeFaceWarningXPopup(this).apply {
            // Only agreement continues; true opens the camera and false opens the gallery.
            setOnAgreeClickListener {
                if (isStartCamera) startCamera()
                else pickFaceImage()
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    fun initView() {
        binding.titleBar.setOnTitleBarListener(this)
        setOnClickListener(binding.startMake)
        //用户人脸
        val faceFiles = mutableListOf<UserFaceBean>()
        // Position 0 is always the add entry, which holds a drawable resource id rather than a
        // File.
        faceFiles.add(UserFaceBean().apply { this.faceImage = com.elvivan.module.common.R.mipmap.ic_add_user_face })
        val faceDir = StorageUtil.listFaceFiles()
        if (faceDir.isNotEmpty()) {
            // Stored faces follow the add entry and only the first is checked; with two files the
            // list has three items and position 1 starts checked.
            faceDir.forEachIndexed { index, file ->
                faceFiles.add(UserFaceBean().apply {
                    this.faceImage = file
                    this.isChecked = index == 0
                })
            }
        }
        mUserFaceDataAdapter.setList(faceFiles)
        // Tapping position 0 opens the add menu; tapping any other position moves the selection
        // there.
        mUserFaceDataAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                showChoiceFaceXPopup()
            } else {
                mUserFaceDataAdapter.updateSelection(position)
            }
        }
        // Returning true consumes the long press, and the add entry cannot be removed.
        mUserFaceDataAdapter.setOnItemLongClickListener { _, _, position ->
            if (position != 0){
                showRemoveXPopup(position)
            }
            true
        }
        binding.recyclerView.apply {
            context.let {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                adapter = mUserFaceDataAdapter
                addItemDecoration(SpacesItemDecoration(it, 0).apply {
                    setParam(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_13,
                        me.charity.core.R.dimen.dp_16,
                        me.charity.core.R.dimen.dp_16
                    )
                })
            }
        }

        // The player is attached before playback starts and loops; only when a ReloadingBean
        // exists does it show the bean's w_file as a thumbnail.
        binding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@CustomFaceSwapPreviewActivity))
            setLoop(true)
            if (mReloadingBean != null) {
                setThumb(mReloadingBean!!.w_file)
                play(mReloadingBean!!.video)
            } else {
                play(mVideoDesPath)
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // While the stored reloading status is 2, the start button only shows the wait popup.
        if(MMKVUtil.getReloadingStatus() == 2){
            showMessagePopup()
        } else {
            // A size of 1 means only the add entry exists, so the user is sent to add a face
            // first.
            if (mUserFaceDataAdapter.data.size == 1) {
                showChoiceFaceXPopup()
            } else {
                // The same cast rule as in onFaceSelected applies: the selected item must hold a
                // File.
                val faceBean: UserFaceBean =
                    mUserFaceDataAdapter.getItem(mUserFaceDataAdapter.selectedPosition)
                val faceFile = faceBean.faceImage as File
                if (mReloadingBean != null){
                    presenter.onVideoAndImageUploaded(mReloadingBean!!.video, faceFile.absolutePath, 0, mVideoWidth, mVideoHeight)
                } else {
                    presenter.uploadCustomFaceVideo(mVideoDesPath,faceFile.absolutePath,mVideoWidth,mVideoHeight)
                }
            }
        }
    }

    fun showMessagePopup(){
        XPopup.Builder(this).asCustom(messagePopup).show()
    }

    /**
     * Once a picked path arrives, the gallery flow matches startCamera: the same compression
     * choice, the same failure toast and the same upload-or-add split.
     */
    fun pickFaceImage() {
        PictureSelectorUtil.startGalleryActivity(this) { path ->
            val compressedPath = if (MMKVUtil.isWebpCompress() || MMKVUtil.isJpegCompress()){
                ImageCompressor.compressToDefaultDir(this,path,Bitmap.CompressFormat.JPEG)
            } else {
                ImageCompressor.compressToWebp(this,path)
            }
            if (FileUtils.isFileExists(compressedPath).not()) {
                ToastHelper.show("添加失败")
                return@startGalleryActivity
            }
            if (MMKVUtil.isWebpCompress() || MMKVUtil.isJpegCompress()){
                presenter.uploadImageFile(File(compressedPath))
            }else{
                mUserFaceDataAdapter.addCheckedFaceFile(File(compressedPath))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording unless either stored setting allows
        // capture.
        if (!MMKVUtil.isScreenCaptureAllowed() && !MMKVUtil.isDebugScreenshotOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // The title bar is offset below an immersive status bar with light text.
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    /**
     * Releases the player, then clears the custom face swap temp directory.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
        StorageUtil.clearCustomFaceSwapTempDir()
    }

    /**
     * Playback pauses and resumes with the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }
}
