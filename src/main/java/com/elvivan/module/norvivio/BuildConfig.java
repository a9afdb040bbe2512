package com.elvivan.module.norvivio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvivan.module.norvivio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
}
