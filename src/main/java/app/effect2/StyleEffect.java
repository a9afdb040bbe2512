/*
 * Holds the name of a video fx and finds the fx on a clip by scanning the clip's fx list in order.
 */
package app.effect2;

import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;

/**
 * A style of a timeline clip (e.g. "background"), applied to the clip as the video fx named
 * fxName.
 */
public class StyleEffect {
    public String fxName;

    public String getFxName() {
        return fxName;
    }

    /**
     * The clip's first video fx whose built-in name or package id is name, or null.
     */
    public NvsVideoFx findVideoFx(NvsVideoClip videoClip, String name) {
        // A null clip or a null name gives null instead of throwing.
        if (videoClip == null || name == null) {
            return null;
        }
        for (int i = 0; i < videoClip.getFxCount(); i++) {
            NvsVideoFx fx = videoClip.getFxByIndex(i);
            // A match on either the built-in name or the package id counts, null entries are
            // skipped, and the lowest index wins.
            if (fx != null && (name.equals(fx.getBuiltinVideoFxName()) || name.equals(fx.getVideoFxPackageId()))) {
                return fx;
            }
        }
        return null;
    }
}
