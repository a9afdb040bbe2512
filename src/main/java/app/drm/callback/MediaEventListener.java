package app.drm.callback;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * <pre>
 * desc   : 兼容播放器事件接口
 * </pre>
 */
@Deprecated
public interface MediaEventListener extends Player.Listener, MediaSourceEventListener, BandwidthMeter.EventListener, DrmSessionEventListener {

    /**
     * Declared here beside the inherited listener types; this interface is deprecated and kept for
     * compatibility with older player event consumers.
     */
    void onVideoEnabled(DecoderCounters counters);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * The reuse evaluation may be null, so implementations must check it before reading it.
     */
    void onVideoInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);

    void onAudioEnabled(DecoderCounters counters);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    void onAudioPositionAdvancing(long playoutStartSystemTimeMs);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDisabled(DecoderCounters counters);

    void onAudioSinkError(Exception audioSinkError);

    void onAudioCodecError(Exception audioCodecError);

    /**
     * Unlike the other members, this is not an event callback. It asks the implementation to
     * release itself.
     */
    void release();

    void onAudioTrackReset();

    void onVideoDecoderReleased(String decoderName);

    void onVideoCodecError(Exception videoCodecError);

    void onVideoFrameRendered(Object output, long renderTimeMs);

    void onTrackSelectionChanged(List<MediaSource.MediaPeriodId> trackGroups, @Nullable MediaSource.MediaPeriodId trackSelections);

    void onPlayerReady(Player player, Looper applicationLooper);

    /**
     * Registration of PlaybackEventListener instances goes through this listener rather than a
     * separate registry.
     */
    void addListener(AnalyticsListener listener);

    void removeListener(AnalyticsListener listener);
}
