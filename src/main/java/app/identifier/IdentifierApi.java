package app.identifier;

import android.content.Context;

/**
 * Static helpers that fetch the IdentifierManager for the given Context and pass one query on to
 * it: the device id, a support check, the package id, or an id looked up by key or by component
 * name. Nothing is stored here, and every call looks up the manager again.
 */
public class IdentifierApi {
    public static String getDeviceId(Context context) {
        IdentifierManager manager = IdentifierManager.getInstance(context);
        return manager.getDeviceId();
    }

    public static boolean isSupported(Context context) {
        IdentifierManager manager = IdentifierManager.getInstance(context);
        return manager.isSupported();
    }

    public static String getPackageId(Context context) {
        IdentifierManager manager = IdentifierManager.getInstance(context);
        return manager.getPackageId();
    }

    public static String getIdByKey(Context context, String key) {
        IdentifierManager manager = IdentifierManager.getInstance(context);
        return manager.getIdByKey(key);
    }

    public static String getIdByName(Context context, String componentName) {
        IdentifierManager manager = IdentifierManager.getInstance(context);
        return manager.getIdByName(componentName);
    }
}
