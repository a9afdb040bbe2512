// Stand-in for the Meishe video engine (com.meicam.sdk): NvsVideoClip, a clip on a video track with its
// effects. Effects are kept as a list; nothing is rendered.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NvsVideoClip extends NvsClip {
    private final List<NvsVideoFx> fxList = new ArrayList<>();
    private final Map<String, String> templateAttachments = new HashMap<>();
    private NvsTimeline internalTimeline;
    private final NvsVideoFx propertyFx = new NvsVideoFx("Property", NvsVideoFx.VIDEOFX_TYPE_BUILTIN, -1);
    private float panX, scanY;
    private int extraRotation;

    NvsVideoClip(String filePath, long trimIn, long trimOut) {
        super(filePath, trimIn, trimOut);
    }

    private NvsVideoFx add(String name, int type, int index) {
        int at = index < 0 || index > fxList.size() ? fxList.size() : index;
        NvsVideoFx fx = new NvsVideoFx(name, type, at);
        fxList.add(at, fx);
        reindex();
        return fx;
    }

    private void reindex() {
        for (int i = 0; i < fxList.size(); i++) fxList.get(i).index = i;
    }

    public NvsVideoFx appendBuiltinFx(String name) { return add(name, NvsVideoFx.VIDEOFX_TYPE_BUILTIN, -1); }
    public NvsVideoFx insertBuiltinFx(String name, int index) { return add(name, NvsVideoFx.VIDEOFX_TYPE_BUILTIN, index); }
    public NvsVideoFx appendRawBuiltinFx(String name) { return add(name, NvsVideoFx.VIDEOFX_TYPE_BUILTIN, -1); }
    public NvsVideoFx insertRawBuiltinFx(String name, int index) { return add(name, NvsVideoFx.VIDEOFX_TYPE_BUILTIN, index); }
    /** The effect may cover part of the clip; the stand-in keeps only its place in the list. */
    public NvsVideoFx insertRawBuiltinFx(String name, int index, long inPoint, long duration) { return add(name, NvsVideoFx.VIDEOFX_TYPE_BUILTIN, index); }
    public NvsVideoFx appendPackagedFx(String packageId) { return add(packageId, NvsVideoFx.VIDEOFX_TYPE_PACKAGE, -1); }

    public int getFxCount() { return fxList.size(); }
    public NvsVideoFx getFxByIndex(int index) { return index >= 0 && index < fxList.size() ? fxList.get(index) : null; }

    public boolean removeFx(int index) {
        if (index < 0 || index >= fxList.size()) return false;
        fxList.remove(index);
        reindex();
        return true;
    }

    public void removeAllFx() {
        fxList.clear();
    }

    /** The clip's own transform/background settings. */
    public NvsVideoFx getPropertyVideoFx() { return propertyFx; }

    /** A clip made from a nested timeline (compound clip) has one; plain media clips don't. */
    public NvsTimeline getInternalTimeline() { return internalTimeline; }

    public String getTemplateAttachment(String key) { return templateAttachments.get(key); }
    public void setTemplateAttachment(String key, String value) { templateAttachments.put(key, value); }

    public void setPanAndScan(float pan, float scan) { panX = pan; scanY = scan; }
    public float getPan() { return panX; }
    public float getScan() { return scanY; }
    public void setExtraVideoRotation(int rotation) { extraRotation = rotation; }
    public int getExtraVideoRotation() { return extraRotation; }
}
