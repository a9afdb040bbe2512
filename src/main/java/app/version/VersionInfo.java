/*
 * Holds compile-time constants for a release build: package name, version code and name, an empty
 * flavor, and a deprecated channel string equal to the package name.
 */
package app.version;

public final class VersionInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "cn.jcore.client.android";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "4.6.1";

    public static final String FLAVOR = "";

    public static final String BUILD_TYPE = "release";

    @Deprecated
    public static final String LEGACY_CHANNEL = "cn.jcore.client.android";
}
