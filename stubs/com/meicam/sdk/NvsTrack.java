// Stand-in for the Meishe video engine (com.meicam.sdk): NvsTrack, clips laid end to end.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTrack {
    final List<NvsClip> clips = new ArrayList<>();
    NvsTimeline timeline;

    public int getClipCount() { return clips.size(); }

    public long getDuration() {
        return clips.isEmpty() ? 0 : clips.get(clips.size() - 1).getOutPoint();
    }

    public int getIndex() { return timeline == null ? -1 : timeline.indexOfTrack(this); }

    /**
     * keepSpace is ignored: later clips close the gap, where the Meishe SDK keeps it when true.
     */
    public boolean removeClip(int index, boolean keepSpace) {
        if (index < 0 || index >= clips.size()) return false;
        clips.remove(index).track = null;
        relayout();
        return true;
    }

    public boolean removeAllClips() {
        for (NvsClip c : clips) c.track = null;
        clips.clear();
        return true;
    }

    void relayout() {
        long at = 0;
        for (NvsClip c : clips) {
            c.inPoint = at;
            at = c.getOutPoint();
        }
    }
}
