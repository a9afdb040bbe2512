/*
 * Static entry point that passes the given Context straight to ContextInitializer.initialize and
 * does nothing more.
 */
package api.error;

import android.content.Context;

import androidx.annotation.NonNull;

import bootstrap.ContextInitializer;

public class SdkInitializer {
    
    /**
     * 初始化SDK
     */
    public static void initialize(@NonNull Context context) {
        ContextInitializer.initialize(context);
    }
}
