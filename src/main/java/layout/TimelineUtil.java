/*
 * One shared instance converts between a strip's scroll pixels and timeline microseconds, rounding
 * half up both ways, and reads a file's first video stream to size the edit.
 */
package layout;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoResolution;

/**
 * Timeline arithmetic of the tailor page: scroll pixels to microseconds and back at a strip's scale,
 * and the edit resolution of a media file.
 */
public class TimelineUtil {
    private static final TimelineUtil INSTANCE = new TimelineUtil();

    public static TimelineUtil getInstance() {
        return INSTANCE;
    }

    public long pixelToMicros(int pixel, double pixelPerMicrosecond) {
        // A scale of zero or less gives 0 instead of dividing by it. Example: pixel 1 at 0.4
        // pixels per microsecond is 2.5, and adding 0.5 floors to 3.
        return pixelPerMicrosecond <= 0 ? 0 : (long) Math.floor(pixel / pixelPerMicrosecond + 0.5);
    }

    public int microsToPixel(long micros, double pixelPerMicrosecond) {
        // Example: 1250 microseconds at 0.002 pixels per microsecond is 2.5, which rounds to 3
        // pixels.
        return (int) Math.floor(micros * pixelPerMicrosecond + 0.5);
    }

    /**
     * The file's picture size, turned when the file is stored rotated, rounded to what the engine
     * takes (width a multiple of 4, height a multiple of 2).
     */
    public NvsVideoResolution getVideoResolution(String path) {
        NvsVideoResolution resolution = new NvsVideoResolution();
        NvsAVFileInfo info = NvsStreamingContext.getInstance().getAVFileInfo(path);
        // Kept when the file has no readable info or no positive size.
        int width = 720, height = 1280;
        if (info != null) {
            NvsSize size = info.getVideoStreamDimension(0);
            int rotation = info.getVideoStreamRotation(0);
            if (size != null && size.width > 0 && size.height > 0) {
                // Rotation 1 or 3 swaps width and height; any other value keeps them.
                boolean turned = rotation == 1 || rotation == 3;
                width = turned ? size.height : size.width;
                height = turned ? size.width : size.height;
            }
        }
        // Rounds down to the step with one step as the floor: 1081 by 1921 becomes 1080 by 1920,
        // and a width of 3 becomes 4.
        resolution.imageWidth = Math.max(4, width / 4 * 4);
        resolution.imageHeight = Math.max(2, height / 2 * 2);
        return resolution;
    }
}
