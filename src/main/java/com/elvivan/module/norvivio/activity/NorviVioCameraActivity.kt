/*
 * Takes or picks a photo, shows it, and sends a compressed copy to the presenter for face
 * detection. It needs a HairStyleBean extra and finishes without one. showFaceDetectPoints rejects
 * turned faces and stores the returned key on the bean, then either opens the editor or asks the
 * presenter for style material. showFaceDetectResult records the style id and opens the editor
 * with the same mutated bean.
 */
package com.elvivan.module.norvivio.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityHairPaintCameraBinding
import dagger.hilt.android.AndroidEntryPoint
import ext.load
import jallaTra.NorviVioCameraPresenter
import navigation.navigateFromActivity
import norvivio.contract.FaceDetectContract
import toast.ToastUtils2

/**
 * Camera step of the hairstyle try-on (opened from the start screen's "take a photo" choice with the
 * chosen "hairStyleBean"): a photo is taken (or picked), its face key points are fetched, and for a
 * listed style the style's material is fetched before the editor opens with both.
 */
@AndroidEntryPoint
@Route(path = "/norvivio/NorviVioCameraActivity")
class NorviVioCameraActivity :
    Hilt_NorviVioCameraActivity<ActivityHairPaintCameraBinding, FaceDetectContract.FaceDetectView, NorviVioCameraPresenter>(),
    FaceDetectContract.FaceDetectView {

    private var mHairStyleBean: HairStyleBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra toasts and finishes. An extra of another type throws ClassCastException
        // on this cast.
        mHairStyleBean = intent.getSerializableExtra("hairStyleBean") as HairStyleBean?
        if (mHairStyleBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            finish()
            return
        }
        binding.titleBar.setOnTitleBarListener(this)
        setOnClickListeners(binding.startCamera, binding.startGallery, binding.retakePhoto)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Retake uses the same camera path, and every result ends in onPhoto with the file's
            // path.
            R.id.start_camera, R.id.retake_photo -> PictureSelectorUtil.startCamera(this) { onPhoto(it) }
            R.id.start_gallery -> PictureSelectorUtil.startGallery(this) { onPhoto(it) }
        }
    }

    /** Shows the photo, compresses it like the start screen does and asks for its face key points. */
    private fun onPhoto(path: String) {
        binding.previewImage.load(path)
        binding.retakePhoto.visibility = View.VISIBLE
        // The compressed JPEG goes to the temp directory while the preview keeps showing the
        // original file.
        val filePath = ImageCompressor.compressImage(this, path, 1200f, 1600f, StorageUtil.getTempFileDir(), Bitmap.CompressFormat.JPEG)
        presenter.detectFace(filePath)
    }

    override fun showFaceDetectPoints(key: String, bean: FaceKeyPointsBean?) {
        val hairStyleBean = mHairStyleBean ?: return
        // The same near-frontal rule as the start screen.
        if (bean == null || Math.abs(bean.yaw) > 20f || Math.abs(bean.roll) > 20f) {
            // Up to 20 either way passes: yaw -20 is accepted, while yaw 25, roll -21 or a null
            // result land here.
            ToastUtils2.show("请上传人脸正面照")
            return
        }
        // The key is stored on the bean, so the editor receives it whichever branch follows.
        hairStyleBean.userPictureDesPath = key
        // Type 1 opens the editor at once. Other types first pass the style's material_image, the
        // key and the points to the presenter.
        if (hairStyleBean.hairStyleType == 1) {
            navigateFromActivity("/norvivio/NorviVioEditActivity", bundleOf("hairStyleBean" to hairStyleBean, "faceKeyPointsBean" to bean), true)
        } else {
            presenter.submitFaceDetect(hairStyleBean.material_image, key, bean)
        }
    }

    override fun showFaceDetectResult(styleId: String?, key: String, bean: FaceKeyPointsBean) {
        val hairStyleBean = mHairStyleBean ?: return
        // A null or empty style id keeps the user on this screen with a toast.
        if (styleId.isNullOrEmpty()) {
            ToastUtils2.show("发型素材获取失败，请稍后再试")
            return
        }
        hairStyleBean.hairMaterialDesPath = styleId
        navigateFromActivity("/norvivio/NorviVioEditActivity", bundleOf("hairStyleBean" to hairStyleBean, "faceKeyPointsBean" to bean), true)
    }
}
