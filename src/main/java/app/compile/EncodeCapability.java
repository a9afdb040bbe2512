/*
 * Two flags, set in the private constructor from encoders that list HEVC or AVC, drive
 * isSupportHevc, isDisableHardwareEncoder and getOperatingRate; the other getters return fixed
 * values.
 */
package app.compile;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * What the device's video encoders can do, read once from the codec list: the settings
 * TimelineCompiler hands the engine for an export.
 */
public class EncodeCapability {
    /**
     * Built lazily under the class lock, so the codec scan runs at most once per process.
     */
    private static EncodeCapability instance;

    private final boolean supportHevc;
    private final boolean hardwareAvc;

    public static synchronized EncodeCapability getInstance() {
        if (instance == null) {
            instance = new EncodeCapability();
        }
        return instance;
    }

    private EncodeCapability() {
        boolean hevc = false, avc = false;
        // Decoders are skipped; one matching MIME type from any encoder is enough to set its flag.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                // MIME types are compared ignoring case.
                if ("video/hevc".equalsIgnoreCase(type)) hevc = true;
                if ("video/avc".equalsIgnoreCase(type)) avc = true;
            }
        }
        supportHevc = hevc;
        hardwareAvc = avc;
    }

    public boolean isSupportHevc() {
        return supportHevc;
    }

    /** Without a hardware H.264 encoder the engine encodes in software. */
    public boolean isDisableHardwareEncoder() {
        return !hardwareAvc;
    }

    /** 0: the engine's own bitrate. */
    public double getBitrateMbps() {
        return 0;
    }

    /** 0: no colour transfer set (SDR). */
    public int getColorTransferType() {
        return 0;
    }

    public String getColorTransferValue() {
        return "";
    }

    /** Whether the encoder is run at its operating rate: only a hardware encoder has one. */
    public boolean getOperatingRate() {
        return hardwareAvc;
    }
}
