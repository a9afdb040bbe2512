// Stand-in for the Meishe effect SDK (com.meicam.effect.sdk): NvsEffectRenderCore, runs effects on OpenGL
// textures. The stand-in has no GL renderer: initialize reports failure, downloads give an empty
// (zeroed) RGBA buffer of the frame's size, and renderEffect / uploads draw nothing (error -1).
package com.meicam.effect.sdk;

import com.meicam.sdk.NvsVideoFrameInfo;
import com.meicam.sdk.NvsVideoResolution;

import java.nio.ByteBuffer;

public class NvsEffectRenderCore {
    public static final int NV_EFFECT_CORE_NO_ERROR = 0;
    public static final int NV_EFFECT_CORE_ERROR_UNKNOWN = -1;

    private boolean initialized;

    public boolean initialize(int flags) {
        initialized = false;
        return initialized;
    }

    public ByteBuffer downloadFromTexture(int textureId, NvsVideoResolution resolution, int pixelFormat, int flags) {
        if (resolution == null) return null;
        int w = Math.max(0, resolution.imageWidth);
        int h = Math.max(0, resolution.imageHeight);
        return ByteBuffer.allocateDirect(w * h * 4);
    }

    public int renderEffect(NvsVideoEffect effect, int inputTexture, NvsVideoResolution resolution,
                            int outputTexture, long timestamp, int flags) {
        return initialized ? NV_EFFECT_CORE_NO_ERROR : NV_EFFECT_CORE_ERROR_UNKNOWN;
    }

    public int uploadVideoFrameToTexture(byte[] data, NvsVideoFrameInfo frameInfo, int texture) {
        return initialized ? NV_EFFECT_CORE_NO_ERROR : NV_EFFECT_CORE_ERROR_UNKNOWN;
    }

    public void clearEffectResources(NvsVideoEffect effect) {}

    public void clearCacheResources() {}

    public void cleanUp() {
        initialized = false;
    }
}
