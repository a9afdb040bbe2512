/*
 * Requests one draw ad, sized to the full screen, for the given activity, and tears it down when
 * that activity is destroyed. The constructor subscribes this manager to the activity's lifecycle.
 * Callers set the load callback and then call requestAd. requestAd loads at once if the mediation
 * SDK's config is ready; otherwise it leaves the load to configCallback. onDestroy destroys the
 * current ad, drops the callback, and unregisters both the config listener and this observer.
 */
package com.elvivan.gromore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw

class GMDrawADManager constructor(
    private val activity: FragmentActivity
) : DefaultLifecycleObserver {

    var drawAd: GMUnifiedDrawAd? = null
        private set
    private var adUnitId: String? = null

    /**
     * loadAd reads this field when it runs, not when requestAd is called. So a callback set after
     * requestAd, but before a deferred config load, is still used.
     */
    private var drawAdLoadCallback: GMDrawAdLoadCallback? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    private val configCallback = GMSettingConfigCallback {
        loadAd()
    }

    private fun loadAd() {
        drawAd = GMUnifiedDrawAd(activity, adUnitId)
        val gmAdSlotDraw = GMAdSlotDraw.Builder()
            .setImageAdSize(
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight()
            )
            .setAdCount(1)
            .setBidNotify(true)
            .build()
        drawAd?.loadAd(gmAdSlotDraw, drawAdLoadCallback)
    }

    fun setLoadCallback(callback: GMDrawAdLoadCallback) = setDrawAdLoadCallback(callback)

    fun setDrawAdLoadCallback(drawAdLoadCallback: GMDrawAdLoadCallback) {
        this.drawAdLoadCallback = drawAdLoadCallback
    }

    /**
     * The unit id is stored so the deferred path through configCallback loads the same unit that
     * was asked for here.
     */
    fun requestAd(adUnitId: String?) {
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
        drawAd?.destroy()
        drawAdLoadCallback = null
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
