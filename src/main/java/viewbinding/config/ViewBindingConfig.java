/*
 * Compile-time constants for the view binding library module: debug off, release build type,
 * package name.
 */
package viewbinding.config;

public final class ViewBindingConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dylanc.viewbinding.nonreflection";
  public static final String BUILD_TYPE = "release";
}
