/*
 * Exports a time range of a timeline to a file through the streaming context, taking encoder
 * settings from the shared EncodeCapability singleton. compileTimeline stops the context and
 * clears any earlier configuration. It then gathers bitrate, HEVC encoder and color transfer
 * entries, adds the operating rate through withUsageRate, and starts the compile.
 * compileTimelineDefault routes through compileTimeline, passing the timeline's own image height.
 */
package app.compile;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import java.util.Hashtable;

public class TimelineCompiler {

    /**
     * Copies the given table, with null treated as empty, into a new table and adds the operating
     * rate, so the caller's table is left unchanged.
     */
    public static Hashtable<String, Object> withUsageRate(Hashtable<String, Object> hashtable) {
        Hashtable<String, Object> result = new Hashtable<>();
        if (hashtable != null) {
            result.putAll(hashtable);
        }
        result.put("use operating rate", EncodeCapability.getInstance().getOperatingRate());
        return result;
    }

    public static void compileTimeline(
            NvsStreamingContext streamingContext,
            NvsTimeline nvsTimeline,
            String outputPath,
            long startTime,
            long endTime,
            int videoResolutionGrade,
            int customHeight) {
        // A null context or timeline ends the call silently; outputPath must be non-null because
        // isEmpty is called on it.
        if (streamingContext == null || nvsTimeline == null || outputPath.isEmpty()) {
            return;
        }

        // Stopping first and resetting configurations keeps entries from an earlier export from
        // carrying over into this one.
        streamingContext.stop();
        streamingContext.setCompileConfigurations(null);

        EncodeCapability encodeCapability = EncodeCapability.getInstance();
        double encodeBitrateMbps = encodeCapability.getBitrateMbps();

        Hashtable<String, Object> compileConfigurations = new Hashtable<>();

        // This bit is set when the hardware encoder is disabled and is OR-ed into the flag
        // argument of both compile calls.
        int flags = 0;
        if (encodeCapability.isDisableHardwareEncoder()) {
            flags |= 1;
        }

        // Bitrate arrives in Mbps and is stored in bits per second, so 8 becomes 8,000,000; a
        // value of zero leaves the key out.
        if (encodeBitrateMbps != 0) {
            compileConfigurations.put("bitrate", encodeBitrateMbps * 1000 * 1000);
        }

        new StringBuilder().append("compile supportHEVC:")
                .append(encodeCapability.isSupportHevc());

        if (encodeCapability.isSupportHevc()) {
            compileConfigurations.put("video encoder name", "hevc");

            // The color transfer entry is added only when HEVC is supported and the transfer type
            // is nonzero.
            if (encodeCapability.getColorTransferType() != 0) {
                compileConfigurations.put("encorder color transfer", encodeCapability.getColorTransferValue());
                new StringBuilder().append("compile name:encorder color transfer value:").append(encodeCapability.getColorTransferValue());
            }
        }

        streamingContext.setCompileConfigurations(withUsageRate(compileConfigurations));

        // A custom height forces the custom resolution grade (256)
        if (customHeight != -1) {
            // Any height other than -1 is applied before compiling; -1 falls back to the caller's
            // resolution grade with no custom height.
            streamingContext.setCustomCompileVideoHeight(customHeight);
            streamingContext.compileTimeline(nvsTimeline, startTime, endTime, outputPath, 256, 2, 32 | flags);
        }
        else {
            streamingContext.compileTimeline(nvsTimeline, startTime, endTime, outputPath, videoResolutionGrade, 2, 32 | flags);
        }
    }

    public static void compileTimelineDefault(NvsStreamingContext nvsStreamingContext, NvsTimeline nvsTimeline, String outputPath, long startTime, long endTime) {
        // The timeline's image height goes in as the custom height, so the custom branch runs
        // unless that height is -1; either way the compile uses grade 256.
        compileTimeline(nvsStreamingContext, nvsTimeline, outputPath, startTime, endTime, 256, nvsTimeline.getVideoRes().imageHeight);
    }
}
