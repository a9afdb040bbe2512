/*
 * Lists hair styles in a three-column grid and walks the user from a chosen style to the edit
 * screen. A grid tap or the start button first sets mHairStyleBean, then the same popup offers the
 * gallery or the camera. The camera choice navigates straight away with the bean. A gallery photo
 * is compressed and sent to the presenter for face key points, which return through
 * showFaceKeyPoints. Near-frontal faces then either open the edit screen directly (type 1) or go
 * back to the presenter with the style material, finishing in showFaceKeyPointsForStyle.
 */
package com.elvivan.module.norvivio

import app.analytics.AnalyticsEvents
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.norvivio.adapter.NorviVioStartAdapter
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityNorvivioStartBinding
import com.elvivan.module.norvivio.dialog.StartNorviVioXPopup
import com.lxj.xpopup.XPopup
import norvivio.contract.FaceKeyPointsContract.FaceKeyPointsView
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import jallaTra.NorviVioStartPresenter
import navigation.navigateFromActivity
import toast.ToastUtils2
import app.ext.getContextColor
import ui.loadWithPlaceholder
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/norvivio/NorviVioStartActivity")
class NorviVioStartActivity : Hilt_NorviVioStartActivity<ActivityNorvivioStartBinding, FaceKeyPointsView, NorviVioStartPresenter>(), FaceKeyPointsView {
    @Inject
    lateinit var mNorviVioStartAdapter: NorviVioStartAdapter
    /**
     * Shared by both popup choices and both presenter callbacks; it must be assigned by a grid tap
     * or the start button before any of them runs, or lateinit access throws.
     */
    private lateinit var mHairStyleBean: HairStyleBean
    // true: pick a picture from the gallery, false: open the camera
    private val startPopup by lazy { StartNorviVioXPopup(this).apply { setOnChoicePictureClickListener { fromGallery -> if (fromGallery) pickPhoto() else onTakePhotoChoice() } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarView()?.setBackgroundColor(getContextColor(R.color.c_f3f3f3))
        Tracker.setPageTrackNode(this, PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "hairchange_home"))
        Tracker.postTrack(this, "hairchange_home_show")
        // This node is the one updated with the style id on each grid tap.
        Tracker.setTrackNode(this, CustomTrackNode())
        initView()
    }

    fun initView() {
        viewBinding.run {
            setOnClickListeners(startChange)
            loadWithPlaceholder(norviVioImage, R.mipmap.ic_hair_paint_start_head)
            recyclerView.run {
                layoutManager = GridLayoutManager(this@NorviVioStartActivity, 3)
                // The tapped position is resolved to its bean, so later steps read the chosen
                // style from the field, not the adapter.
                mNorviVioStartAdapter.setOnItemClickListener { _, _, position ->
                    mHairStyleBean = mNorviVioStartAdapter.getItem(position)
                    // The id is stored in the node before posting, so the click event carries it.
                    Tracker.updateTrackNode(this, CustomTrackNode::class.java) { paramsMap = mutableMapOf("hairchange_home_id" to "${mHairStyleBean.id}") }
                    Tracker.postTrack(this, "hairchange_home_click", CustomTrackNode::class.java)
                    showStartNorviVioXPopup()
                }
                adapter = mNorviVioStartAdapter
                addItemDecoration(GridSpaceItemDecoration(this@NorviVioStartActivity, me.charity.core.R.dimen.dp_12, false))
            }
        }
        presenter.releaseFaceKeyPoints()
    }

    @SingleClick
    private fun showStartNorviVioXPopup() {
        // The lazy popup means every show reuses one instance and its listener.
        XPopup.Builder(this).asCustom(startPopup).show()
    }

    private fun onTakePhotoChoice() {
        // The camera screen gets the chosen style under the same key the edit screen uses.
        navigateFromActivity("/norvivio/NorviVioCameraActivity", bundleOf("hairStyleBean" to mHairStyleBean))
    }

    private fun pickPhoto() {
        PictureSelectorUtil.startGallery(this) {
            // The picked image is compressed to a JPEG in the temp directory, with 1200 and 1600
            // as size arguments; the presenter gets only the new path.
            val filePath = ImageCompressor.compressImage(this, it, 1200f, 1600f, StorageUtil.getTempFileDir(), Bitmap.CompressFormat.JPEG)
            presenter.loadFaceKeyPoints(filePath)
        }
    }

    override fun showHairStyles(hairStyleBeanList: List<HairStyleBean>) {
        mNorviVioStartAdapter.run {
            setList(hairStyleBeanList)
            // Every server style is forced to type 2, which showFaceKeyPoints reads to pick the
            // material path.
            data.forEach { bean ->
                bean.hairStyleType = 2
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // The built-in original style is type 1, id -1, so it skips material loading and goes
        // straight to editing.
        mHairStyleBean = HairStyleBean(-1, "原发型", R.mipmap.ic_original_hair_style, defaultStyle = true, hairStyleType = 1)
        Tracker.postTrack(this, "hairchange_home_button_click")
        showStartNorviVioXPopup()
    }

    override fun showFaceKeyPoints(userPictureDesPath: String, face: FaceKeyPointsBean?) {
        // Only near-frontal faces are accepted
        if (face == null || Math.abs(face.yaw) > 20f || Math.abs(face.roll) > 20f) {
            ToastUtils2.show("请上传人脸正面照")
            return
        }
        // Set before branching, so both routes carry the user photo path.
        mHairStyleBean.userPictureDesPath = userPictureDesPath
        if (mHairStyleBean.hairStyleType == 1) {
            navigateFromActivity("/norvivio/NorviVioEditActivity", bundleOf("hairStyleBean" to mHairStyleBean, "faceKeyPointsBean" to face))
        } else {
            // The reply comes back through showFaceKeyPointsForStyle with the local material path.
            presenter.saveFaceKeyPoints(mHairStyleBean.material_image, userPictureDesPath, face)
        }
    }

    override fun showFaceKeyPointsForStyle(hairMaterialDesPath: String?, userPictureDesPath: String, faceKeyPointsBean: FaceKeyPointsBean) {
        // On null or empty, navigation stops, but the bean keeps the user path set earlier.
        if (hairMaterialDesPath.isNullOrEmpty()) {
            ToastUtils2.show("发型素材获取失败，请稍后再试")
            return
        }
        // run makes the bean `this`, so the material path and the bundled bean are the same
        // object.
        mHairStyleBean.run {
            this.hairMaterialDesPath = hairMaterialDesPath
            navigateFromActivity("/norvivio/NorviVioEditActivity", bundleOf("hairStyleBean" to this, "faceKeyPointsBean" to faceKeyPointsBean))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StorageUtil.clearTempFiles()
    }

    companion object {
        /** What the click aspect's closure runs: the click's own body. */
        @JvmStatic
        fun onClickAroundBody(activity: NorviVioStartActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) {
            // Just forwards to onClick; the join point is not read.
            activity.onClick(view)
        }
    }
}
