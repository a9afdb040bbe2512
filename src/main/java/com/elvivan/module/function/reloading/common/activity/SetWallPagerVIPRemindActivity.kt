/*
 * Shows a prompt that setting a video as wallpaper needs membership, with a looping preview of
 * that video and a mock lock screen clock and date. The video and prompt fields are filled from
 * intent extras by the companion injector class, and initView reads them once during onCreate. The
 * membership button first sends logged-in users who still need a bound mobile number to binding
 * and then retries. Otherwise it opens either the AlriTia subscription popup or the VIP center,
 * depending on a stored flag. When the user succeeds, it routes to the wallpaper pay page with the
 * same four video extras. The player is paused, resumed and released along with the activity
 * lifecycle.
 */
package com.elvivan.module.function.reloading.common.activity

import core.aop.SingleClick
import app.analytics.AnalyticsEvents
import router.navigateTo
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetWallPagerVipRemindBinding
import me.charity.core.base.activity.BaseBindingActivity
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import java.math.BigDecimal

/**
 * 壁纸开启会员页面
 */
@Route(path = "/function/reloading/SetWallPagerVIPRemindActivity")
class SetWallPagerVIPRemindActivity : BaseBindingActivity<ActivitySetWallPagerVipRemindBinding>() {

    /**
     * Filled from the "videoId" extra; stays 0 when that extra is absent, and is forwarded
     * unchanged to the pay page.
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0

    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String = ""

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String = ""

    /**
     * Nullable because the injector assigns the raw serializable extra, which is null when it is
     * missing; it is forwarded to the pay page as it is.
     */
    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: BigDecimal? = null

    /**
     * Passed to the VIP center as its "orderFrom" extra; it may be null there, and it is not
     * forwarded to the pay page.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    /**
     * Text shown in vipRemindContent; it stays empty when no "remindContent" extra is given.
     */
    @JvmField
    @Autowired(name = "remindContent")
    var mRemindContent: String = ""

    /**
     * Returns the negation of the base class's answer, so this screen takes whichever layout mode
     * the base does not use by default.
     */
    override fun useDefaultLayout(): Boolean {
        return !super.useDefaultLayout()
    }

    /**
     * Wires both buttons to onClick, starts the looping preview over its cover thumbnail, and
     * fills the mock lock screen from a single clock reading.
     */
    @SuppressLint("SetTextI18n")
    fun initView() {
        binding.apply {
            setOnClickListeners(pageFinish, startVipCenter)
            vipRemindContent.text = mRemindContent

            videoPlayer.apply {
                setTXVodPlayer(TxVodPlayer(this@SetWallPagerVIPRemindActivity))
                setRenderMode(true)
                setLoop(true)
                setThumb(mVideoCover)
                play(mVideoUrl)
            }

            // Both the time and the date lines are formatted from this one timestamp, so they
            // always describe the same instant.
            val now = TimeUtils.getNowMills()

            // 时间
            mobileTime.text = TimeUtils.millis2String(now, "HH:mm")

            // 日期
            mobileDate.text = "${TimeUtils.millis2String(now, "MM月dd日")}  ${TimeUtils.getChineseWeek(now)}"
        }
    }

