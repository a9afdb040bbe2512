/*
 * Returns the application context from the utility library's Utils.getApp(), not any activity's
 * context.
 */
package util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context, for code that has no context of its own. */
public class AppState {
    public static Context getContext() {
        return Utils.getApp();
    }
}
