/*
 * Compile-time constants for the wheel view library module: debug off, release type, package name,
 * flavor, version code and name, plus a deprecated alias that holds the same package name.
 */
package wheel.config;

public final class WheelConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.contrarywind.view";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "4.1.0";

  /**
   * Deprecated; use {@link #LIBRARY_PACKAGE_NAME} instead.
   */
  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "com.contrarywind.view";
}
