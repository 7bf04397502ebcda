/*
 * Compile-time constants describing the web view library module's build: debug off, release type,
 * package name, version code, flavor.
 */
package app.x5;

public final class WebviewConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.acme.module_webview";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR = "";
}
