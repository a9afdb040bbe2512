/*
 * Shows a looping call-show video with a reminder text and steers the user towards membership
 * before opening the call-show preview screen. The route injector fills the @Autowired fields,
 * initView uses them for the player and text, and the preview bundle reuses the video fields.
 * onCreate sets up the window, tracking and status bar before initView, and the lifecycle
 * callbacks pause, resume and release the same player. startVIPCenterActivity picks one of three
 * paths: mobile binding, a subscribe popup or the VIP center directly. Popup code 0 and a
 * RESULT_OK from the VIP center both end on the preview screen.
 */
package com.elvivan.module.function.reloading.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowVipRemindBinding
import java.math.BigDecimal
import me.charity.core.base.activity.BaseBindingActivity
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import app.ext.ArouterNavigator
import app.analytics.AnalyticsEvents
import com.dylanc.tracker.PageTrackNode

@Route(path = "/function/reloading/SetCallShowVIPRemindActivity")
class SetCallShowVIPRemindActivity : BaseBindingActivity<ActivitySetCallShowVipRemindBinding>() {

    /**
     * Stays 0 when the route carries no videoId.
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId = 0L

    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover = ""

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl = ""

    @JvmField
    @Autowired(name = "remindContent")
    var mRemindContent = ""

    /**
     * Not shown on this screen, only forwarded in the preview bundle.
     */
    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: BigDecimal? = null

    /**
     * Only passed on as the VIP center's orderFrom extra and never sent to the preview.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    override fun useDefaultLayout() = !super.useDefaultLayout()

    fun initView() {
        val binding = mBinding
        // Both views route to onClick, which tells them apart by id.
        setOnClickListeners(binding.pageFinish, binding.startVipCenter)

        binding.vipRemindContent.text = mRemindContent

        // Each initView call attaches a new TxVodPlayer. Looping keeps the video replaying until
        // onPause pauses it.
        val videoView = binding.videoPlayer
        videoView.setTXVodPlayer(TxVodPlayer(this))
        videoView.setRenderMode(true)
        videoView.setLoop(true)
        videoView.setThumb(mVideoCover)
        videoView.play(mVideoUrl)
    }

    @SingleClick
    override fun onClick(view: View) {
        // Ids other than these two fall through without effect.
        when (view.id) {
            R.id.page_finish -> finish()
            R.id.start_vip_center -> startVIPCenterActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is added only when screenshots are disallowed and privacy mode is not off.
        // If either check passes, the window stays capturable.
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isPrivacyModeOff()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        Tracker.setPageTrackNode(this, PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "facechange_ringtone"))

        // Marks pageFinish as the title bar, so ImmersionBar can offset it for the status bar.
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens after super.onDestroy, so the player is torn down whatever the base
        // class does.
        binding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    /**
     * Calls to this method start the flow again from the top. The bind-mobile callback relies on
     * this to re-run the checks after a successful binding.
     */
    fun startVIPCenterActivity() {
        // 检查是否需要绑定手机号
        if (MMKVUtil.isLoggedIn() && MMKVUtil.needBindMobile()) {
            // 未绑定手机号，跳转到绑定手机号页面，使用 StartActivityLauncher 处理回调
            startActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    // After a successful binding, the flow restarts only for a non-member whose
                    // userLoginType is 0. Other users stay on this screen.
                    if (!MMKVUtil.isMember() && MMKVUtil.userLoginType() == 0) {
                        startVIPCenterActivity()
                    }
                }
            }
            // Returning here keeps the popup or the VIP center from opening while the binding
            // screen is up.
            return
        }
        // When the popup is shown, its status callback decides the next screen. Otherwise the VIP
        // center opens straight away.
        if (MMKVUtil.shouldShowRemindPopup()) {
            AlriTiaHelper(this)
                .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .setUserMobile(MMKVUtil.userMobileNumber().toString())
                .setUserLoginType(MMKVUtil.getLoginType())
                .setPopStyle(2)
                .setCurrentPageName("来电秀开通会员页")
                .setUseFunction("设置来电秀")
                .subscribe(object : SubscribeStatusListener {
                    override fun onStatusChanged(code: Int) {
                        // Status codes other than 0 and -2 do nothing.
                        when (code) {
                            0 -> {
                                // Code 0 stores remind choice 1 and enables reminders, then goes
                                // to the preview without passing through the VIP center.
                                MMKVUtil.setRemindChoice(1)
                                MMKVUtil.setRemindEnabled(true)
                                ArouterNavigator.navigate(this@SetCallShowVIPRemindActivity, "/function/reloading/SetCallShowPreviewActivity", bundleOf(
                                    "videoId" to mVideoId,
                                    "videoCover" to mVideoCover,
                                    "videoUrl" to mVideoUrl,
                                    "videoPrice" to mVideoPrice
                                ), true)
                            }
                            -2 -> {
                                // 跳转至会员中心页
                                startActivityLauncher.launch(Tracker.putReferrerTrackNode(Intent(this@SetCallShowVIPRemindActivity,
                                    VIPCenterActivity::class.java)
                                    .putExtra("orderFrom", mOrderFrom),
                                    this@SetCallShowVIPRemindActivity)
                                ) { resultCode, data ->
                                    navigateToPreviewOnResult(resultCode, data)
                                }
                            }
                        }
                    }
                })
        } else {
            // Same launch as the -2 branch, with orderFrom and the referrer track node attached.
            startActivityLauncher.launch(
                Tracker.putReferrerTrackNode(Intent(this,
                    VIPCenterActivity::class.java)
                    .putExtra("orderFrom", mOrderFrom),
                    this)
            ) { resultCode, data ->
                navigateToPreviewOnResult(resultCode, data)
            }
        }
    }

    /**
     * Any result other than RESULT_OK, such as backing out of the VIP center, leaves the user on
     * this screen.
     */
    private fun navigateToPreviewOnResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            ArouterNavigator.navigate(this, "/function/reloading/SetCallShowPreviewActivity", bundleOf(
                "videoId" to mVideoId,
                "videoCover" to mVideoCover,
                "videoUrl" to mVideoUrl,
                "videoPrice" to mVideoPrice
            ), true)
        }
    }
}
