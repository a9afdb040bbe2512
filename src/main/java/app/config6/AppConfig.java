/*
 * Build constants; as compile-time constants, their values are inlined into code that uses them,
 * so that code must be recompiled after a change.
 */
package app.config6;

public final class AppConfig {

    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.example.module.photo";
    public static final String CHANNEL = "yingyongbao";
}
