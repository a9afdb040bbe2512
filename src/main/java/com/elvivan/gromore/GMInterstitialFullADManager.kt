/*
 * Loads a full-screen interstitial ad through the mediation SDK. It is tied to a Lifecycle passed
 * in, rather than to the activity that shows the ad. requestAd stores the activity and unit id. It
 * then loads at once if the SDK config is ready, or waits for configCallback to call loadAd. The
 * load callback is read at load time, so it must be set before the load actually runs. When the
 * observed lifecycle is destroyed, onDestroy destroys the current ad, clears the callback, and
 * unregisters the config listener and this observer.
 */
package com.elvivan.gromore

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull

/**
 * @Description: 全屏插屏广告
 */
class GMInterstitialFullADManager constructor(
    lifecycleRegistry: Lifecycle
) : DefaultLifecycleObserver {
    var interstitialAd: GMInterstitialFullAd? = null//Mediation: 聚合广告对象
        private set
    private var loadCallback: GMInterstitialFullAdLoadCallback? = null//Callback: 广告加载回调
    private var adUnitId: String? = null//广告对应的id
    /**
     * Set by requestAd. A deferred load through configCallback uses whichever activity was stored
     * last.
     */
    private var activity: Activity? = null//activity

    init {
        lifecycleRegistry.addObserver(this)
    }

    /**
     * 监听配置
     */
    private val configCallback = GMSettingConfigCallback {
        loadAd()
    }

    private fun loadAd() {
        interstitialAd = GMInterstitialFullAd(activity, adUnitId)
        // The slot mutes the ad and sets player volume to 0. It also requests a 600 by 600 image
        // and orientation 1, and enables bid notification.
        val adSlotInterstitialFull = GMAdSlotInterstitialFull.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 此处可以为广点通单独设置参数
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // 此处可以为百度单独设置参数
            .setImageAdSize(600, 600)
            .setMuted(true) // Pangle 设置广告默认静音
            .setVolume(0f) // 此设置用于设置优量汇的播放器音量
            .setOrientation(1)
            .setBidNotify(true)
            .build()
        interstitialAd?.loadAd(adSlotInterstitialFull, loadCallback)
    }

    fun setLoadCallback(callback: GMInterstitialFullAdLoadCallback) = setInterstitialFullAdLoadCallback(callback)

    fun setInterstitialFullAdLoadCallback(interstitialFullAdLoadCallback: GMInterstitialFullAdLoadCallback) {
        loadCallback = interstitialFullAdLoadCallback
    }

    /**
     * 加载广告
     */
    fun requestAd(activity: Activity, adUnitId: String?) {
        this.activity = activity
        this.adUnitId = adUnitId
        // When the config is already loaded, loadAd runs inside this call. Otherwise nothing loads
        // until the SDK invokes configCallback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        interstitialAd?.destroy()
        loadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
