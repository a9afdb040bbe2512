/*
 * Holds fixed values describing this compiled library: package name, debug flag, build type,
 * flavor suffix, and version code and name.
 */
package animation.decoder;

/**
 * Build constants of this library module.
 */
public final class BuildInfo {
  public static final String LIBRARY_PACKAGE = "com.meishe.cafconvertor";
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_SUFFIX = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
