/*
 * Shows a looping preview of the video in the ReloadingBean passed through the route, beside a
 * horizontal list of stored face images in which one image is checked. New faces come from the
 * camera or the gallery after a warning dialog and are compressed. Depending on two MMKV mode
 * flags, a new face is either added to the list directly or handed to the presenter. Pressing
 * start sends the checked file and the bean's customBusinessId to the presenter, which answers
 * through the view callbacks below. Those callbacks clear isMaking and then add a face or open the
 * video-making page, while isMaking and isRemoving guard the start button.
 */
package com.elvivan.module.function.mine.activity

import com.lxj.xpopup.XPopup
import android.Manifest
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
import androidx.recyclerview.widget.RecyclerView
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
import com.elvivan.module.function.databinding.ActivityRemakeWallPagerBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.feature.ChangeFaceTaskContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.mine.presenter.RemakeWallPagerPresenter
import router.navigate
import toast.ToastUtils2
import java.io.File

@AndroidEntryPoint
@Route(path = "/function/mine/RemakeWallPagerActivity")
class RemakeWallPagerActivity : Hilt_RemakeWallPagerActivity<ActivityRemakeWallPagerBinding, ChangeFaceTaskContract.ChangeFaceTaskView, RemakeWallPagerPresenter>(), ChangeFaceTaskContract.ChangeFaceTaskView {
    /**
     * 标记是否正在制作任务
     */
    private var isMaking = false

    /**
     * 标记是否正在移除图片
     */
    private var isRemoving = false

    /**
     * Filled from the intent extra "bean" by the injector class in this package; initView and
     * onClick dereference it with !!, so it must be set before onCreate reaches initView.
     */
    @JvmField
    @Autowired(name = "bean")
    var mReloadingBean: ReloadingBean? = null

    /**
     * 图片展示器
     */
    private val faceAdapter: UserFaceAdapter by lazy { UserFaceAdapter() }


    /**
     * Returns the inverse of the base class setting.
     */
    override fun isStatusBarEnabled(): Boolean {
        return !super.isStatusBarEnabled()
    }

    /**
     * Clearing the flag lets the start button send a new task again after the presenter gives up
     * on one.
     */
    override fun resetTask() {
        isMaking = false
    }

    /**
     * The string argument is ignored; the file is added to the list as the checked face and the
     * start button is unlocked.
     */
    override fun uploadTaskFile(s: String?, faceFile: File) {
        isMaking = false
        faceAdapter.addCheckedFaceFile(faceFile)
    }

    override val activity: Activity get() = this

