package engine;

import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;

import java.util.ArrayList;
import java.util.List;

import footage.Footage;

/**
 * The app's access to the video engine's shared streaming context. Written from its callers: the
 * footages of an installed template, each with the place of its first clip in the timeline.
 */
public final class PlayerEngine {
    private static final PlayerEngine INSTANCE = new PlayerEngine();

    private PlayerEngine() {
    }

    public static PlayerEngine getInstance() {
        return INSTANCE;
    }

    public NvsStreamingContext getStreamingContext() {
        return NvsStreamingContext.getInstance();
    }

    /** The footages of the template installed as [packageId]; empty when it is not installed. */
    public List<Footage> getFootageList(String packageId) {
        List<Footage> list = new ArrayList<>();
        for (NvsAssetPackageManager.NvsTemplateFootageDesc desc
                : getStreamingContext().getAssetPackageManager().getTemplateFootages(packageId)) {
            Footage footage = new Footage();
            footage.id = desc.id;
            footage.type = desc.type;
            footage.canReplace = desc.canReplace;
            footage.innerAssetFilePath = desc.innerAssetFilePath;
            footage.correspondingClipInfos = desc.correspondingClipInfos;
            footage.timelineClipFootages = desc.timelineClipFootages;
            if (!desc.correspondingClipInfos.isEmpty()) {
                NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo first = desc.correspondingClipInfos.get(0);
                footage.setClipIndexInTimelineList(first.clipIndex);
                footage.setClipTrackIndexInTimelineList(first.trackIndex);
            }
            list.add(footage);
        }
        return list;
    }
}
