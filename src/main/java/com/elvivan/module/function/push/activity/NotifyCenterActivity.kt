/*
 * Full-screen notification popup that needs a NotifyPopDetailsBean in mNotifyPopDetailsBean and
 * finishes at once without one. onCreate may mark the window secure, sets the shared
 * NotifyProcessUtil.popupShowing flag and calls initView. initView plays the bean's video with its
 * image as thumbnail and applies the close-button and auto-close rules through two lazily built
 * timers. The action button opens the main screen or starts a download, and onDestroy releases the
 * player and clears the flag.
 */
package com.elvivan.module.function.push.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.databinding.ActivityCenterNotifyBinding
import com.elvivan.module.function.util.DownloadManager
import core.aop.SingleClick
import ext.navigateTo
import ext.setGone
import me.charity.core.base.activity.BaseBindingActivity
import util2.NotifyProcessUtil

/**
 * 居中通知弹窗（popup_style_type 3）：播放通知的素材，按钮与关闭规则同顶部卡片。
 * Reached by route from NotifyProcessActivity with the notice as the "bean" extra.
 */
@Route(path = "/function/push/NotifyCenterActivity")
class NotifyCenterActivity : BaseBindingActivity<ActivityCenterNotifyBinding>() {
    @Autowired(name = "bean")
    @JvmField
    var mNotifyPopDetailsBean: NotifyPopDetailsBean? = null

    override fun isSwipeBackDisabled(): Boolean = !super.isSwipeBackDisabled()

    /** Shows the close button once close_button_time seconds have passed (close_button_type 2). */
    val closeButtonTimer by lazy {
        // Built on first access from initView, after onCreate has rejected a null bean, so the !!
        // holds. A close_button_time of 5 gives a 5000 ms countdown in 1000 ms steps.
        CountDownTimer(lifecycle, mNotifyPopDetailsBean!!.close_button_time * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onFinish() {
                    mBinding.finishActivity.setGone(false)
                }
            })
        }
    }

    /** Closes the popup after popup_suspension_time seconds; 0 keeps it up. */
    val suspensionTimer by lazy {
        // Only started when popup_suspension_time is positive, so for 0 this lazy block never
        // runs. A value of 15 gives 15000 ms.
        CountDownTimer(lifecycle, mNotifyPopDetailsBean!!.popup_suspension_time * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onFinish() {
                    this@NotifyCenterActivity.finish()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mNotifyPopDetailsBean == null) {
            finish()
            return
        }
        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless capture is
        // allowed or whitelisted.
        if (!MMKVUtil.isCaptureAllowed() && !MMKVUtil.isCaptureWhitelisted()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Stays true until onDestroy resets it.
        NotifyProcessUtil.popupShowing = true
        initView()
    }

    fun initView() {
        with(mBinding) {
            setClickListeners(finishActivity, startCheck)
            val bean = mNotifyPopDetailsBean!!
            videoPlayer.setThumb(bean.image)
            videoPlayer.setLoop(true)
            videoPlayer.play(bean.popup_image_file)
            // Type 1 shows the close button at once, 2 hides it until closeButtonTimer finishes,
            // and 3 hides it for good. Any other value keeps the layout's visibility.
            when (bean.close_button_type) {
                1 -> finishActivity.setGone(false)
                2 -> {
                    finishActivity.setGone(true)
                    closeButtonTimer.start()
                }
                3 -> finishActivity.setGone(true)
            }
            if (bean.popup_suspension_time > 0) {
                suspensionTimer.start()
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.finish_activity -> finish()
            R.id.start_check -> {
                // push_type 1 hands the bean to the main screen, and 2 downloads jump_link and
                // closes. Other values do nothing.
                when (mNotifyPopDetailsBean!!.push_type) {
                    1 -> navigateTo("/app/entrance/MainActivity",
                        bundleOf("notifyPopDetailsBean" to mNotifyPopDetailsBean),
                        true)
                    2 -> {
                        DownloadManager(mNotifyPopDetailsBean!!.jump_link)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Every close path, including both timers and the close button, goes through here and gets the
     * scale-out exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, com.elvivan.module.common.R.anim.notify_anim_scale_center_out)
    }

    /** Back is ignored: the popup closes through its buttons or its timer. */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
        NotifyProcessUtil.popupShowing = false
    }

    /**
     * handleClick lets the click aspect call onClick with the intercepted view; the join point is
     * ignored.
     */
    companion object {
        /** What the click aspect's closure (NotifyCenterClickInvoker) runs. */
        @JvmStatic
        fun handleClick(target: NotifyCenterActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
