// Stand-in for Alibaba HttpDNS (not served): hands out one service per app, which resolves
// through the system resolver.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public final class HttpDns {
  private static HttpDnsService service;

  private HttpDns() {}

  public static synchronized HttpDnsService getService(Context context) {
    if (service == null) {
      service = new HttpDnsService();
    }
    return service;
  }
}
