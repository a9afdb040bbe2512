// Stand-in for the Meishe video engine (com.meicam.sdk): NvsFx, an effect with named parameters. The
// stand-in renders nothing, so parameters are only kept.
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

public class NvsFx {
    protected final Map<String, Object> params = new HashMap<>();
    private float filterIntensity = 1f;

    public void setStringVal(String name, String v) { params.put(name, v); }
    public String getStringVal(String name) { Object v = params.get(name); return v instanceof String ? (String) v : ""; }
    public void setBooleanVal(String name, boolean v) { params.put(name, v); }
    public boolean getBooleanVal(String name) { Object v = params.get(name); return v instanceof Boolean && (Boolean) v; }
    public void setIntVal(String name, int v) { params.put(name, v); }
    public int getIntVal(String name) { Object v = params.get(name); return v instanceof Integer ? (Integer) v : 0; }
    public void setFloatVal(String name, double v) { params.put(name, v); }
    public double getFloatVal(String name) { Object v = params.get(name); return v instanceof Double ? (Double) v : 0d; }
    public void setColorVal(String name, NvsColor v) { params.put(name, v); }
    public NvsColor getColorVal(String name) { Object v = params.get(name); return v instanceof NvsColor ? (NvsColor) v : null; }
    public void setMenuVal(String name, String v) { params.put(name, v); }
    public String getMenuVal(String name) { Object v = params.get(name); return v instanceof String ? (String) v : ""; }
    public void setFilterIntensity(float v) { filterIntensity = v; }
    public float getFilterIntensity() { return filterIntensity; }
}
