/*
 * Takes a photo with the front camera in a round preview, compresses it to WebP and hands it to
 * the presenter; a presenter callback returns an image URL to the caller and closes the screen.
 * onCreate sets up the window and title bar, then initView clips the preview and calls
 * startCamera. startCamera gets the CameraX provider asynchronously and binds the preview and
 * ImageCapture on the main thread. Each take_photo tap runs takePhoto, which needs imageCapture to
 * be bound first; if it is not, the tap only restarts camera setup. The lazy waitingPopup is
 * shared by the presenter callbacks and showPermissionDialog.
 */
package com.elvivan.module.function.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.google.common.util.concurrent.ListenableFuture
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityFaceVerificationBinding
import com.elvivan.module.function.widget.dialog.FaceVerificationWaitingXPopup
import ext.getContextColor
import ext.load2
import app.feature.FaceMakeContract
import app.mine.presenter.FaceVerificationPresenter
import toast.ToastHelper
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/function/mine/FaceVerificationActivity")
class FaceVerificationActivity :
    Hilt_FaceVerificationActivity<ActivityFaceVerificationBinding, FaceMakeContract.FaceMakeView, FaceVerificationPresenter>(),
    FaceMakeContract.FaceMakeView {

    override fun showMakeSuccess() {
        waitingPopup.showFailed()
        ToastHelper.show("验证失败，请再试一次")
    }

    override fun showMakeError(imageUrl: String) {
        waitingPopup.startAnimation()
        // Puts the image URL in the result intent under the "imageUrl" extra, sets RESULT_OK and
        // closes, so the launching screen reads the URL from there.
        val intent = Intent()
        intent.putExtra("imageUrl", imageUrl)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showMakeProgress() {
        showPermissionDialog()
    }

    /**
     * Set only inside bindCameraUseCases; while it is null, takePhoto treats the camera as not
     * ready.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Replaced by a new single-thread executor on every startCamera call.
     */
    private var cameraExecutor: ExecutorService? = null
    /**
     * Created on first use, so startAnimation, showFailed and the XPopup builder all act on the
     * same popup instance.
     */
    val waitingPopup by lazy { FaceVerificationWaitingXPopup(this) }
    /**
     * Holds the compressed WebP path from the latest capture.
     */
    private var photoPath: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and recording of this window, but only when both the
        // screenshot and the screen-record settings read from MMKV are off.
        if (!MMKVUtil.isScreenshotEnabled() && !MMKVUtil.isScreenRecordEnabled()) { // 截屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        setTitleName("验证本人")

        // 设置标题栏样式
        titleBar?.apply {
            setBackgroundColor(getContextColor(this@FaceVerificationActivity, R.color.c_181818))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setTitleColor(getContextColor(this@FaceVerificationActivity, R.color.white))
        }
        initView()
    }

    fun showPermissionDialog() {
        // Shows the waiting popup as a modal that neither the back key nor an outside tap can
        // dismiss, with no dimmed background.
        waitingPopup.startAnimation()
        com.lxj.xpopup.XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(waitingPopup)
            .show()
    }

    fun initView() {
        setOnClickListener(mBinding.takePhoto)

        // 设置摄像头预览为圆形
        mBinding.cameraPreviewView.apply {
            // 启用裁剪
            clipToOutline = true
            // 设置圆形裁剪
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Uses the view's current size, so a square preview becomes a circle and a
                    // non-square one becomes an ellipse.
                    outline.setOval(0, 0, view.width, view.height)
                }
            }
        }

        // 启动初始化拍照
        startCamera()
    }

    @Permissions(
        value = [Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于临时拍摄并保存照片"
    )
    private fun startCamera() {
        // Binding happens later on the main executor once the future completes, so imageCapture is
        // still null right after this method returns.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(this))
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        try {
            // get() does not wait here because the listener runs only after the future has
            // completed; any exception from it or from binding is printed and swallowed.
            val cameraProvider = cameraProviderFuture.get()

            // 设置预览
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(mBinding.cameraPreviewView.surfaceProvider)
            }

            // 使用前置摄像头
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            // 初始化拍照
            imageCapture = ImageCapture.Builder().build()

            // 解绑所有用例
            cameraProvider.unbindAll()

            // 绑定用例到相机
            cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.take_photo -> {
                takePhoto()
            }
        }
    }

    fun takePhoto() {
        // When the camera is not bound yet, setup is retried and this tap is dropped, so the user
        // has to tap again.
        val imageCapture = imageCapture ?: run {
            startCamera()
            return
        }

        showLoading("正在处理图片")
        // Stays disabled until one of the save callbacks runs, which prevents overlapping
        // captures.
        mBinding.takePhoto.isEnabled = false

        // The file name is FACE_ followed by the current milliseconds, with a .jpg extension.
        val photoFile = File(
            StorageUtil.getTempFileDir() + "FACE_" + System.currentTimeMillis() + ".jpg"
        )

        // 设置元数据以确保镜像效果
        val metadata = ImageCapture.Metadata().apply {
            isReversedHorizontal = true // 水平翻转
        }

        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()

        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    hideLoading()
                    mBinding.takePhoto.isEnabled = true
                    ToastHelper.show("验证失败，请再试一次")
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    hideLoading()
                    mBinding.takePhoto.isEnabled = true
                    // A null URI is treated the same as a failed capture.
                    val savedUri = outputFileResults.savedUri
                    if (savedUri != null) {
                        val path = UriUtils.uri2File(savedUri).absolutePath
                        // The presenter gets the compressed WebP path, while the on-screen image
                        // below loads the original JPEG path.
                        photoPath = ImageCompressor.compressToWebp(this@FaceVerificationActivity, path)
                        // If compression produced no file, processing stops here; the button is
                        // already re-enabled, so the user can retry.
                        if (!FileUtils.isFileExists(photoPath)) {
                            ToastHelper.show("验证失败，请再试一次")
                            return
                        }
                        load2(mBinding.photoImage, path)
                        mBinding.photoImage.visibility = View.VISIBLE
                        mPresenter.submitMakeRequest(photoPath)
                    } else {
                        ToastHelper.show("验证失败，请再试一次")
                    }
                }
            }
        )
    }

    companion object {
        /** What the permission aspect's closure (FaceVerificationActivityInvoker) runs. */
        @JvmStatic
        fun initCameraProvider(activity: FaceVerificationActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startCamera()
    }
}
