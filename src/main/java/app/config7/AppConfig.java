package app.config7;

/**
 * 构建配置常量
 */
public final class AppConfig {

    /** 调试开关标记 */
    public static final boolean DEBUG = false;

    /** 当前构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 库包名 */
    public static final String EXOPLAYER_PACKAGE = "com.google.android.exoplayer2.common";
}