    fun initView() {
        setOnClickListener(mBinding.pageFinish, mBinding.startMakeWallPager)
        // 初始化图像列表
        val list = arrayListOf<UserFaceBean>()
        // Index 0 is always this add tile, which holds a mipmap resource id rather than a File;
        // the click handlers and the size check in onClick rely on that position.
        list.add(UserFaceBean().apply {
            this.faceImage = com.elvivan.module.common.R.mipmap.ic_add_user_face
        })
        val listFaceFiles = StorageUtil.listFaceFiles()
        if (listFaceFiles.isNotEmpty()) {
            list.addAll(
                listFaceFiles.mapIndexed { index, file ->
                    UserFaceBean().apply {
                        this.faceImage = file
                        // Only the first stored file starts checked, so with two stored files the
                        // data is [add tile, file0 checked, file1].
                        this.isChecked = index == 0
                    }
                }
            )
        }
        faceAdapter.setList(list)
        // Tapping the add tile opens the source menu; tapping any other item moves the check mark
        // to it.
        faceAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                showChoiceFaceXPopup()
            } else {
                faceAdapter.setCheckedPosition(position)
            }
        }
        faceAdapter.setOnItemLongClickListener { _, _, position ->
            if (position != 0) {
                showRemoveXPopup(position)
            }
            // Returning true consumes the long press, including on the add tile, where no dialog
            // opens.
            true
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = faceAdapter
            addItemDecoration(SpacesItemDecoration(context, 0).apply {
                setParam(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
            })
        }
        mBinding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@RemakeWallPagerActivity))
            setLoop(true)
            // The cover is shown as the thumbnail until the looping video starts.
            setThumb(mReloadingBean!!.cover)
            play(mReloadingBean!!.video)
        }
    }

    /**
     * A null bean only unlocks the start button; a non-null one also opens the video-making page.
     */
    override fun showTaskDetails(bean: ChangeFaceTaskBean?) {
        isMaking = false
        bean?.let {
            navigateToVideoMaking(it)
        }
    }

    override fun showTaskResult(faceFile: File) {
        faceAdapter.addCheckedFaceFile(faceFile)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.start_make_wall_pager -> {
                // 是否正在制作
                if (isMaking) {
                    ToastUtils2.show("正在制作，请稍后")
                    return
                }
                // 图片为0
                if (faceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                    return
                }
                // 是否正在移除
                if (isRemoving) {
                    ToastUtils2.show("正在移除图片，请稍后")
                    return
                }
                isMaking = true
                // The cast to File holds because every item after position 0 stores a File; the
                // flag stays true until a presenter callback clears it.
                mPresenter.saveTaskFile(faceAdapter.getItem(faceAdapter.getCheckedPosition()).faceImage as File, mReloadingBean!!.customBusinessId)
            }
        }
    }

    private fun onFaceFileReady(desc: String, file: File) {

    }

    /**
     * 选择我的添加
     */
    @SingleClick
    private fun showChoiceFaceXPopup() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                ChoiceFaceXPopup(this).apply {
                    setOnMenuClickListener {
                        // The menu passes true for the camera and false for the album, and that
                        // choice is carried through the warning dialog.
                        showWarningXPopup(it)
                    }
                }
            )
            .show()
    }

    /**
     * 移除图片
     */
    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                MessageXPopup(this).apply {
                    setOnMessageClickListener {
                        if (it) {
                            // Removal happens only when the message dialog reports true.
                            isRemoving = true
                            faceAdapter.removeAt(position)
                            // The flag is cleared 500 ms after removal, so a start tap within that
                            // window is refused with a toast.
                            Handler(Looper.getMainLooper()).postDelayed({ isRemoving = false }, 500)
                        }
                    }
                }
            )
            .show()
    }

    /**
     * 显示换脸提示弹窗
     */
    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                ChangeFaceWarningXPopup(this).apply {
                    setOnAgreeClickListener {
                        if (isStartCamera) {
                            startCamera()
                        } else {
                            selectFaceFromAlbum()
                        }
                    }
                }
            )
            .show()
    }

    /**
     * 拍照
     */
    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    private fun startCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result == null || result.isEmpty()) {
                        ToastUtils2.show("添加失败")
                    } else {
                        // Only the first returned item is used.
                        result[0].let {
                            var path = it.availablePath
                            // content:// 形式的路径转为文件路径
                            if (PictureMimeType.isContent(path)) path = UriUtils.uri2File(Uri.parse(path)).absolutePath
                            if (FileUtils.isFileExists(path)) {
                                // With neither mode on, the image becomes WebP and goes straight
                                // into the list; if either mode is on it becomes a JPEG in the
                                // default directory and goes to the presenter.
                                val compressPath = if (!MMKVUtil.isUploadFaceMode() && !MMKVUtil.isCheckFaceMode()) {
                                    ImageCompressor.compressToWebp(this@RemakeWallPagerActivity, path)
                                } else {
                                    ImageCompressor.compressToDefaultDir(this@RemakeWallPagerActivity, path, Bitmap.CompressFormat.JPEG)
                                }
                                if (FileUtils.isFileExists(compressPath)) {
                                    // In either mode the presenter takes the file and the list
                                    // changes only when showTaskResult or uploadTaskFile is called
                                    // back.
                                    if (MMKVUtil.isUploadFaceMode() || MMKVUtil.isCheckFaceMode()) mPresenter.onTaskFileSelected(
                                        File(
                                            compressPath
                                        )
                                    ) else faceAdapter.addCheckedFaceFile(File(compressPath))
                                } else ToastUtils2.show("添加失败")
                            } else ToastUtils2.show("添加失败")
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 相册选择
     */
    private fun selectFaceFromAlbum() {
        // Runs the same compression and routing rules as the camera path on the path the gallery
        // returns.
        PictureSelectorUtil.startGalleryActivity(this) {
            val compressPath = if (!MMKVUtil.isUploadFaceMode() && !MMKVUtil.isCheckFaceMode()) {
                ImageCompressor.compressToWebp(this, it)
            } else {
                ImageCompressor.compressToDefaultDir(this, it, Bitmap.CompressFormat.JPEG)
            }
            if (FileUtils.isFileExists(compressPath)) {
                if (MMKVUtil.isUploadFaceMode() || MMKVUtil.isCheckFaceMode()) {
                    mPresenter.onTaskFileSelected(File(compressPath))
                } else {
                    faceAdapter.addCheckedFaceFile(File(compressPath))
                }
            } else {
                ToastUtils2.show("添加失败")
            }
        }
    }

    /**
     * 跳转到视频制作
     */
    private fun navigateToVideoMaking(bean: ChangeFaceTaskBean) {
        // pageStartFrom 3 is passed together with both beans to the video-making page.
        navigate(
            "/function/reloading/ReloadingVideoMakingActivity", bundleOf(
                "changeFaceBean" to mReloadingBean,
                "changeFaceTaskBean" to bean,
                "pageStartFrom" to 3,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked only when both screenshots and screen recording are
        // disallowed; if either is allowed, the window stays capturable.
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isScreenRecordAllowed()) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The close button is used as the title bar so it is placed below the status bar, and the
        // status bar uses light text.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()

        }
        // Lists, click handlers and the player are set up last, after the window flags and bar
        // styling.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before temporary files are removed.
        mBinding.videoPlayer.release()
        StorageUtil.clearTempFiles()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses with the page and continues in onResume.
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    /**
     * Each static helper ignores its JoinPoint and only forwards to the private method on the
     * given activity.
     */
    companion object {
        /** What the aspects' closures (RemakeWallPagerActivity*Invoker, WallPagerInvoker) run. */
        @JvmStatic
        fun showRemoveConfirm(target: RemakeWallPagerActivity, position: Int, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.showRemoveXPopup(position)

        @JvmStatic
        fun openPictureCamera(target: RemakeWallPagerActivity, joinPoint: org.aspectj.lang.JoinPoint?) = target.startCamera()

        @JvmStatic
        fun showChoiceMenu(target: RemakeWallPagerActivity, joinPoint: org.aspectj.lang.JoinPoint?) = target.showChoiceFaceXPopup()
    }
}
