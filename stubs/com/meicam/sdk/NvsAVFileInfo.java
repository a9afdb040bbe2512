// Stand-in for the Meishe video engine (com.meicam.sdk): NvsAVFileInfo, what a media file holds. Read
// from the file's own MP4 boxes (video/audio, also from http(s) addresses) or with BitmapFactory (images).
package com.meicam.sdk;

import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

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
    /** The handler types (hdlr) of video and sound tracks: "vide", "soun". */
    private static final int VIDE = 0x76696465, SOUN = 0x736f756e;

    /** Null when the file does not exist (also read by the platform media retriever's stand-in, host.media). */
    public static NvsAVFileInfo read(String path) {
        // A content URI (what the gallery gives on Android 10 and later) is read from the file it names.
        if (path != null && path.startsWith("content://")) {
            File f = com.blankj.utilcode.util.UriUtils.uri2File(android.net.Uri.parse(path));
            path = f == null ? null : f.getAbsolutePath();
        }
        boolean remote = isRemote(path);
        if (path == null || !remote && !new File(path).isFile()) return null;
        NvsAVFileInfo info = new NvsAVFileInfo();
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(
                remote ? new java.net.URL(path).openStream() : new FileInputStream(path)))) {
            // An MP4 file starts with its file type box.
            in.mark(8);
            in.readInt();
            boolean mp4 = "ftyp".equals(new String(in.readNBytes(4), StandardCharsets.ISO_8859_1));
            in.reset();
            // Only files that start with an ftyp box are read as media here; anything else is
            // tried as an image or stays unknown, whereas the engine also reads other containers.
            if (mp4) {
                info.walk(in, Long.MAX_VALUE, null);
                info.type = info.videoStreamCount > 0 ? AV_FILE_TYPE_AUDIOVIDEO : (info.audioStreamCount > 0 ? AV_FILE_TYPE_AUDIO : AV_FILE_TYPE_UNKNOWN);
                return info;
            }
        } catch (IOException | RuntimeException e) {
            return info;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        if (!remote) BitmapFactory.decodeFile(path, o);
        if (o.outWidth > 0 && o.outHeight > 0) {
            info.type = AV_FILE_TYPE_IMAGE;
            info.width = o.outWidth;
            info.height = o.outHeight;
            info.videoStreamCount = 1;
        }
        return info;
    }

    /** An http(s) address: the media is read over the network. */
    static boolean isRemote(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /**
     * Reads the MP4 (ISO BMFF) boxes in the next [len] bytes: containers are entered, the movie
     * header (mvhd) gives the duration, each track (trak) its kind (hdlr), its size and rotation
     * (tkhd) and its own duration (mdhd). Stops after the movie box (moov), before the media data.
     * [track] collects a track's width, height, quarter turns, duration (us) and kind.
     */
    private void walk(DataInputStream in, long len, long[] track) throws IOException {
        while (len >= 8) {
            long size = in.readInt() & 0xffffffffL, head = 8;
            String type = new String(in.readNBytes(4), StandardCharsets.ISO_8859_1);
            if (size == 1) { size = in.readLong(); head = 16; } else if (size == 0) size = len;
            if (size < head || size > len) throw new IOException("not an MP4 box: " + type);
            len -= size;
            long body = size - head;
            switch (type) {
                case "moov": walk(in, body, null); return; // the media data after it is not needed
                case "mdia": walk(in, body, track); break;
                case "trak": {
                    long[] tr = new long[5];
                    walk(in, body, tr);
                    if (tr[4] == VIDE) {
                        videoStreamCount++; width = (int) tr[0]; height = (int) tr[1]; rotation = (int) tr[2];
                    } else if (tr[4] == SOUN) audioStreamCount++;
                    if (duration == 0) duration = tr[3];
                    break;
                }
                case "mvhd": case "tkhd": case "mdhd": case "hdlr": {
                    if (body > 4096) throw new IOException("header box too large");
                    ByteBuffer b = ByteBuffer.wrap(in.readNBytes((int) body));
                    boolean v1 = b.get() == 1;
                    b.position(4);
                    if (type.equals("hdlr")) { if (track != null) track[4] = b.getInt(8); break; }
                    b.position(v1 ? 20 : 12); // past the creation and modification times
                    if (type.equals("tkhd")) {
                        b.position(b.position() + 8 + (v1 ? 8 : 4) + 16); // track id, reserved, duration, reserved, layer, group, volume
                        int m0 = b.getInt(), m1 = b.getInt(); // the matrix's first row: cos and sin of the turn
                        b.position(b.position() + 28);
                        if (track != null) {
                            track[2] = ((Math.round(Math.toDegrees(Math.atan2(m1, m0))) + 360) % 360) / 90;
                            track[0] = b.getInt() >>> 16;
                            track[1] = b.getInt() >>> 16;
                        }
                        break;
                    }
                    long scale = b.getInt() & 0xffffffffL, d = v1 ? b.getLong() : b.getInt() & 0xffffffffL;
                    long us = scale == 0 ? 0 : d * 1_000_000L / scale;
                    if (type.equals("mvhd")) duration = us; else if (track != null) track[3] = us;
                    break;
                }
                default: in.skipNBytes(body);
            }
        }
    }

    public int getAVFileType() { return type; }
    /** Microseconds. */
    public long getDuration() { return duration; }
    public int getVideoStreamCount() { return videoStreamCount; }
    public int getAudioStreamCount() { return audioStreamCount; }
    /**
     * The streamIndex is ignored: every index gives the size of the last video track read, whereas
     * the engine reports each stream's own.
     */
    public NvsSize getVideoStreamDimension(int streamIndex) { return new NvsSize(width, height); }
    /** In quarter turns: 0, 1 (90°), 2 (180°), 3 (270°). */
    public int getVideoStreamRotation(int streamIndex) { return rotation; }
    /**
     * The file's duration for any index here, not each stream's own as in the engine.
     */
    public long getVideoStreamDuration(int streamIndex) { return duration; }
    public long getAudioStreamDuration(int streamIndex) { return audioStreamCount > 0 ? duration : 0; }
}
