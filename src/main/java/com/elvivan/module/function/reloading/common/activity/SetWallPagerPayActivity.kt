/*
 * Shows a looping video preview with the current time and date over it, lets the user choose a pay
 * method and pay, then sets the video as a live wallpaper and opens a success page. Clicks reach
 * the presenter through onClick, and the presenter's VipPopupView callbacks drive the waiting
 * popup, the countdown and the sound choice dialog. The sound dialog continues into
 * requestDownloadPermission, while the countdown and the set-wallpaper button continue into
 * setWallPager; the @Permissions aspect wraps both methods. initView starts the player and the
 * pay-button pulse, and onDestroy releases them.
 */
package com.elvivan.module.function.reloading.common.activity

import android.Manifest
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.entry.FragmentMarker
import app.ext.ArouterNavigator
import app.alritia.contract.VipPopupContract.VipPopupView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.Listener as CountTimerListener
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetWallPagerPayBinding
import com.elvivan.module.function.service.LiveWallpaperLauncher
import com.lxj.xpopup.core.BasePopupView
import core.aop.Permissions
import core.aop.SingleClick
import java.math.BigDecimal
import navigation.pulse
import overlay.PopupFactory.PopupBuilder
import popup.EmptyPopupListener
import reloading.presenter.SetWallPaperPayPresenter
import toast.ToastUtils2

@FragmentMarker
@Route(path = "/function/reloading/SetWallPagerPayActivity")
class SetWallPagerPayActivity : Hilt_SetWallPagerPayActivity<ActivitySetWallPagerPayBinding, VipPopupView, SetWallPaperPayPresenter>(), VipPopupView {

