package com.elvivan.module.aichat;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.elvivan.module.aichat";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "yingyongbao";
}
