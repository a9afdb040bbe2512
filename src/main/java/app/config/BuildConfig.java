package app.config;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.gyf.immersionbar.ktx";
  public static final String buildType = "release";
}