    /**
     * Any other view id falls through and does nothing.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.start_vip_center -> {
                startVIPCenterActivity()
            }
        }
    }

    /**
     * The calls to setAlriTiaLevel and setAlriTia in status branch 0 are the only state this
     * screen writes. Every successful path ends on the pay page route with the same video extras.
     */
    fun startVIPCenterActivity() {
        // A logged-in user who still needs a bound mobile number must bind before any purchase
        // flow starts.
        if (MMKVUtil.isLogin() && MMKVUtil.isNeedBindMobile()) {
            startActivityLauncher.launch(
                BindMobileLoginActivity::class.java,
                bundleOf()
            ) { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    // After binding succeeds, the method is re-entered only if the user is still
                    // not a member and has VIP level 0, so the login and binding check runs again
                    // from the top.
                    if (!MMKVUtil.isMember() && MMKVUtil.getVipLevel() == 0) {
                        startVIPCenterActivity()
                    }
                }
            }
        } else {
            // The stored AlriTia flag chooses between the subscription popup and the plain VIP
            // center launch.
            if (MMKVUtil.isAlriTiaEnabled()) {
                AlriTiaHelper(this)
                    .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                    .setUserMobile(MMKVUtil.getUserMobile().toString())
                    .setUserLoginType(MMKVUtil.getLoginType())
                    .setPopStyle(3)
                    .setCurrentPageName("壁纸开通会员页")
                    .setUseFunction("设置壁纸")
                    .subscribe(object : SubscribeStatusListener {
                        override fun onStatusChanged(status: Int) {
                            // Status -2 goes on to the VIP center and then to the pay page on
                            // RESULT_OK. Status 0 counts as already subscribed and goes straight
                            // to the pay page. Any other status is ignored, so the user stays on
                            // this screen.
                            when (status) {
                                -2 -> {
                                    // 前往会员中心开通
                                    startActivityLauncher.launch(
                                        Tracker.putReferrerTrackNode(
                                            Intent(
                                                this@SetWallPagerVIPRemindActivity,
                                                VIPCenterActivity::class.java
                                            ).apply {
                                                putExtra("orderFrom", mOrderFrom)
                                            }, this@SetWallPagerVIPRemindActivity
                                        )
                                    ) { resultCode, data ->
                                        if (resultCode == RESULT_OK) {
                                            navigateTo(this@SetWallPagerVIPRemindActivity,
                                                "/function/reloading/SetWallPagerPayActivity", bundleOf(
                                                "videoId" to mVideoId,
                                                "videoCover" to mVideoCover,
                                                "videoUrl" to mVideoUrl,
                                                "videoPrice" to mVideoPrice
                                            ), true)
                                        }
                                    }
                                }
                                0 -> {
                                    // Records AlriTia level 1 and sets the flag before leaving, so
                                    // later screens see the subscription.
                                    MMKVUtil.setAlriTiaLevel(1)
                                    MMKVUtil.setAlriTia(true)
                                    // 跳转壁纸支付页面
                                    navigateTo(
                                        this@SetWallPagerVIPRemindActivity,
                                        "/function/reloading/SetWallPagerPayActivity",
                                        bundleOf(
                                            "videoId" to mVideoId,
                                            "videoCover" to mVideoCover,
                                            "videoUrl" to mVideoUrl,
                                            "videoPrice" to mVideoPrice
                                        ), true
                                    )
                                }
                            }
                        }
                    })
            } else {
                // Same VIP center path as AlriTia status -2. A cancelled or failed result leaves
                // the user on this screen.
                startActivityLauncher.launch(Tracker.putReferrerTrackNode(Intent(
                    this@SetWallPagerVIPRemindActivity,
                    VIPCenterActivity::class.java
                ).apply {
                    putExtra("orderFrom", mOrderFrom)
                }, this@SetWallPagerVIPRemindActivity)
                ) { resultCode, data ->
                    if (resultCode == RESULT_OK) {
                        navigateTo(this@SetWallPagerVIPRemindActivity,
                            "/function/reloading/SetWallPagerPayActivity", bundleOf(
                            "videoId" to mVideoId,
                            "videoCover" to mVideoCover,
                            "videoUrl" to mVideoUrl,
                            "videoPrice" to mVideoPrice
                        ), true)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording unless debug mode is on or
        // screenshots are explicitly allowed.
        if (!MMKVUtil.isDebugMode() && !MMKVUtil.isScreenshotAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Tags the page as "facechange_wallpaper" so analytics events from this screen and the
        // pages it launches carry that page name.
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "facechange_wallpaper")
        )

        // Pads the close button below the status bar, then uses light status bar text over the
        // video background.
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()

        // Runs last, after the injected fields and the window setup are in place.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the player when the activity is destroyed, so its decoder and its network
        // stream are not kept after the screen closes.
        binding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()

        // Pauses playback while the page is hidden; onResume resumes the same stream instead of
        // restarting it.
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()

        binding.videoPlayer.resume()
    }
}
