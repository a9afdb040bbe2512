/*
 * Compile-time constants for release build settings: event and rule endpoints, distribution
 * channel, module package name, and the debug flag, which is off.
 */
package app.config4;

public final class AppConfig {
  public static final String buildType = "release";

  public static final String eventUrl = "https://actionevent.service-one.example/api/event/insertEvent";

  public static final String channel = "yingyongbao";

  public static final String modulePackage = "com.elvivan.module.common";

  public static final String ruleUrl = "https://action.service-two.example/rule";

  public static final boolean debug = false;
}
