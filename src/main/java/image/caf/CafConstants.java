/*
 * Holds the values the encoder writes or compares: the magic tag, format version and 64-byte
 * header size for the start of the file. It also holds the four-character format tags, where the
 * PNG tag is padded with a space to reach four bytes, the numeric format codes, and the
 * compression mode numbers.
 */
package image.caf;

/**
 * CAF格式相关常量定义
 */
public class CafConstants {
    // 魔数，固定为".CAF"
    public static final String MAGIC = ".CAF";

    // CAF格式版本
    public static final int VERSION = 1;

    // 头部固定大小为64字节
    public static final int HEADER_SIZE = 64;

    // 图像格式标识：JPEG
    public static final String FMT_JPEG = "JPEG";

    // 图像格式标识：PNG
    public static final String FMT_PNG = "PNG ";

    // 图像格式：JPEG
    public static final int IMG_FORMAT_JPEG = 0;

    public static final int NO_DATA = -1;

    // 图像格式：PNG
    public static final int IMG_FORMAT_PNG = 1;

    // 压缩方式2
    public static final int COMPRESSION_MODE_TWO = 2;

    // 压缩方式3
    public static final int COMPRESSION_MODE_THREE = 3;

    public static final int FLAG_OFF = 0;

    public static final int FLAG_ON = 1;

    public static final int MODE_TWO = 2;

    /**
     * Same value as MODE_TWO.
     */
    public static final int MODE_TWO_ALT = 2;

    public static final int MODE_THREE = 3;

    public static final int MODE_FOUR = 4;

    public static final int DATA_ALIGNED = 1;

    public static final int DATA_NONE = 0;

    public static final int INVALID_CODE = -1;
}
