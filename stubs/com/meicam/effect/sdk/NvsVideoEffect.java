// Stand-in for the Meishe effect SDK (com.meicam.effect.sdk): NvsVideoEffect, a named effect with parameters.
package com.meicam.effect.sdk;

import com.meicam.sdk.NvsRational;

import java.util.HashMap;
import java.util.Map;

public class NvsVideoEffect {
    private final String name;
    private final NvsRational aspectRatio;
    private final Map<String, Object> params = new HashMap<>();

    NvsVideoEffect(String name, NvsRational aspectRatio) {
        this.name = name;
        this.aspectRatio = aspectRatio;
    }

    public String getBuiltinVideoFxName() { return name; }
    public NvsRational getAspectRatio() { return aspectRatio; }
    public void setBooleanVal(String key, boolean v) { params.put(key, v); }
    public boolean getBooleanVal(String key) { Object v = params.get(key); return v instanceof Boolean && (Boolean) v; }
    public void setStringVal(String key, String v) { params.put(key, v); }
    public String getStringVal(String key) { Object v = params.get(key); return v instanceof String ? (String) v : ""; }
    public void setFloatVal(String key, double v) { params.put(key, v); }
    public void setIntVal(String key, int v) { params.put(key, v); }
}
