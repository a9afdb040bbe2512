/*
 * Builds the settings screen. onCreate blocks screenshots outside debug and test builds, registers
 * page tracking, and shows or hides rows based on stored MMKV flags. onClick then routes each row
 * tap. Title taps are counted in titleClickCount, and once that count reaches ten, tapping the
 * debug-show row saves the debug flag and reveals the debug-info row. The upload row opens a popup
 * whose callback stores the video URL in pendingVideoUrl and then starts face verification. Only a
 * successful result that carries a non-empty image URL sends both URLs to the presenter.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import tracking.TrackPage
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetUpBinding
import com.elvivan.module.function.widget.dialog.UploadFaceVideoXPopup
import app.feature.SetUpContract
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import ext.getContextString
import ext.navigateTo
import ext.setVisible
import navigation.navigateFromActivity
import app.mine.presenter.SetUpPresenter
import alritia.AlriTiaHelper

/**
 * 描述：设置页面
 */
@AndroidEntryPoint
@Route(path = "/function/mine/SetUpActivity")
class SetUpActivity : Hilt_SetUpActivity<ActivitySetUpBinding, SetUpContract.View, SetUpPresenter>(),
    SetUpContract.View {

    /** 标题受击次数（用于触发调试模式） */
    private var titleClickCount = 0
    /** 待上传的视频 URL（人脸校验前暂存） */
    private var pendingVideoUrl = ""

    override fun onTitleClick(titleBar: TitleBar?) {
        // Each title tap adds one, and nothing here resets the count, so it keeps growing for the
        // life of the activity until the debug_show_view branch reads it.
        titleClickCount++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 保护功能：非调试版本禁止系统截屏
        if (!MMKVUtil.isDebugBuild() && !MMKVUtil.isTestBuild()) {
            // FLAG_SECURE keeps this window out of screenshots and screen recordings; it is
            // skipped when either the debug build flag or the test build flag is set.
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        }

        val pageParams = TrackPage.pageParams()
        // Attaches the shared page params plus a fixed page_name of settings to this activity's
        // tracking node.
        Tracker.setPageTrackNode(this, PageTrackNode(this, pageParams, "page_name" to "settings"))

        setTitleName("设置")

        setClickListeners(
            mBinding.partnerCenter,
            mBinding.userAgreement,
            mBinding.userPrivacy,
            mBinding.userMobile,
            mBinding.debugInfo,
            mBinding.pureMode,
            mBinding.debugShowView,
            mBinding.alriTiaUnsubscribe,
            mBinding.uploadVideo
        )
        // 合作创收仅对游客可见
        mBinding.partnerCenter.setVisible(MMKVUtil.isTourist())
        // 解约按钮可见性
        mBinding.alriTiaUnsubscribe.setVisible(MMKVUtil.isAdDebug() || MMKVUtil.getLoginType() == 0)
        // 注册用户设置用户手机号，游客隐藏
        mBinding.userMobile.setRightText(MMKVUtil.getUserMobile())
        // The mobile text is set on the line above even for tourists, and isVisible = false hides
        // the row as GONE, so that text is simply not shown.
        mBinding.userMobile.isVisible = !MMKVUtil.isTourist()
        // 恢复调试信息按钮可见状态
        if (MMKVUtil.isDebugInfoVisible()) {
            // This only turns the row on; when the stored flag is off, the row keeps whatever
            // visibility the layout gives it.
            mBinding.debugInfo.visibility = View.VISIBLE
        }
    }

    /** 处理点击事件 */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_agreement -> openAgreement(1)
            R.id.user_privacy -> openAgreement(2)
            R.id.user_mobile -> {
                // 用户手机号点击不处理
            }
            R.id.pure_mode -> {
                // 纯净模式页面
                navigateTo("/function/mine/PureModeActivity")
            }
            R.id.debug_info -> {
                // 跳转 Debug
                navigateTo("/function/mine/DebugInfoActivity")
            }
            R.id.partner_center -> {
                // 跳转合作创收页面
                navigateTo("/function/mine/PartnerCenterActivity")
            }
            R.id.debug_show_view -> {
                // Debug 界面显示
                if (titleClickCount >= 10) {
                    MMKVUtil.setDebugEnabled(true)
                    mBinding.debugInfo.visibility = View.VISIBLE
                }
            }
            R.id.upload_video -> {
                // 弹窗上传视频
                showUploadPopup()
            }
            R.id.ring_member_unsubscribe -> {
                // 铃音会员解约
                AlriTiaHelper(this)
                    .setUserMobile(MMKVUtil.getUserMobile().toString())
                    .setUserLoginType(MMKVUtil.getLoginType())
                    .setAppName(getContextString(com.elvivan.module.res.R.string.build_app_name))
                    .unsubscribe()
            }
        }
    }

    /** 展示视频上传弹窗 */
    private fun showUploadPopup() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(UploadFaceVideoXPopup(this).apply {
                // The popup is destroyed on dismiss, so each tap on the upload row builds a new
                // popup and registers this listener again.
                setOnUploadClickListener { onUploadedVideo(it) }
            })
            .show()
    }

    /** 视频上传回调 */
    private fun onUploadedVideo(it: String) {
        // Kept in a field because the face verification result arrives later in a separate
        // callback, and that callback still needs the video URL.
        pendingVideoUrl = it
        openFaceVerification()
    }

    /**
     * 跳转人脸校验页面，接收校验结果。
     */
    private fun openFaceVerification() {
        startActivityLauncher.launch(FaceVerificationActivity::class.java, bundleOf()) { resultCode, intent ->
            if (resultCode == RESULT_OK && intent != null) {
                val imageUrl = intent.getStringExtra("imageUrl")
                if (!imageUrl.isNullOrEmpty()) {
                    presenter.uploadVideo(pendingVideoUrl, imageUrl)
                }
            }
        }
    }

    /** 打开协议页面 */
    private fun openAgreement(type: Int) {
        // The type comes from onClick: 1 for the user agreement row and 2 for the privacy row.
        navigateFromActivity("/common/UserAgreementActivity", bundleOf("type" to type))
    }

    companion object {
        /** What the click aspect's closure (SetUpActivityClickInvoker) runs. */
        @JvmStatic
        fun handleClick(target: SetUpActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
