/*
 * Compile-time constants describing the sharing library module's build: debug off, release type,
 * package name, version code and name.
 */
package app.share;

public final class ShareConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.acme.share";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
