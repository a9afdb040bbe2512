/*
 * Loads a rewarded video through the mediation SDK for an activity supplied with each request,
 * observing a Lifecycle passed to the constructor. Callers set the load callback, and optionally
 * setUserInfo, before requestAd. requestAd then loads immediately if the SDK config is ready, or
 * leaves configCallback to run loadAd later. loadAd attaches the user id and token to the slot, so
 * the values present when it runs are the ones sent. onDestroy destroys the ad, clears the user
 * data and the callback, and unregisters both listeners.
 */
package com.elvivan.gromore

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo

/**
 * @Description: 激励广告Manager
 */
class GMRewardADManager constructor(
    lifecycleRegistry: Lifecycle
) : DefaultLifecycleObserver {
    var rewardAd: GMRewardAd? = null//Mediation: 聚合激励广告对象
        private set
    private var loadCallback: GMRewardedAdLoadCallback? = null//Callback: 广告加载回调
    private var adUnitId: String? = null//广告对应的id
    private var activity: Activity? = null//activity
    /**
     * Stored as the decimal string of the Long passed to setUserInfo; for example, 42L becomes
     * "42".
     */
    private var userId: String? = null
    private var userToken: String? = null

    init {
        lifecycleRegistry.addObserver(this)
    }

    /**
     * 监听配置
     */
    private val configCallback = GMSettingConfigCallback {
        loadAd()
    }

    fun setUserInfo(userId: Long, userToken: String) {
        this.userId = userId.toString()
        this.userToken = userToken
    }

    private fun loadAd() {
        rewardAd = GMRewardAd(activity, adUnitId)
        // The token goes into the custom data map under the key gromoreExtra. If setUserInfo was
        // never called, the value is null.
        val map = hashMapOf<String, Any?>()
        map["gromoreExtra"] = userToken//表示CustomData的值，这是一个Map
        val adSlot = GMAdSlotRewardVideo.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 此处可以为广点通单独设置参数
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // 此处可以为百度单独设置参数
            .setOrientation(1)
            .setUseSurfaceView(false)
            .setBidNotify(true)
            .setUserID(userId) // 该项需要开发者设置，PS：所有的ID设置，均按照开发者的平台的用户ID来设置
            .setCustomData(map)
            .build()
        // setLoadCallback has to be called before loadAd runs, whether at once or through
        // configCallback. The !! turns a missing callback into a NullPointerException.
        rewardAd?.loadAd(
            adSlot, loadCallback!!
        )
    }

    fun setLoadCallback(callback: GMRewardedAdLoadCallback) = setRewardedAdLoadCallback(callback)

    fun setRewardedAdLoadCallback(rewardedAdLoadCallback: GMRewardedAdLoadCallback) {
        loadCallback = rewardedAdLoadCallback
    }

    /**
     * 加载广告
     */
    fun requestAd(activity: Activity, adUnitId: String?) {
        this.activity = activity
        this.adUnitId = adUnitId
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
        rewardAd?.destroy()
        // The user id and token are cleared together with the ad, so a later load through this
        // instance sends neither.
        userId = null
        userToken = null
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
