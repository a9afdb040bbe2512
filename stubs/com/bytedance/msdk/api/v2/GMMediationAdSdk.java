// Stand-in for the GroMore ad SDK (com.bytedance.msdk): GMMediationAdSdk, the SDK entry point. Initialisation
// always succeeds: the ad configuration counts as loaded at once, and callbacks registered while
// waiting for it are called (on the main thread).
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> waiting = new ArrayList<>();
    private static GMAdConfig config;
    private static boolean configLoaded;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
        final List<GMSettingConfigCallback> toCall;
        synchronized (waiting) {
            configLoaded = true;
            toCall = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (toCall.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (GMSettingConfigCallback c : toCall) c.configLoad();
        });
    }

    public static boolean isInitSuccess() {
        return configLoaded;
    }

    public static GMAdConfig getConfig() {
        return config;
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /** Called when the configuration loads; right away (posted) if it already has. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) return;
        synchronized (waiting) {
            if (!configLoaded) {
                if (!waiting.contains(callback)) waiting.add(callback);
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(callback::configLoad);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (waiting) {
            waiting.remove(callback);
        }
    }
}
