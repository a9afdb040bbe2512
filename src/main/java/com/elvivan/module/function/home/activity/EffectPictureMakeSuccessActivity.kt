/*
 * Shows an image loaded from the routed imageUrl and lets the user save it to the system gallery.
 * A click asks the presenter, under storage permissions, to fetch the image. The presenter's local
 * path comes back in showFeedbackResult, which copies it into the gallery and records it in
 * savedPath. A successful copy opens a progress popup driven by a timer. Screen capture is blocked
 * unless screenshots or screen recording are allowed.
 */
package com.elvivan.module.function.home.activity

import ToastHelper.ToastUtils2
import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.databinding.ActivityEffectPictureMakeSuccessBinding
import com.lxj.xpopup.core.BasePopupView
import app.contract.FeedbackContract
import dagger.hilt.android.AndroidEntryPoint
import ext.load2
import app.image2.DownloadImagePresenter

@AndroidEntryPoint
@Route(path = "/function/home/EffectPictureMakeSuccessActivity")
class EffectPictureMakeSuccessActivity : Hilt_EffectPictureMakeSuccessActivity<ActivityEffectPictureMakeSuccessBinding,
        FeedbackContract.View, DownloadImagePresenter>(), FeedbackContract.View {

    /** 已保存到系统相册的图片路径  */
    private var savedPath: String? = null

    // 自动解析
    @Autowired(name = "imageUrl")
    @JvmField
    var imageUrl: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    fun initView() {
        if ((!title.isNullOrEmpty())) {
            setTitleName(title!!)
        }

        setOnClickListeners(mBinding.saveImage)


        mBinding.photoStyleImage.load2(imageUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both settings are off, so allowing either one leaves
        // capture possible.
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isScreenRecordAllowed()) window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        // savedPath stays null until a gallery copy succeeds, and the file must still exist, so
        // deleting it lets the next click download again.
        if (FileUtils.isFileExists(savedPath)) {
            ToastUtils2.show("已保存到系统相册")
            return
        }
        startDownloadPhoto()
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        valueRemark = "以上权限仅用于保存图片到系统相册"
    )
    private fun startDownloadPhoto() {
        val presenter = mPresenter
        // imageUrl!! throws if the route supplied no imageUrl.
        presenter.submitFeedback(imageUrl!!)
    }

    override fun showFeedbackResult(result: String?) {
        // A null or missing path shows the failure toast; if the gallery copy returns false,
        // savedPath stays unset so another click retries.
        if (FileUtils.isFileExists(result)) {
            if (MediaStoreUtil.saveBitmapFromPath(this@EffectPictureMakeSuccessActivity, result)) {
                savedPath = result
                showExportingXPopup()
            }
        } else {
            ToastUtils2.show("保存失败")
        }
    }

    fun showExportingXPopup() {

        // The popup ignores back presses and outside touches, so only the timer closes it, and it
        // is destroyed on dismiss, so each save builds a new one.
        val exportPopup = ExportWaitingXPopup(this)
        // 显示导出进度弹窗
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {

                    val countTimer = CountTimer(lifecycle, 100L)
                    countTimer.setListener(object : CountTimer.Listener {

                        override fun onTick(progress: Long) {
                            // Integer division steps the bar: progress 150 gives (150/100)*2 = 2,
                            // 2500 gives 50 and 5000 gives 100; the first tick above 5000 cancels
                            // the timer, closes the popup and shows the saved toast.
                            if (progress <= 5000L) {
                                exportPopup.setProgress(((progress / 100) * 2).toInt())
                                return
                            }
                            countTimer.cancel()
                            exportPopup.setProgress(100)
                            exportPopup.dismiss()

                            ToastUtils2.show("已保存到系统相册")

                        }

                    })
                    countTimer.start()


                }

                override fun onCreated(popupView: BasePopupView) {
                    // The ad is loaded when the popup view is created, before onShow starts the
                    // timer.
                    exportPopup.loadAd(this@EffectPictureMakeSuccessActivity)
                }
            })
            .asCustom(exportPopup).show()


    }


}
