// Stand-in for the Meishe video engine (com.meicam.sdk): NvsAVFileInfo, what a media file holds. Read
// with the platform's MediaMetadataRetriever (video/audio, also from http(s) addresses) or BitmapFactory
// (images).
package com.meicam.sdk;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;

public class NvsAVFileInfo {
    public static final int AV_FILE_TYPE_UNKNOWN = -1;
    public static final int AV_FILE_TYPE_AUDIOVIDEO = 0;
    public static final int AV_FILE_TYPE_AUDIO = 1;
    public static final int AV_FILE_TYPE_IMAGE = 2;

    private int type = AV_FILE_TYPE_UNKNOWN;
    private long duration;
    private int width;
    private int height;
    private int rotation;
    private int videoStreamCount;
    private int audioStreamCount;

    /** Null when the file does not exist. */
    static NvsAVFileInfo read(String path) {
        // A content URI (what the gallery gives on Android 10 and later) is read from the file it names.
        if (path != null && path.startsWith("content://")) {
            File f = com.blankj.utilcode.util.UriUtils.uri2File(android.net.Uri.parse(path));
            path = f == null ? null : f.getAbsolutePath();
        }
        boolean remote = isRemote(path);
        if (path == null || !remote && !new File(path).isFile()) return null;
        NvsAVFileInfo info = new NvsAVFileInfo();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        if (!remote) BitmapFactory.decodeFile(path, o);
        if (o.outWidth > 0 && o.outHeight > 0) {
            info.type = AV_FILE_TYPE_IMAGE;
            info.width = o.outWidth;
            info.height = o.outHeight;
            info.videoStreamCount = 1;
            return info;
        }
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (remote) r.setDataSource(path, new java.util.HashMap<>());
            else r.setDataSource(path);
            info.duration = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;
            info.width = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int degrees = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            info.rotation = (degrees / 90) % 4;
            boolean hasVideo = "yes".equals(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)) || info.width > 0;
            boolean hasAudio = "yes".equals(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
            info.videoStreamCount = hasVideo ? 1 : 0;
            info.audioStreamCount = hasAudio ? 1 : 0;
            info.type = hasVideo ? AV_FILE_TYPE_AUDIOVIDEO : (hasAudio ? AV_FILE_TYPE_AUDIO : AV_FILE_TYPE_UNKNOWN);
        } catch (RuntimeException e) {
            info.type = AV_FILE_TYPE_UNKNOWN;
        } finally {
            try { r.release(); } catch (Exception ignored) {}
        }
        return info;
    }

    /** An http(s) address: the media is read over the network. */
    static boolean isRemote(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    private static long parse(String s) {
        try { return s == null ? 0 : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    public int getAVFileType() { return type; }
    /** Microseconds. */
    public long getDuration() { return duration; }
    public int getVideoStreamCount() { return videoStreamCount; }
    public int getAudioStreamCount() { return audioStreamCount; }
    public NvsSize getVideoStreamDimension(int streamIndex) { return new NvsSize(width, height); }
    /** In quarter turns: 0, 1 (90°), 2 (180°), 3 (270°). */
    public int getVideoStreamRotation(int streamIndex) { return rotation; }
    public long getVideoStreamDuration(int streamIndex) { return duration; }
    public long getAudioStreamDuration(int streamIndex) { return audioStreamCount > 0 ? duration : 0; }
}
