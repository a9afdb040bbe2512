/*
 * Lets the user pick a stored face image, or add a new one by camera or gallery, and start a
 * face-change task for the template in mReloadingBean while that template's video loops in the
 * background. The face list is built from StorageUtil.listFaceFiles, with a fixed "add" tile at
 * position 0. The start button branches on api_type: type 1 sends the checked face file to
 * presenter.uploadTaskChunk, and type 5 opens a reused multi-face popup that submits a batch. The
 * presenter reports back through the ChangeFaceUploadView callbacks, which clear isMakingFace, add
 * returned face files or navigate onward. New images are compressed: when face upload is enabled
 * they go to the presenter as JPEG, otherwise they are added locally as WebP.
 */
package com.elvivan.module.function.mine.activity

import android.app.Activity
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
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityRemakeCallShowBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.function.widget.dialog.MultipleFaceChangeXPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.feature.ChangeFaceUploadContract
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.mine.presenter.RemakeCallShowPresenter
import router.navigate
import toast.ToastUtils2
import java.io.File

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/function/mine/RemakeCallShowActivity")
class RemakeCallShowActivity :
    Hilt_RemakeCallShowActivity<ActivityRemakeCallShowBinding, ChangeFaceUploadContract.ChangeFaceUploadView, RemakeCallShowPresenter>(),
    ChangeFaceUploadContract.ChangeFaceUploadView {
    /**
     * Holds the "add" tile at index 0 followed by one item per face file, and tracks which item is
     * checked.
     */
    private val adapter: UserFaceAdapter by lazy {
        UserFaceAdapter()
    }

    /**
     * If this is null, onCreate shows a toast and finishes before initView, so every later `!!`
     * read relies on that check.
     */
    @Autowired(name = "bean")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    /**
     * Passed unchanged to uploadTaskChunk, and stays PAGE_FROM_DEFAULT (1) when no "pageFrom"
     * extra is supplied.
     */
    @Autowired(name = "pageFrom")
    @JvmField
    var mPageFrom = PAGE_FROM_DEFAULT

    // 是否正在制作
    private var isMakingFace = false

    // 是否正在移除人脸图片
    private var isRemovingFace = false

    // 多人脸参考图弹窗（复用实例）
    private var multipleFacePopup: MultipleFaceChangeXPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 页面禁止截图
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isScreenshotWhitelisted()) {
            // FLAG_SECURE blocks screenshots and screen recording of this window unless either
            // MMKV setting allows them.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // setTitleBar pads the close button below the status bar, and statusBarDarkFont(false)
        // keeps light status icons over the video.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        val immersionBar =
            ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // Returning here skips initView, so no listeners are set and the player never starts.
        if (mReloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    /**
     * Releases the player, then clears StorageUtil's temp files when the page is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
        StorageUtil.clearTempFiles()
    }

    /**
     * Pausing here and resuming in onResume keeps the background video playing only while the page
     * is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    private fun initView() {
        setOnClickListener(
            mBinding.pageFinish,
            mBinding.startMakeCallShow
        )
        // 用户人脸
        val mBeans = mutableListOf<UserFaceBean>()
        // The add tile stores a drawable resource id in faceImage while real faces store a File,
        // so only items from position 1 on can be cast to File.
        val addFace = UserFaceBean()
        addFace.faceImage = com.elvivan.module.common.R.mipmap.ic_add_user_face
        mBeans.add(addFace)
        val faceFiles = StorageUtil.listFaceFiles()
        if (faceFiles.isNotEmpty()) {
            faceFiles.forEachIndexed { index, file ->
                val face = UserFaceBean()
                face.faceImage = file
                // The first stored face starts checked. With no stored faces, only the add tile
                // exists and nothing is checked.
                face.isChecked = index == 0
                mBeans.add(face)
            }
        }
        adapter.setList(mBeans)
        // Tapping position 0 opens the add-face dialog, and tapping any other position moves the
        // check there.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                showChoiceFaceXPopup()
            } else {
                adapter.setCheckedPosition(position)
            }
        }
        // Long press asks to remove a face and ignores the add tile. Returning true consumes the
        // event so no click follows.
        adapter.setOnItemLongClickListener { _, _, position ->
            if (position != 0) {
                showRemoveXPopup(position)
            }
            true
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@RemakeCallShowActivity.adapter
            // Adds 16dp transparent spacing between the horizontal items.
            val decoration = SpacesItemDecoration(context, LinearLayoutManager.HORIZONTAL)
            decoration.setParam(
                me.charity.core.R.color.transparent,
                me.charity.core.R.dimen.dp_16,
                me.charity.core.R.dimen.dp_16,
                me.charity.core.R.dimen.dp_16
            )
            addItemDecoration(decoration)
        }

        // 背景视频
        mBinding.videoPlayer.apply {
            // Loops the template video and shows its cover as the thumbnail until playback starts.
            setTXVodPlayer(TxVodPlayer(this@RemakeCallShowActivity))
            setLoop(true)
            setThumb(mReloadingBean!!.cover)
            play(mReloadingBean!!.video)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // The start branch checks in order: a task already in progress, no faces besides the add
        // tile, then a removal still settling.
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.start_make_call_show -> {
                if (isMakingFace) {
                    ToastUtils2.show("正在制作，请稍后")
                    return
                }
                // A size of 1 means only the add tile is present, so the user is prompted to add a
                // face instead.
                if (adapter.data.size == 1) {
                    showChoiceFaceXPopup()
                    return
                }
                // 正在移除图片时禁止提交任务
                if (isRemovingFace) {
                    ToastUtils2.show("正在移除图片，请稍后")
                    return
                }

                // For api_type 1, isMakingFace is set before the call and cleared only by
                // showTaskDetails, resetTask or uploadTaskFile. Any api_type other than 1 or 5
                // does nothing.
                if (mReloadingBean!!.api_type == 1) {
                    isMakingFace = true
                    presenter.uploadTaskChunk(
                        mPageFrom,
                        adapter.getItem(adapter.getCheckedPosition()).faceImage as File,
                        mReloadingBean!!.customBusinessId
                    )
                } else if (mReloadingBean!!.api_type == 5) {
                    // api_type 5 needs at least one template face, otherwise it shows an error
                    // toast and stops.
                    if (mReloadingBean!!.template_face_array == null || mReloadingBean!!.template_face_array!!.isEmpty()) {
                        ToastUtils2.show("数据异常，请稍后再试")
                        return
                    }
                    showMultipleFacePopup()
                }
            }
        }
    }


    /**
     * A null task bean only clears the busy flag, and a non-null one opens the video-making page.
     */
    override fun showTaskDetails(changeFaceTaskBean: ChangeFaceTaskBean?) {
        isMakingFace = false
        changeFaceTaskBean?.let {
            navigateToReloadingVideo(it)
        }
    }

    override fun resetTask() {
        isMakingFace = false
    }

    /**
     * The file reported by the presenter is added as the checked face and also passed to the
     * multi-face popup if that popup has been created.
     */
    override fun uploadTaskFile(domain: String?, faceFile: File) {
        isMakingFace = false
        adapter.addCheckedFaceFile(faceFile)
        multipleFacePopup?.selectGalleryFace(faceFile)
    }

    /**
     * Same as uploadTaskFile, except that isMakingFace is left as it is.
     */
    override fun showTaskResult(faceFile: File) {
        adapter.addCheckedFaceFile(faceFile)
        multipleFacePopup?.selectGalleryFace(faceFile)
    }

    private fun handleFaceResult(domain: String, faceFile: File) {
    }

    /**
     * 添加用户脸
     */
    @SingleClick
    private fun showChoiceFaceXPopup() {
        // The menu reports true for taking a photo and false for the gallery, and either choice
        // goes through the warning dialog first.
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(ChoiceFaceXPopup(this).apply {
                setOnMenuClickListener {// true：take false：choose
                    showWarningXPopup(it)
                }
            })
            .show()
    }

    /**
     * 移除用户脸
     */
    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        // Asks for confirmation before removing. The position is the one captured at long-press
        // time.
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(MessageXPopup(this).apply {
                setOnMessageClickListener {
                    if (it) {
                        // 设置正在移除标志位
                        isRemovingFace = true
                        adapter.removeAt(position)

                        // 500ms 后重置标志位
                        Handler(Looper.getMainLooper()).postDelayed({
                            isRemovingFace = false
                        }, 500)
                    }
                }
            })
            .show()
    }

    /**
     * 显示选用人脸图片的警告弹窗
     * @param isStartCamera true: 拍照模式, false: 相册模式
     */
    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        // The camera or gallery opens only after the user agrees to the warning.
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(ChangeFaceWarningXPopup(this).apply {
                setOnAgreeClickListener {
                    if (isStartCamera) {
                        startCamera()
                    } else {
                        openFaceGallery()
                    }
                }
            })
            .show()
    }

    /**
     * 打开相册选择人脸图片
     */
    private fun openFaceGallery() {
        // When upload is enabled or forced, the image is compressed to JPEG and handed to
        // presenter.onTaskFileSelected, and the face appears only when the presenter calls back.
        // Otherwise it is compressed to WebP and added at once to the list and the popup.
        PictureSelectorUtil.startGalleryActivity(this) { path ->
            if (MMKVUtil.isFaceUploadEnabled() || MMKVUtil.isFaceUploadForced()) {
                val compressedPath = ImageCompressor.compressToDefaultDir(this, path, Bitmap.CompressFormat.JPEG)
                if (FileUtils.isFileExists(compressedPath)) {
                    presenter.onTaskFileSelected(File(compressedPath))
                } else {
                    ToastUtils2.show("添加失败")
                }
            } else {
                val compressedPath = ImageCompressor.compressToWebp(this, path)
                if (FileUtils.isFileExists(compressedPath)) {
                    adapter.addCheckedFaceFile(File(compressedPath))
                    // 同时通知多人脸换脸弹窗添加头像
                    multipleFacePopup?.selectGalleryFace(File(compressedPath))
                } else {
                    ToastUtils2.show("添加失败")
                }
            }
        }
    }

    /**
     * 打开相机（用于人脸）
     */
    @Permissions(
        value = [
            "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ],
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    /**
     * Annotated with the camera and storage permissions it needs, and follows the same
     * upload-or-local split as openFaceGallery.
     */
    private fun startCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result means no photo came back, so the failure toast is
                    // shown.
                    if (result == null || result.isEmpty()) {
                        ToastUtils2.show("添加失败")
                        return
                    }
                    val item = result[0]
                    val avatar = item.availablePath
                    val path = if (PictureMimeType.isContent(avatar)) {
                        UriUtils.uri2File(Uri.parse(avatar)).absolutePath
                    } else {
                        avatar
                    }
                    if (FileUtils.isFileExists(path)) {
                        val compressedPath = if (MMKVUtil.isFaceUploadEnabled() || MMKVUtil.isFaceUploadForced()) {
                            ImageCompressor.compressToDefaultDir(
                                this@RemakeCallShowActivity,
                                path,
                                Bitmap.CompressFormat.JPEG
                            )
                        } else {
                            ImageCompressor.compressToWebp(this@RemakeCallShowActivity, path)
                        }
                        if (FileUtils.isFileExists(compressedPath)) {
                            if (MMKVUtil.isFaceUploadEnabled() || MMKVUtil.isFaceUploadForced()) {
                                presenter.onTaskFileSelected(File(compressedPath))
                            } else {
                                adapter.addCheckedFaceFile(File(compressedPath))
                                multipleFacePopup?.selectGalleryFace(File(compressedPath))
                            }
                            return
                        }
                    }
                    // Reached when the captured file is missing or compression produced no file.
                    ToastUtils2.show("添加失败")
                }

                override fun onCancel() {
                }
            })
    }


    /**
     * 导航到视频生成页面
     */
    private fun navigateToReloadingVideo(changeFaceTaskBean: ChangeFaceTaskBean) {
        // Passes the template bean, the task bean and a pageStartFrom of 2 to the video-making
        // page.
        navigate(
            "/function/reloading/ReloadingVideoMakingActivity",
            bundleOf(
                "changeFaceBean" to mReloadingBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "pageStartFrom" to 2
            )
        )
    }

    /**
     * 显示多人脸参考图弹窗
     */
    private fun showMultipleFacePopup() {
        // 复用弹窗实例
        if (multipleFacePopup == null) {
            // Built only once and kept. Its camera and gallery callbacks reuse startCamera and
            // openFaceGallery, which forward new faces back into this popup through
            // selectGalleryFace. Its submit callback sends the chosen faces and ids together with
            // the template's project_id and model_id to presenter.submitTaskBatch.
            multipleFacePopup = MultipleFaceChangeXPopup(this).apply {
                // 设置参考图头像开始换脸点击监听器（true=拍照，false=相册）
                setOnStartGalleryClickListener { isStartCamera ->
                    if (isStartCamera) {
                        startCamera() // 拍照
                    } else {
                        openFaceGallery() // 打开相册
                    }
                }

                // 设置开始参考图换脸按钮点击监听器
                setStartChangeMultiplePictureFaceClickListener { multipleFaceArray, multipleFaceIdArray ->
                    presenter.submitTaskBatch(multipleFaceArray, multipleFaceIdArray, mReloadingBean!!.project_id,mReloadingBean!!.model_id)
                }
            }
        }

        // 更新数据（每次显示前更新）
        multipleFacePopup?.setMultipleFaceData(mReloadingBean!!)

        // Unlike the other dialogs, this one is not built with isDestroyOnDismiss, so the same
        // instance can be shown again after setMultipleFaceData refreshes it.
        com.lxj.xpopup.XPopup.Builder(this)
            .asCustom(multipleFacePopup)
            .show()
    }

    /**
     * Supplies this Activity to the view contract.
     */
    override val activity: Activity
        get() = this

    /**
     * Inverts the base class's status bar setting for this page.
     */
    override fun isStatusBarEnabled(): Boolean {
        return !super.isStatusBarEnabled()
    }

    /**
     * PAGE_FROM_DEFAULT and PAGE_FROM_SECONDARY are the values used for the "pageFrom" extra.
     */
    companion object {
        const val PAGE_FROM_DEFAULT = 1
        const val PAGE_FROM_SECONDARY = 2

        /** What the aspects' closures (RemakeCallShowActivity*Invoker) run. */
        @JvmStatic
        fun onFaceFileReady(target: RemakeCallShowActivity, isStartCamera: Boolean, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.showWarningXPopup(isStartCamera)

        /**
         * Static bridge taking the target instance so outside code can reach the private
         * showChoiceFaceXPopup. The joinPoint argument is not used.
         */
        @JvmStatic
        fun showChangeFaceWarning(target: RemakeCallShowActivity, joinPoint: org.aspectj.lang.JoinPoint?) = target.showChoiceFaceXPopup()
    }
}
