/*
 * Sets a static flag once the device runs Android Q (API 29) or newer; before initialize runs, the
 * flag stays false.
 */
package app.constants4;

import android.content.Context;
import android.os.Build;

public class ScopedStorageSupport {

    public static boolean scopedStorage;

    public static void initialize(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scopedStorage = true;
        }
    }

}
