// Stand-in for the Getui statistics SDK's settings (not served).
package com.getui.gs.ias.core;

public final class GsConfig {
  private GsConfig() {}

  public static void setDebugEnable(boolean enable) {}

  public static void setInstallChannel(String channel) {}
}
