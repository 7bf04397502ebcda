/*
 * Compile-time constants describing the app build and the base addresses of its API and web pages;
 * callers get these static final values inlined when they compile.
 */
package app.alife.config;

/**
 * 工程配置
 */
public final class AppConfig {

  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.fx.alife";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 121;
  public static final String VERSION_NAME = "1.2.1";

  public static final String API_URL = "https://api.shopping-app.example/";
  public static final String WEB_URL = "https://m.shopping-app.example/";
}
