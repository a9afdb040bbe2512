// Stand-in for the Meishe effect SDK (com.meicam.effect.sdk): NvsEffectSdkContext, makes render cores and effects.
package com.meicam.effect.sdk;

import android.content.Context;

import com.meicam.sdk.NvsRational;

public class NvsEffectSdkContext {
    private static NvsEffectSdkContext instance;

    /**
     * The licensePath and flags are ignored here; the SDK checks the named license file.
     */
    public static synchronized NvsEffectSdkContext init(Context context, String licensePath, int flags) {
        if (instance == null) instance = new NvsEffectSdkContext();
        return instance;
    }

    /** Made on first use when init has not run. */
    public static synchronized NvsEffectSdkContext getInstance() {
        if (instance == null) instance = new NvsEffectSdkContext();
        return instance;
    }

    public NvsEffectRenderCore createEffectRenderCore() {
        return new NvsEffectRenderCore();
    }

    public NvsVideoEffect createVideoEffect(String builtinName, NvsRational aspectRatio) {
        if (builtinName == null || builtinName.isEmpty()) return null;
        return new NvsVideoEffect(builtinName, aspectRatio);
    }
}
