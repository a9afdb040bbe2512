package transport;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final String packageName = "com.google.android.datatransport";
  public static final String suffix = "";

  public static final int defaultCode = -1;
}
