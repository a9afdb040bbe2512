// Stand-in for the platform's media retriever (android.media.MediaMetadataRetriever), which reports
// nothing on the Robolectric host: a Robolectric shadow (registered in src/test/resources/
// robolectric.properties) that answers what a test did not set from a local file's own MP4 boxes, as
// the Meishe stand-in reads them (com.meicam.sdk.NvsAVFileInfo).
package host.media;

import android.media.MediaMetadataRetriever;

import com.meicam.sdk.NvsAVFileInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@Implements(MediaMetadataRetriever.class)
public class Mp4MetadataRetriever extends ShadowMediaMetadataRetriever {
    private NvsAVFileInfo info;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        info = NvsAVFileInfo.read(path);
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected String extractMetadata(int keyCode) {
        String set = super.extractMetadata(keyCode);
        int type = info == null ? NvsAVFileInfo.AV_FILE_TYPE_UNKNOWN : info.getAVFileType();
        // A value a test has set always wins. Otherwise only files that NvsAVFileInfo types as
        // audio or audio-video get answers, and any other file gives null, where the platform
        // reads every format it supports.
        if (set != null || type != NvsAVFileInfo.AV_FILE_TYPE_AUDIOVIDEO && type != NvsAVFileInfo.AV_FILE_TYPE_AUDIO) return set;
        boolean video = type == NvsAVFileInfo.AV_FILE_TYPE_AUDIOVIDEO;
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_MIMETYPE: return video ? "video/mp4" : "audio/mp4";
            case MediaMetadataRetriever.METADATA_KEY_DURATION: return String.valueOf(info.getDuration() / 1000);
            case MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO: return video ? "yes" : null;
            case MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO: return info.getAudioStreamCount() > 0 ? "yes" : null;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH: return video ? String.valueOf(info.getVideoStreamDimension(0).width) : null;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT: return video ? String.valueOf(info.getVideoStreamDimension(0).height) : null;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION: return video ? String.valueOf(info.getVideoStreamRotation(0) * 90) : null;
            default: return null;
        }
    }
}
