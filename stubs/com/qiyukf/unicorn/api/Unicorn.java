// Stand-in for the Qiyu customer-service SDK's Unicorn entry point. No customer-service server is
// reached: config records the options, and the service fragment (only once configured) tells the
// user that no agent is online.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.view.ViewGroup;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class Unicorn {
    private static Context appContext;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;

    public static boolean config(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        if (context == null || key == null || key.isEmpty()) return false;
        appContext = context.getApplicationContext();
        appKey = key;
        options = ysfOptions != null ? ysfOptions : new YSFOptions();
        imageLoader = loader;
        return true;
    }

    public static boolean isServiceAvailable() {
        return appKey != null;
    }

    public static YSFOptions getOptions() { return options; }
    public static UnicornImageLoader getImageLoader() { return imageLoader; }

    /** Null while the SDK is not configured. */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup titleBar) {
        if (!isServiceAvailable()) return null;
        return ServiceMessageFragment.newInstance(title, source);
    }

    public static void logout() {}
}
