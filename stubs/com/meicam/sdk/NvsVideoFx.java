// Stand-in for the Meishe video engine (com.meicam.sdk): NvsVideoFx, an effect attached to a clip.
package com.meicam.sdk;

public class NvsVideoFx extends NvsFx {
    public static final int VIDEOFX_TYPE_BUILTIN = 0;
    public static final int VIDEOFX_TYPE_PACKAGE = 1;
    public static final int VIDEOFX_TYPE_CUSTOM = 2;

    private final String name;
    private final int type;
    int index;

    NvsVideoFx(String name, int type, int index) {
        this.name = name;
        this.type = type;
        this.index = index;
    }

    public String getBuiltinVideoFxName() { return type == VIDEOFX_TYPE_BUILTIN ? name : ""; }
    public String getVideoFxPackageId() { return type == VIDEOFX_TYPE_PACKAGE ? name : ""; }
    public int getVideoFxType() { return type; }
    public int getIndex() { return index; }
}
