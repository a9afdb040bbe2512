/*
 * Shows a splash ad over a muted, looping background video, then closes itself. onCreate starts a
 * 10-second fallback timer and asks the ad manager to load an ad. A successful load cancels the
 * timer, hides the ad layout and shows the ad in its container. A failed load, a failed show or a
 * dismissal sets adDismissed and closes the screen. Most of these callbacks close the screen only
 * while it is RESUMED, and otherwise leave onResume to close it later. The timer and the ad
 * manager are both created lazily on first use and bound to this activity's lifecycle.
 */
package com.bralevex.action.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.gyf.immersionbar.ktx.immersionBar
import com.bralevex.action.databinding.ActivityHotSplashAdBinding
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.res.R
import ext.visible as setVisible
import me.charity.core.base.activity.BaseBindingActivity

@SuppressLint("CustomSplashScreen")
@Route(path = "/app/entrance/HotSplashActivity")
class HotSplashActivity : BaseBindingActivity<ActivityHotSplashAdBinding>() {

    /**
     * Ends after 10000 ms and ticks every 1000 ms. onTick is empty, so only onFinish has any
     * effect.
     */
    private val countDownTimerLazy = lazy {
        val time: Long = 10000
        CountDownTimer(lifecycle, time, 1000).apply {
            setListener(object : CountDownTimer.Listener {

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // onFinish does not set adDismissed, so a timeout that happens while the
                    // screen is not resumed does not close it when it comes back.
                    if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                        finish()
                    }
                }
            })
        }
    }

    // Set once the ad is gone, so that the screen closes when it comes back to the front.
    private var adDismissed = false

    private val adManagerLazy = lazy {
        GMSplashADManager(lifecycle).apply {
            splashAdLoadCallback = object : GMSplashAdLoadCallback {

                override fun onSplashAdLoadSuccess() {
                    countDownTimer.cancel()
                    // The success callback can still leave splashAd null. That branch closes the
                    // screen only when it is resumed, and it does not set adDismissed.
                    if (adManager.splashAd != null) {
                        mBinding.adLayout.setVisible(false)
                        adManager.splashAd!!.showAd(mBinding.adContainerView)
                    } else if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                        finish()
                    }
                }

                override fun onSplashAdLoadFail(adError: AdError) {
                    // The flag is set before the state check, so a failure that happens in the
                    // background still closes the screen later through onResume.
                    adDismissed = true
                    countDownTimer.cancel()
                    if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                        finish()
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun onAdLoadTimeout() {
                }
            }
            splashAdListener = object : GMSplashAdListener {

                override fun onAdShow() {
                }

                override fun onAdShowFail(adError: AdError) {
                    adDismissed = true
                    if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                        finish()
                    }
                }

                override fun onAdClicked() {
                }

                override fun onAdDismiss() {
                    adDismissed = true
                    if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                        finish()
                    }
                }

                // A skip cancels the timer and finishes whatever the lifecycle state is, unlike
                // the other closing paths.
                override fun onAdSkip() {
                    countDownTimer.cancel()
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(false)
        }
        mBinding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@HotSplashActivity))
            setMute(true)
            setLoop(true)
            // The raw video resource is copied out to a file named one_key_login.mp4, and the
            // returned value is what gets played.
            val file = StorageUtil.copyRawFile(R.raw.one_key_login, "one_key_login.mp4")
            play(file)
        }
        // The fallback timer closes the screen if the ad never answers.
        countDownTimer.start()
        // The load is requested after the timer starts, so the cancel calls in the load callbacks
        // come after that start. The stored user mobile value is passed along with the request.
        adManager.loadSplashAd(this, MMKVUtil.userMobile)
    }

    // Back is ignored while the splash is shown.
    override fun onBackPressed() {
    }

    /**
     * Returns the opposite of whatever the base class reports.
     */
    override fun isSupportSwipeBack() = super.isSupportSwipeBack().not()

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
        // Closes the screen here when the ad ended or failed while the screen was not resumed and
        // could not finish then.
        if (adDismissed) {
            finish()
        }
    }

    /**
     * The first read, in onCreate, builds the timer.
     */
    private val countDownTimer: CountDownTimer
        get() = countDownTimerLazy.value

    private val adManager: GMSplashADManager
        get() = adManagerLazy.value
}
