// Stand-in for the UMeng analytics SDK's UMConfigure. No statistics are sent anywhere: the
// stand-in records the settings it was given and whether init has run.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean preInitialized;
    private static boolean initialized;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitialized = true;
    }

    /**
     * The push secret is dropped here, whereas the UMeng SDK passes it on to its push service.
     */
    public static void init(Context context, String key, String channelName, int type, String pushSecret) {
        appKey = key;
        channel = channelName;
        deviceType = type;
        initialized = true;
    }

    public static boolean isPreInitialized() { return preInitialized; }
    public static boolean getInitStatus() { return initialized; }
    public static String getAppKey() { return appKey; }
    public static String getChannel() { return channel; }
    public static int getDeviceType() { return deviceType; }
}
