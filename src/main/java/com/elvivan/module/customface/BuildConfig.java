package com.elvivan.module.customface;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvivan.module.customface";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
}
