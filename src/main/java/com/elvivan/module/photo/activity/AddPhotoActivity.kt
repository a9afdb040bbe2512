/*
 * Lets the user supply face photos for a collection item: one photo when the item's type is 0, two
 * when it is 1. Tapping a slot records which slot is active and opens a picker popup; camera or
 * gallery images are compressed, checked for a face with ML Kit and passed to the presenter, whose
 * onFaceImageChanged callback fills the active slot. The start button refuses while another make
 * is recorded in CalleRixMMKVUtil, requires the needed photos and membership, then records the
 * item, starts CalleRixMakeService and navigates on. Non-members go through mobile binding, the
 * AlriTia subscription or the VIP center, and may be shown a retention popup from the presenter.
 */
package com.elvivan.module.photo.activity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import android.animation.AnimatorSet
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.photo.R
import com.elvivan.module.photo.bean.CalleRixRetainPopBean
import com.elvivan.module.photo.databinding.ActivityAddPhotoBinding
import com.elvivan.module.photo.dialog.CalleRixMemberOpenXPopup
import com.elvivan.module.photo.dialog.AddPhotoXPopup
import com.elvivan.module.photo.dialog.PhotoAnomalyXPopup
import com.elvivan.module.photo.service.CalleRixMakeService
import com.elvivan.module.photo.util.CalleRixMMKVUtil
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import ext.load2
import ext.navigateTo
import app.ext.ViewUtils.setGone
import app.ext.ViewUtils.setVisible
import app.di.factory.AddPhotoPresenter
import callerix.mvp.AddPhotoContract
import navigation.pulse
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import toast.ToastUtils2
import java.io.File

/**
 * AI写真 -> 添加图片界面
 */
@AndroidEntryPoint
@Route(path = "/photo/AddPhotoActivity")
class AddPhotoActivity: Hilt_AddPhotoActivity<ActivityAddPhotoBinding, AddPhotoContract.View, AddPhotoPresenter>(), AddPhotoContract.View {

    /**
     * Filled by ARouter from the extra of the same name; onCreate finishes when it is null, so the
     * later non-null assertions depend on that check.
     */
    @Autowired(name = "calleRixCollectionBean")
    @JvmField
    var mCalleRixCollectionBean: CalleRixCollectionBean? = null

    /**
     * Chooses the slot that the next image fills: 1 is the single face, 2 and 3 are the two
     * multi-face slots. onClick sets it before the popup opens and setFaceImage reads it when the
     * result returns, so the image goes to the slot tapped last.
     */
    private var faceMode = 1
    private var singleFacePath: String? = null
    private var multiFacePath1: String? = null
    private var multiFacePath2: String? = null

    /**
     * Created on first use in detectFace and reused after that; onDestroy closes it.
     */
    private var faceDetector: FaceDetector? = null
    /**
     * Becomes true once the member popup has been shown, so the VIP flows do not request the
     * retention popup again.
     */
    private var vipPopupShown = false
    private var startMakeAnimator: AnimatorSet? = null

    /**
     * Built once and reused for every slot. A previously uploaded photo is sent straight to the
     * presenter with both flags false, skipping the face detection that camera and gallery images
     * go through.
     */
    private val addPhotoPopup by lazy {
        AddPhotoXPopup(this).apply {
            setOnUserPhotoClickListener {
                presenter.uploadFaceImage(it.absolutePath, false, false)
            }
            setOnStartCameraClickListener {
                startCamera()
            }
            setOnStartGalleryClickListener {
                pickFromGallery()
            }
        }
    }

    /**
     * Re-uploading reopens the picker, and faceMode still points at the same slot.
     */
    private val anomalyPopup by lazy {
        PhotoAnomalyXPopup(this).apply {
            setOnReUploadClickListener {
                showAddPhotoPopup()
            }
        }
    }

