package com.elvivan.module.function.reloading.common.activity

import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatActivity
import app.ext.getViewDimen
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.widget.dialog.SetCallShowXPopup
import com.elvivan.module.function.widget.dialog.SetWallPagerXPopup
import me.charity.core.R

class ReloadingVideoSaveSuccessActivity : AppCompatActivity() {

    @JvmField
    @Autowired(name = "changeFaceBean")
    var mReloadingBean: ReloadingBean? = null

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    @JvmField
    @Autowired(name = "videoDuration")
    var mVideoDuration: Float = 15f

    private var mInterstitialAd: GMInterstitialFullAd? = null

    private lateinit var mSetCallShowPopup: SetCallShowXPopup
    private lateinit var mSetWallPagerPopup: SetWallPagerXPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initData, which reads the bean and URL. Without it those
        // fields keep their defaults and nothing is set up.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.function_activity_reloading_video_save_success)
        initData()
    }

    private fun initData() {
        // With no bean nothing on this screen is set up. Neither video plays and no ad is
        // requested.
        mReloadingBean?.let { changeFaceBean ->
            val videoView = findViewById<VideoView>(R.id.background_video)
            // A null URL is passed on as an empty string.
            videoView.setVideoURL(mVideoUrl?:"")
            videoView.requestFocus()
            videoView.setOnPlayerState({
                // On state 2006 the player is released and started again, so the background video
                // loops.
                if (it == 2006) {
                    videoView.release()
                    replayBackgroundVideo()
                }
            }, false)
            videoView.start()
            // Sound is only switched off here. When not muted, the player keeps its own sound
            // setting.
            if (MMKVUtil.getMute()){
                videoView.setOpenSound(false)
            }

            // Rounded corners need clipToOutline to clip the video. The radius is read from dp_6
            // each time the outline is computed.
            videoView.clipToOutline = true
            videoView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, videoView.getViewDimen(R.dimen.dp_6).toFloat())
                }
            }

            // Only the first call-show entry is previewed. A null or empty list leaves the preview
            // and the native ad untouched.
            if (changeFaceBean.callShowList != null && changeFaceBean.callShowList!!.isNotEmpty()) {
                updateVideoView(changeFaceBean.callShowList!![0])
            }
        }
    }

    private fun updateVideoView(multitypeBean: ReloadingMultitypeBean) {
        // The native ad loads while the preview plays. The result is stored on the bean, not shown
        // by this method.
        loadNativeAd(multitypeBean)
        val previewVideo = findViewById<VideoView>(R.id.preview_video)
        previewVideo.setVideoURL(multitypeBean.faceVideoUrl)
        previewVideo.start()
        previewVideo.setOnPlayerState({
            // On state 2006 the preview is released and one interstitial load is started. It is
            // not replayed here.
            if (it == 2006) {
                previewVideo.release()
                loadInterstitialFullAd()
            }
        }, false)
        previewVideo.clipToOutline = true
        previewVideo.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, previewVideo.getViewDimen(R.dimen.dp_6).toFloat())
            }

        }
    }

    private fun replayBackgroundVideo() {
        findViewById<VideoView>(R.id.background_video).start()
    }

    // Stores the first loaded native ad on the given bean
    private fun loadNativeAd(multitypeBean: ReloadingMultitypeBean) {
        val adSlot = GMAdSlotNative.Builder().setAdCount(1).build()
        GMUnifiedNativeAd(this, NATIVE_AD_UNIT_ID).loadAd(adSlot, object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // An empty result or a failed load leaves any earlier gmNativeAd on the bean
                // unchanged.
                if (ads.isEmpty()) {
                    return
                }
                multitypeBean.gmNativeAd = ads[0]
            }

            override fun onAdLoadedFail(adError: AdError) {
            }
        })
    }

    private fun loadInterstitialFullAd() {
        val interstitialAd = GMInterstitialFullAd(this, INTERSTITIAL_FULL_AD_UNIT_ID)
        // The field lets showInterstitialFullAd reach this ad from the load callback. A later load
        // replaces the reference.
        mInterstitialAd = interstitialAd
        interstitialAd.loadAd(GMAdSlotInterstitialFull.Builder().build(), object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullAdLoad() {
                // The ad is shown as soon as it loads, without waiting for the cached callback.
                showInterstitialFullAd()
            }

            override fun onInterstitialFullCached() {
            }

            override fun onInterstitialFullLoadFail(adError: AdError) {
            }
        })
    }

    private fun showInterstitialFullAd() {
        mInterstitialAd?.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
            override fun onAdLeftApplication() {
            }

            override fun onAdOpened() {
            }

            override fun onInterstitialFullClick() {
            }

            override fun onInterstitialFullClosed() {
            }

            override fun onInterstitialFullShow() {
            }

            override fun onInterstitialFullShowFail(adError: AdError) {
            }

            override fun onRewardVerify(rewardItem: RewardItem) {
            }

            override fun onSkippedVideo() {
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
            }
        })
        mInterstitialAd?.showAd(this)
    }

    private fun showSetCallShowPopup() {
        // setCallShow and onCancel use this lateinit field, so it must be assigned before either
        // runs.
        mSetCallShowPopup = SetCallShowXPopup(this, object : SetCallShowXPopup.OnActionListener {
            override fun onConfirm() {
                setCallShow()
            }

            override fun onCancel() {
                // Cancel restarts the preview video; confirm only dismisses the popup.
                mSetCallShowPopup.dismiss()
                onPopupDismissed()
            }
        })
        mSetCallShowPopup.show()
    }

    private fun setCallShow() {
        mSetCallShowPopup.dismiss()
    }

    private fun showSetWallPagerPopup() {
        mSetWallPagerPopup = SetWallPagerXPopup(this, object : SetWallPagerXPopup.OnActionListener {
            override fun onConfirm() {
                setWallPager()
            }

            override fun onCancel() {
                mSetWallPagerPopup.dismiss()
                onPopupDismissed()
            }
        })
        mSetWallPagerPopup.show()
    }

    private fun setWallPager() {
        mSetWallPagerPopup.dismiss()
    }

    private fun onPopupDismissed() {
        findViewById<VideoView>(R.id.preview_video).start()
    }

    // The stored mute flag is the opposite of the sound switch state
    private fun soundSwitchListener(): (Boolean) -> Unit = { open ->
        MMKVUtil.setMute(!open)
        onSoundSwitched()
    }

    /**
     * The player gets the inverse of the mute flag, so an open switch turns sound on.
     */
    private fun onSoundSwitched() {
        findViewById<VideoView>(R.id.preview_video).setOpenSound(!MMKVUtil.getMute())
    }

    private fun wallPagerAction(): () -> Unit = {
        showSetWallPagerPopup()
    }

    companion object {
        private const val NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"
        private const val INTERSTITIAL_FULL_AD_UNIT_ID = "YOUR_INTERSTITIAL_FULL_AD_UNIT_ID"
    }
}
