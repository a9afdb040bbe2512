// Stand-in for the Tencent LiteAV SDK's TXVodPlayer. It decodes and shows nothing, but walks
// through a playback's events on the main thread as the SDK reports them: PREPARED, then (when
// auto-play is on, or at resume) PLAY_BEGIN, a PROGRESS with the media's duration (read from a
// local file where the platform can; 0 otherwise) and, unless looping, PLAY_END. A missing local
// file gives PLAY_ERR_FILE_NOT_FOUND.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

public class TXVodPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private Surface surface;
    private boolean loop;
    private boolean mute;
    private boolean autoPlay = true;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private String url;
    private boolean prepared;
    private boolean playing;
    private boolean begun;
    private float duration;
    private float position;

    public TXVodPlayer(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setVodListener(ITXVodPlayListener listener) { this.listener = listener; }
    public void setPlayerView(TXCloudVideoView view) { this.playerView = view; }
    public void setSurface(Surface surface) { this.surface = surface; }
    public void setLoop(boolean loop) { this.loop = loop; }
    public boolean isLoop() { return loop; }
    public void setMute(boolean mute) { this.mute = mute; }
    public boolean isMute() { return mute; }
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    public void setRenderMode(int mode) { this.renderMode = mode; }
    public int getRenderMode() { return renderMode; }
    public boolean isPlaying() { return playing; }
    public float getDuration() { return duration; }
    public float getCurrentPlaybackTime() { return position; }
    public String getPlayUrl() { return url; }

    /** Returns 0 when playback starts, -1 for an empty URL. */
    public int startVodPlay(String playUrl) {
        stopPlay(false);
        if (playUrl == null || playUrl.isEmpty()) return -1;
        url = playUrl;
        File local = localFile(playUrl);
        if (local != null && !local.exists()) {
            post(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, "file not found: " + playUrl);
            return 0;
        }
        // Only a local file gives a duration; for a network URL it stays 0 and nothing is fetched,
        // whereas the SDK learns the duration from the stream.
        duration = readDuration(local);
        position = 0f;
        handler.post(() -> {
            prepared = true;
            fire(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "prepared");
            if (autoPlay) begin();
        });
        return 0;
    }

    private void begin() {
        playing = true;
        begun = true;
        fire(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "first frame");
        fire(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
        // A single PROGRESS event jumps straight to the end, whereas the SDK reports progress
        // repeatedly during playback; when looping, no further events follow this one.
        handler.post(() -> {
            if (!playing) return;
            position = duration;
            fire(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, "progress");
            if (!loop) {
                playing = false;
                fire(TXLiveConstants.PLAY_EVT_PLAY_END, "play end");
            } else {
                position = 0f;
            }
        });
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url == null) return;
        if (prepared && !begun) {
            begin();
        } else if (begun && !playing && (loop || position < duration)) {
            // Resuming only sets the flag and schedules nothing, so if the pause outlasted the
            // posted progress step, no PLAY_END follows, unlike the SDK, which plays on to the
            // end.
            playing = true;
        }
    }

    public void seek(float seconds) {
        position = Math.max(0f, Math.min(seconds, duration));
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        prepared = false;
        begun = false;
        position = 0f;
        return 0;
    }

    private void post(int event, String msg) {
        handler.post(() -> fire(event, msg));
    }

    private void fire(int event, String msg) {
        if (listener == null) return;
        Bundle b = new Bundle();
        b.putString(TXLiveConstants.EVT_DESCRIPTION, msg);
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            b.putFloat(TXLiveConstants.EVT_PLAY_PROGRESS, position);
            b.putFloat(TXLiveConstants.EVT_PLAY_DURATION, duration);
            b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) (position * 1000));
            b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) (duration * 1000));
        }
        listener.onPlayEvent(this, event, b);
    }

    private static File localFile(String url) {
        if (url.startsWith("file://")) return new File(url.substring(7));
        if (url.startsWith("/")) return new File(url);
        return null;
    }

    private static float readDuration(File file) {
        if (file == null) return 0f;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(file.getAbsolutePath());
            String ms = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0f : Long.parseLong(ms) / 1000f;
        } catch (RuntimeException e) {
            return 0f;
        } finally {
            try { r.release(); } catch (Exception ignored) {}
        }
    }
}
