package com.elvivan.gromore;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * 开屏广告Manager. Like the other managers here it waits for the SDK config before loading and
 * releases the ad when the lifecycle it watches is destroyed. Set both callbacks before
 * loadSplashAd: they are read when the load starts.
 */
public class GMSplashADManager implements DefaultLifecycleObserver {
    private GMSplashAd splashAd;
    private GMSplashAdLoadCallback splashAdLoadCallback;
    private GMSplashAdListener splashAdListener;
    private String adUnitId;
    private Activity activity;

    private final GMSettingConfigCallback configCallback = this::loadAd;

    public GMSplashADManager(Lifecycle lifecycleRegistry) {
        lifecycleRegistry.addObserver(this);
    }

    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    public GMSplashAdLoadCallback getSplashAdLoadCallback() {
        return splashAdLoadCallback;
    }

    public void setSplashAdLoadCallback(GMSplashAdLoadCallback splashAdLoadCallback) {
        this.splashAdLoadCallback = splashAdLoadCallback;
    }

    public GMSplashAdListener getSplashAdListener() {
        return splashAdListener;
    }

    public void setSplashAdListener(GMSplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    private void loadAd() {
        if (activity == null) return;
        splashAd = new GMSplashAd(activity, adUnitId);
        splashAd.setAdSplashListener(splashAdListener);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .setTimeOut(4000)
                .setBidNotify(true)
                .build();
        splashAd.loadAd(adSlot, splashAdLoadCallback);
    }

    /**
     * 加载开屏广告. If the SDK config is not ready, loading waits for it; activity and adUnitId are
     * stored first so the deferred load reads them.
     */
    public void loadSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (splashAd != null) splashAd.destroy();
        splashAdLoadCallback = null;
        splashAdListener = null;
        activity = null;
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        owner.getLifecycle().removeObserver(this);
    }
}
