/*
 * Compile-time build constants for the network library, plus a shared empty-string constant, all
 * inlined into callers when they compile.
 */
package app.network.config;

/**
 * 网络库配置类
 */
public final class LibConfig {

  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.framework.lib_network";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String EMPTY_STRING = "";
}
