/*
 * Shows a push notification as a fixed-width popup pinned under the status bar, built from a
 * NotifyPopDetailsBean received under the "bean" key. onCreate positions the window and sets
 * NotifyProcessUtil.popupShowing, then initView fills the views and starts whichever lazy
 * CountDownTimers the bean asks for. Clicks close the popup or act on push_type; finish plays a
 * scale-out animation and onDestroy clears the flag.
 */
package com.elvivan.module.function.push.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import ext.getContextDimenPixel
import ext.load2 as loadImage
import ext.navigateTo
import ext.setGone
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.databinding.ActivityLargeTopNotifyBinding
import com.elvivan.module.function.util.DownloadManager
import core.aop.SingleClick
import me.charity.core.base.activity.BaseBindingActivity
import util2.NotifyProcessUtil

@Route(path = "/function/push/LargeTopNotifyActivity")
class NotifyLargeTopActivity : BaseBindingActivity<ActivityLargeTopNotifyBinding>() {
    @Autowired(name = "bean")
    @JvmField
    var mNotifyPopDetailsBean: NotifyPopDetailsBean? = null

    /**
     * Returns the opposite of the base class's answer, whatever that default is.
     */
    override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the scale-out exit animation applies to this closing, with no
        // animation for the screen revealed beneath.
        overridePendingTransition(0, com.elvivan.module.common.R.anim.notify_anim_scale_top_out)
    }

    fun initView() {
        with(mBinding) {
            setClickListeners(finishActivity, startCheck)

            // initView is called only from onCreate's non-null branch, so this assertion holds
            // there.
            val bean = mNotifyPopDetailsBean!!
            notifyContent.text = bean.title
            if (bean.icon.isNullOrEmpty()) {
                notifyImage.setGone(true)
            } else {
                notifyImage.loadImage(bean.icon)
                notifyImage.setGone(false)
            }
            notifyLargeImage.loadImage(bean.image)

            if (bean.button_copy.isNullOrEmpty().not()) {
                startCheck.text=bean.button_copy
            }
            // Values other than 1, 2 or 3 leave the close button as the layout defines it.
            when (bean.close_button_type) {
                1 -> {
                    finishActivity.setGone(true)
                }

                2 -> {
                    //Show after a period of time
                    finishActivity.setGone(true)
                    // First access creates closeButtonTimer; close_button_time 5 gives a 5000 ms
                    // countdown that reveals the button when it ends.
                    closeButtonTimer.start()
                }

                3 -> {
                    //Persistent Show
                    finishActivity.setGone(false)
                }
            }
            //End popup timer
            if (bean.popup_suspension_time > 0) {
                // A time of zero or less never reaches this, so no automatic close is scheduled.
                suspensionTimer.start()

            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.finish_activity -> {
                finish()
            }

            R.id.start_check -> {
                // push_type 1 forwards the bean to MainActivity under a different key,
                // "notifyPopDetailsBean"; 2 passes jump_link to DownloadManager and closes; other
                // values leave the popup open.
                when (mNotifyPopDetailsBean!!.push_type) {
                    1 -> {
                        //推送到第一个界面
                        navigateTo("/app/entrance/MainActivity",
                            bundleOf("notifyPopDetailsBean" to mNotifyPopDetailsBean),
                            true)
                    }

                    2 -> {
                        DownloadManager(mNotifyPopDetailsBean!!.jump_link)
                        finish()
                    }

                    else -> {

                    }
                }
            }


        }
    }

    /**
     * Lazy, so the bean is read at the first start() in initView, after onCreate has confirmed it
     * is non-null.
     */
    val closeButtonTimer  by lazy {
        CountDownTimer(lifecycle, mNotifyPopDetailsBean!!.close_button_time * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onFinish() {
                    mBinding.finishActivity.setGone(false)
                }
            })
        }
    }

    /**
     * Same pattern as closeButtonTimer but finishes the popup, e.g. popup_suspension_time 8
     * becomes 8000 ms.
     */
    val suspensionTimer  by lazy {
        CountDownTimer(lifecycle, mNotifyPopDetailsBean!!.popup_suspension_time * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onFinish() {
                    this@NotifyLargeTopActivity.finish()
                }
            })
        }
    }


    /**
     * With no super call the system back action does not close the popup.
     */
    override fun onBackPressed() {
        // Back presses are ignored
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mNotifyPopDetailsBean == null) {
            finish()
        } else {
            // Screenshots stay allowed when either check passes; otherwise FLAG_SECURE blocks
            // capture of this window.
            if (MMKVUtil.isCaptureAllowed() || MMKVUtil.isCaptureWhitelisted()) {

            }else{
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            // Set only when a bean is present, yet onDestroy resets it on every destroy.
            NotifyProcessUtil.popupShowing = true
            ImmersionBar.with(this, false).apply {
                statusBarColor(R.color.transparent)
            }.init()
            // Pop-ups are displayed at the top
            window.decorView.setPadding(0, ImmersionBar.getStatusBarHeight(this) + getContextDimenPixel(me.charity.core.R.dimen.dp_15), 0, 0)
            // With the decor padding of status bar height plus dp_15, gravity TOP and a dp_343
            // width place the card just below the status bar; reassigning attributes applies the
            // change.
            val windowManagerParams = window.attributes
            windowManagerParams.gravity = Gravity.TOP
            windowManagerParams.width = getContextDimenPixel(me.charity.core.R.dimen.dp_343)
            window.attributes = windowManagerParams

            initView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NotifyProcessUtil.popupShowing = false
    }

    companion object {
        /** What the click aspect's closure (NotifyLargeTopClickInvoker) runs. */
        @JvmStatic
        fun handleClick(target: NotifyLargeTopActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
