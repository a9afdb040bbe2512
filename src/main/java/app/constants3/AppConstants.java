/*
 * Holds fixed build flags: debugging off, a release build type and a package name.
 */
package app.constants3;

public final class AppConstants {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String CALLBACKS_PACKAGE = "com.dylanc.callbacks";

}