    companion object {
        // What the permission aspect's closures run: SetWallPagerPayInvoker (requestDownloadPermission),
        // SetWallPagerPayAltInvoker (the screen's one other permission method, setWallPager).
        @JvmStatic
        fun startDownload(activity: SetWallPagerPayActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.requestDownloadPermission()

        @JvmStatic
        fun payForVideo(activity: SetWallPagerPayActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.setWallPager()
    }

    /**
     * The generated injector fills these four fields from the intent. The defaults stay when an
     * extra is absent, except for mVideoPrice, which becomes null.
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

    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: BigDecimal? = null

    /**
     * 1 微信 2 支付宝
     */
    private var payType: Int = MMKVUtil.getDefaultPayType()

    /**
     * 有声无声模式选择弹窗
     */
    private var messagePopup: MessageXPopup? = null

    /**
     * 等待弹窗
     */
    private var waitingPopup: ExportWaitingXPopup? = null

    /**
     * 启动pay按钮动画
     */
    private var startPayAnimator: AnimatorSet? = null

    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun requestDownloadPermission() {
        // Runs only once the aspect has the two storage permissions, and then only reports the
        // video id and url to the presenter.
        presenter.reportVipPopup(mVideoId, mVideoUrl)
    }

    /**
     * 设置壁纸
     */
    @Permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, valueRemark = "以上权限仅用于设置桌面壁纸")
    private fun setWallPager() {
        // Stores the local path for this video id before the picker opens; the picker's callback
        // then moves on to the success page.
        MMKVUtil.setCustomFaceSwapVideoPath(StorageUtil.getCustomFaceSwapVideoPath(mVideoId))
        LiveWallpaperLauncher.launchLiveWallpaperPicker(startActivityLauncher) {
            navigateToSuccess()
        }
    }

    /**
     * Swaps the pay controls for the set-wallpaper button, then asks for the sound mode; the
     * dialog's answer goes on to requestDownloadPermission.
     */
    override fun onVipPopupClose() {
        binding.groupPay.visibility = View.GONE
        binding.setWallPager.visibility = View.VISIBLE
        showSoundChoiceDialog()
    }

    override fun onVipPopupShow() {
        // The countdown moves the waiting popup's progress forward and ends by calling
        // setWallPager.
        startCountdown()
    }

    override fun onVipPopupStart() {
        // This is null-safe, so when no waiting popup was ever built, only the failure toast is
        // shown.
        waitingPopup?.dismiss()
        ToastUtils2.showToast("壁纸设置失败")
    }

    override fun onVipPopupDone() {
        showWaitingPopup()
    }

    override fun onVipPopupError(code: Int) {
        // The code goes straight into the waiting popup as its progress value.
        waitingPopup?.setProgress(code)
    }

    override fun useDefaultLayout(): Boolean {
        // Returns the opposite of whatever the base class answers.
        return !super.useDefaultLayout()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Each of these five views sends its clicks to onClick below.
        setOnClickListeners(binding.pageFinish, binding.wxPayLayout, binding.aliPayLayout, binding.startPay, binding.setWallPager)

        binding.startPay.text = "支付${mVideoPrice}元，设为壁纸"

        // 初始化值
        binding.videoPlayer.setTXVodPlayer(TxVodPlayer(this))
        binding.videoPlayer.setRenderMode(true)
        binding.videoPlayer.setLoop(true)
        binding.videoPlayer.setThumb(mVideoCover)
        binding.videoPlayer.play(mVideoUrl)
        val now = TimeUtils.getNowMills()
        binding.mobileTime.text = TimeUtils.millis2String(now, "HH:mm")
        binding.mobileDate.text = "${TimeUtils.millis2String(now, "MM月dd日")}  ${TimeUtils.getChineseWeek(now)}"

        updatePayTypeSelection()
        // Posted to the view's queue so that the pulse starts after the current pass; the returned
        // animator is kept so onDestroy can cancel it.
        binding.startPay.post {
            startPayAnimator = binding.startPay.pulse()
        }
    }

    /**
     * 显示背景音乐选择弹窗
     */
    private fun showSoundChoiceDialog() {
        // Built once and reused, so later calls show the same instance with the same listener.
        if (messagePopup == null) {
            messagePopup = MessageXPopup(this).apply {
                setMessageTitle("声音设置")
                setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
                setCancelContent("有声模式")
                setSubmitContent("无声模式")
                setFocusButton(false)
                // Positive is the submit button, labelled for silent mode, so sound is enabled
                // only when the cancel button is pressed; either choice goes on to
                // requestDownloadPermission.
                setOnMessageClickListener { isPositive ->
                    MMKVUtil.setIsSoundEnabled(!isPositive)
                    requestDownloadPermission()
                }
            }
        }
        PopupBuilder(this).asCustom(messagePopup).show()
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        waitingPopup?.setProgress(0)
        val countTimer = CountTimer(lifecycle, 100)
        countTimer.setListener(object : CountTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // While at most 5000 ms remain, progress equals the remaining tenths of a second
                // times two. For example, 2500 ms gives 25 * 2 = 50, 5000 ms gives 100, and
                // integer division makes 2550 ms give 50 as well.
                if (millisUntilFinished <= 5000L) {
                    waitingPopup?.setProgress((millisUntilFinished / 100 * 2).toInt())
                } else {
                    // A tick above 5000 ms stops the timer, fills and closes the popup, and goes
                    // on to set the wallpaper.
                    countTimer.cancel()
                    waitingPopup?.setProgress(100)
                    waitingPopup?.dismiss()
                    setWallPager()
                }
            }
        })
        countTimer.start()
    }

    /**
     * 更新支付方式选择状态
     */
    private fun updatePayTypeSelection() {
        // The highlights follow payType alone; a value other than 1 or 2 leaves both unselected.
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    @SingleClick
    override fun onClick(v: View) {
        when {
            v.id == R.id.page_finish -> {
                finish()
            }

            v.id == R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }

            v.id == R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }

            v.id == R.id.start_pay -> {
                // A logged-in user who still has to bind a mobile number is sent to the bind-mobile
                // page and no pay request is made.
                if (MMKVUtil.getIsLogin() && MMKVUtil.isNeedBindMobile()) {
                    // The early return below skips the pay request entirely, so the user lands on
                    // this page again after binding.
                    ArouterNavigator.navigate(
                        this@SetWallPagerPayActivity,
                        "/common/BindMobileLoginActivity"
                    )
                    return
                }
                // Any payType other than 1 takes the closeVipPopup branch.
                if (payType == 1) {
                    presenter.loadVipPopup(mVideoId)
                } else {
                    presenter.closeVipPopup(mVideoId)
                }
            }

            v.id == R.id.set_wall_pager -> {
                setWallPager()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window, unless either of the
        // two stored flags is set.
        if (!MMKVUtil.getIsPictureSecurity() && !MMKVUtil.getIsMember2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and cancels the pulse that initView started; the animator reference
        // is cleared so that nothing keeps it.
        binding.videoPlayer.release()
        startPayAnimator?.cancel()
        startPayAnimator = null
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume keep the preview from playing while the page is in
        // the background.
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    private fun showWaitingPopup() {
        if (waitingPopup == null) {
            waitingPopup = ExportWaitingXPopup(this)
        }
        // Returns early while the popup is showing, so a repeated onVipPopupDone does not stack a
        // second popup or reset its progress.
        if (waitingPopup!!.isShow()) return
        waitingPopup!!.setProgress(0)
        waitingPopup!!.setMessageContent("正在为您设置壁纸，请稍后")
        // Neither outside touches nor the back key can close it; the ad loads only once the popup
        // view is attached.
        PopupBuilder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onAttached(view: BasePopupView) {
                    waitingPopup?.loadAd(this@SetWallPagerPayActivity)
                }
            })
            .asCustom(waitingPopup)
            .show()
    }

    private fun navigateToSuccess() {
        // Passes videoId and videoCover under the same keys the autowired fields of this screen
        // read.
        ArouterNavigator.navigateWithBundle(
            this@SetWallPagerPayActivity,
            "/function/reloading/SetWallPagerSuccessActivity",
            bundleOf("videoId" to mVideoId, "videoCover" to mVideoCover),
            true
        )
    }
}
