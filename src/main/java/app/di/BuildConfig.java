package app.di;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String INTENT_ACTION = "com.bralevex.action";
  public static final String CHANNEL = "yingyongbao";
  public static final String VERSION_NAME = "8.8.7";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 887;
}
