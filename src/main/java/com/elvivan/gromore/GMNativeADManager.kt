/*
 * Loads one native ad for a FragmentActivity whose lifecycle it observes, with the image width
 * chosen per request. requestAd records the unit id and a width in dp. It then loads at once when
 * the mediation SDK config is ready, or registers configCallback so loadAd runs later. loadAd
 * builds a muted, single-ad slot from those fields and passes it the callback stored by
 * setLoadCallback. When the activity is destroyed, the ad is destroyed, the callback is cleared,
 * and both listeners are removed.
 */
package com.elvivan.gromore

import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative

/**
 * @Description: 原生广告封装Manager
 */
class GMNativeADManager(
    private val activity: FragmentActivity
) : DefaultLifecycleObserver {

    var nativeAd: GMUnifiedNativeAd? = null
        private set
    private var loadCallback: GMNativeAdLoadCallback? = null

    private var adUnitId: String? = null
    /**
     * Width in dp handed to setImageAdSize. It stays 0 until the first requestAd.
     */
    private var imageWidth: Int = 0

    init {
        activity.lifecycle.addObserver(this)
    }

    private val configCallback = GMSettingConfigCallback {
        loadAd()
    }

    private fun loadAd() {
        nativeAd = GMUnifiedNativeAd(activity, adUnitId)
        val gmasn = GMAdSlotNative.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 此处可以为广点通单独设置参数
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // 此处可以为百度单独设置参数
            .setImageAdSize(imageWidth, 0)
            .setMuted(true) // Pangle 设置广告默认静音 设置广告默认静音
            .setVolume(0f) // 此设置用于设置优量汇的播放器音量
            .setAdCount(1)
            .setBidNotify(true)
            .build()
        nativeAd?.loadAd(gmasn, loadCallback)
    }

    fun setLoadCallback(callback: GMNativeAdLoadCallback) = setNativeAdLoadCallback(callback)

    fun setNativeAdLoadCallback(nativeAdLoadCallback: GMNativeAdLoadCallback) {
        loadCallback = nativeAdLoadCallback
    }

    /**
     * dimenRes must be 0 or a valid dimension resource id. Any other value makes getDimension
     * throw.
     */
    fun requestAd(adUnitId: String?, @DimenRes dimenRes: Int) {
        this.adUnitId = adUnitId
        // A dimenRes of 0 selects ScreenUtils.getScreenWidth(). Otherwise the resource's pixel
        // dimension is used. Either value goes through SizeUtils.px2dp before it is stored.
        this.imageWidth =
            SizeUtils.px2dp(
                if (dimenRes == 0)
                    ScreenUtils.getScreenWidth().toFloat()
                else
                    activity.resources.getDimension(dimenRes)
            )
        // loadAd reads imageWidth, so it has to be assigned above before either load path can run.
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
        nativeAd?.destroy()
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