    private val memberOpenPopup by lazy {
        CalleRixMemberOpenXPopup(this).apply {
            setOnMemberOpenClickListener {
                startVIPCenterActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the collection bean the screen cannot decide its layout or its make type, so it
        // shows a toast and closes.
        if (mCalleRixCollectionBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pulsing animation and releases the detector so neither outlives the activity.
        startMakeAnimator?.cancel()
        faceDetector?.close()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.single_face_image -> {
                faceMode = 1
                showAddPhotoPopup()
            }
            R.id.multi_face_image1 -> {
                faceMode = 2
                showAddPhotoPopup()
            }
            R.id.multi_face_image2 -> {
                faceMode = 3
                showAddPhotoPopup()
            }
            R.id.start_make -> {
                // A non-null current bean marks a make as already running; startMake sets it just
                // before starting the service.
                if (CalleRixMMKVUtil.currentCalleRixCollectionBean != null) {
                    ToastUtils2.show("当前有一个写真正在制作中，请稍后")
                    return
                }
                startMake()
            }
        }
    }

    private fun initView() {
        mBinding.apply {
            setOnClickListeners(singleFaceImage, multiFaceImage1, multiFaceImage2, startMake)
            // Posting defers the pulse until the button has been attached and laid out.
            startMake.post {
                startMakeAnimator = startMake.pulse()
            }
            // Type 0 shows only the single-face layout and type 1 only the multi-face layout; any
            // other type hides both.
            setGone(singleFaceLayout, mCalleRixCollectionBean!!.type != 0)
            setGone(multiFaceLayout, mCalleRixCollectionBean!!.type != 1)
        }
    }

    /**
     * 设置脸部图片
     */
    private fun setFaceImage(
        imageUrl: String,
        imageDesPath: String,
        needCopy: Boolean = false
    ) {
        // The copy uses the destination path, while the slot stores and displays imageUrl.
        if (needCopy) {
            StorageUtil.copyFaceFile(File(imageDesPath))
        }
        // A faceMode outside 1 to 3 changes nothing.
        when (faceMode) {
            1 -> {
                singleFacePath = imageUrl
                mBinding.apply {
                    load2(singleFaceImage, singleFacePath)
                    setVisible(singleFaceReplace, true)
                }
            }
            2 -> {
                multiFacePath1 = imageUrl
                mBinding.apply {
                    load2(multiFaceImage1, multiFacePath1)
                    setVisible(multiFaceReplace1, true)
                }
            }
            3 -> {
                multiFacePath2 = imageUrl
                mBinding.apply {
                    load2(multiFaceImage2, multiFacePath2)
                    setVisible(multiFaceReplace2, true)
                }
            }
        }

    }

    private fun showMemberOpenPopup(imageUrl:String) {
        memberOpenPopup.setMemberOpenImageUrl(imageUrl)
        // The popup cannot be dismissed by the back key or an outside touch, so the user must act
        // on it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    vipPopupShown = true
                }
            })
            .asCustom(memberOpenPopup)
            .show()
    }

    private fun showAddPhotoPopup() {
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(addPhotoPopup)
            .show()
    }

    private fun showAnomalyPopup() {
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(anomalyPopup)
            .show()
    }

    private fun pickFromGallery() {
        PictureSelectorUtil.startGalleryActivity(this) { path ->
            val compressedPath = ImageCompressor.compressToDefaultDir(this, path,
                Bitmap.CompressFormat.JPEG
            )
            // Compression may produce no file; in that case the user sees a toast and no detection
            // runs.
            if (FileUtils.isFileExists(compressedPath)) {
                detectFace(compressedPath)
            } else {
                ToastUtils2.show("添加失败")
            }
        }
    }

    private fun startCamera() {
        PictureSelectorUtil.startCamera(this) { path ->
            // 压缩图片
            val compressedPath = ImageCompressor.compressToDefaultDir(this, path,
                Bitmap.CompressFormat.JPEG
            )
            if (FileUtils.isFileExists(compressedPath)) {
                detectFace(compressedPath)
            } else {
                ToastUtils2.show("添加失败")
            }
        }
    }

    private fun detectFace(imageDesPath: String) {
        // The client is created once and reused by later calls.
        if (faceDetector == null) {
            faceDetector = FaceDetection.getClient()
        }
        faceDetector!!
            .process(InputImage.fromBitmap(ImageUtils.getBitmap(imageDesPath), 0))
            .addOnSuccessListener { faces ->
                if (faces.isNotEmpty()) {
                    // At least one face leads to an upload. The second flag is true when either
                    // the high-definition or the original-image setting is on, and the third is
                    // true, unlike the upload from the picker popup.
                    presenter.uploadFaceImage(imageDesPath, MMKVUtil.isHighDefinitionEnabled() ||
                            MMKVUtil.isOriginalImageEnabled(), true)
                } else {
                    // Both an image with no faces and a detection failure lead to the anomaly
                    // popup.
                    showAnomalyPopup()
                }
            }
            .addOnFailureListener {
                showAnomalyPopup()
            }
    }

    private fun startMake() {
        when(mCalleRixCollectionBean!!.type) {
            0 -> {
                if (singleFacePath.isNullOrEmpty()) {
                    ToastUtils2.show("请上传照片")
                    return
                }
                // The user is blocked only when isMember is false and the member type is also 0;
                // either signal alone is enough to continue.
                if (!MMKVUtil.isMember() && MMKVUtil.getMemberType() == 0) {
                    // 非会员需要开通会员才能生成
                    startVIPCenterActivity()
                    return
                }
                // The bean is recorded before the service starts, so a second tap on start is
                // rejected by the check in onClick.
                CalleRixMMKVUtil.currentCalleRixCollectionBean = mCalleRixCollectionBean
                CalleRixMakeService.startService(this, singleFacePath.toString())
            }
            1 -> {
                if (multiFacePath1.isNullOrEmpty()) {
                    ToastUtils2.show("请上传角色1照片")
                    return
                }
                if (multiFacePath2.isNullOrEmpty()) {
                    ToastUtils2.show("请上传角色2照片")
                    return
                }
                if (!MMKVUtil.isMember() && MMKVUtil.getMemberType() == 0) {
                    // 非会员需要开通会员才能生成
                    startVIPCenterActivity()
                    return
                }
                CalleRixMMKVUtil.currentCalleRixCollectionBean = mCalleRixCollectionBean
                // The first path is converted with toString, while the second is passed as it is.
                CalleRixMakeService.startService(this, multiFacePath1.toString(), multiFacePath2)
            }
        }
        // Reached only when neither branch returned early; the new-task navigation follows the
        // service start.
        navigateTo("/photo/MyCalleRixActivity", isNewTask = true)
    }

    private fun startVIPCenterActivity() {
        // 先判断是否有绑定手机
        if (MMKVUtil.isLogin() && MMKVUtil.needBindMobile()) {
            // Binding comes first. If it returns RESULT_OK and the user is still not a member,
            // this method runs again after 300 ms on the main looper, and then skips binding once
            // needBindMobile is false.
            startActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { result_code, data ->
                if (result_code == Activity.RESULT_OK) {
                    if (!MMKVUtil.isMember() && MMKVUtil.getMemberType() == 0) {
                        // 延迟打开开通会员弹窗，展示流畅
                        Handler(Looper.getMainLooper()).postDelayed({
                            startVIPCenterActivity()
                        }, 300)
                    }
                }
            }
            return
        }

        if (MMKVUtil.isAlriTiaEnabled()) {
            AlriTiaHelper(this)
                .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .setUserMobile(MMKVUtil.getUserMobile().toString())
                .setUserLoginType(MMKVUtil.getUserLoginType())
                .setPopStyle(-1)
                .setCurrentPageName("AI写真")
                .setUseFunction("写真制作")
                .subscribe(object : SubscribeStatusListener {
                    override fun onStatusChanged(status: Int) {
                        // Status 0 marks the user as a member locally with member type 1, -2 opens
                        // the VIP center, and -1000 requests the retention popup unless it has
                        // already been shown. Any other status is ignored.
                        when(status) {
                            0 -> {
                                MMKVUtil.setMember(true)
                                MMKVUtil.setMemberType(1)
                            }
                            -2 -> {
                                startActivityLauncher.launch(VIPCenterActivity::class.java, bundleOf("orderFrom" to "ai_photo")) { result_code, data ->
                                    if (!MMKVUtil.isMember() && MMKVUtil.getMemberType() == 0 && !vipPopupShown) {
                                        presenter.loadRetainPop()
                                    }
                                }
                            }
                            -1000 -> {
                                if (!vipPopupShown) {
                                    presenter.loadRetainPop()
                                }
                            }
                        }
                    }
                })
        } else {
            // Whatever the result code, if the user is still not a member and the member popup has
            // not been shown, the presenter is asked for the retention popup.
            startActivityLauncher.launch(VIPCenterActivity::class.java, bundleOf("orderFrom" to "ai_photo")) { result_code, data ->
                if (!MMKVUtil.isMember() && MMKVUtil.getMemberType() == 0 && !vipPopupShown) {
                    presenter.loadRetainPop()
                }
            }
        }
    }

    /**
     * Receives the presenter's upload result and writes it into the slot chosen by faceMode.
     */
    override fun onFaceImageChanged(path: String, desSavePath: String, needCopy: Boolean) {
        setFaceImage(path, desSavePath, needCopy)
    }

    override fun onRetainPopLoaded(calleRixRetainPopBean: CalleRixRetainPopBean?) {
        // A non-empty image URL leads to the member-open popup; a null bean or an empty URL closes
        // the screen instead.
        if (calleRixRetainPopBean != null && !calleRixRetainPopBean.photo_album_retention_popup.isNullOrEmpty()) {
            showMemberOpenPopup(calleRixRetainPopBean.photo_album_retention_popup!!)
        } else {
            finish()
        }
    }

    /**
     * A cancelled retention-popup request is handled the same way as a failed face check, by
     * showing the anomaly popup.
     */
    override fun onRetainPopCancel() {
        showAnomalyPopup()
    }
}
