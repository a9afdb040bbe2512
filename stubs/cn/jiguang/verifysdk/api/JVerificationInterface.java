// Stand-in for the JVerification SDK's JVerificationInterface (carrier one-key login). No carrier
// gateway is reachable here, so one-key login is unavailable on this device: preLogin answers 7001
// and loginAuth 6001, each with a message saying so, and the app falls back to SMS login. The
// auth page is never opened.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_PRELOGIN_UNAVAILABLE = 7001;
    public static final int CODE_LOGIN_UNAVAILABLE = 6001;
    public static final String MSG_UNAVAILABLE = "one-key login is not available on this device";

    private static boolean initialized;
    private static JVerifyUIConfig uiConfig;

    public static void init(Context context) {
        initialized = context != null;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        init(context);
        if (callback != null) post(() -> callback.onResult(initialized ? 8000 : 8004, initialized ? "init success" : "init failed"));
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    /** Whether the network and SIM allow one-key login: never, here. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static JVerifyUIConfig getCustomUIConfig() {
        return uiConfig;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        // The timeout is ignored here, since no carrier is asked; the SDK waits up to it for the
        // carrier's answer.
        if (listener != null) post(() -> listener.onResult(CODE_PRELOGIN_UNAVAILABLE, MSG_UNAVAILABLE, null));
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        // autoFinish and eventListener go unused here; the SDK passes auth-page events to
        // eventListener.
        if (listener != null) post(() -> listener.onResult(CODE_LOGIN_UNAVAILABLE, MSG_UNAVAILABLE, null, null));
    }

    /** The auth page is never shown, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {}

    public static void clearPreLoginCache() {}

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
