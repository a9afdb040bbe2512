/*
 * Fixed build metadata for a release build with debugging off and no flavor, held as compile-time
 * constants.
 */
package app.sdk.config;

public final class SdkConstants {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "cn.verification.client.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
