// Stand-in for the JPush SDK's JPushInterface (push service entry point). There is no push
// server here: init gives the device a local registration id kept in the app's preferences, alias
// and badge are kept in memory; messages arrive through JPushMessageService (see there).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_standin";
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;
    private static int badgeNumber;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        if (context == null) return;
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (sp.getString("registration_id", "").isEmpty()) {
            sp.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "").substring(0, 19)).apply();
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Empty until init has run, as on a device that has not registered with the push service. */
    public static String getRegistrationID(Context context) {
        if (context == null || !initialized) return "";
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString("registration_id", "");
    }

    /**
     * Only stores the alias: sequence is ignored and no onAliasOperatorResult follows, whereas
     * JPush reports the outcome there with the same sequence.
     */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static String getAlias() {
        return alias;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = Math.max(0, number);
    }

    public static int getBadgeNumber() {
        return badgeNumber;
    }
}
