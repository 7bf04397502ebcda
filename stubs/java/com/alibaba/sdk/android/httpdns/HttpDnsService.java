// Stand-in for Alibaba HttpDNS's service (not served): getIpByHostAsync answers from the system
// resolver, or null (use the system lookup) when the degradation filter says so.
package com.alibaba.sdk.android.httpdns;

import java.net.InetAddress;

public class HttpDnsService {
  private DegradationFilter filter;

  public void setExpiredIPEnabled(boolean enabled) {}

  public void setPreResolveAfterNetworkChanged(boolean enabled) {}

  public void setDegradationFilter(DegradationFilter filter) {
    this.filter = filter;
  }

  public String getIpByHostAsync(String host) {
    if (filter != null && filter.shouldDegradeHttpDNS(host)) {
      return null;
    }
    try {
      return InetAddress.getByName(host).getHostAddress();
    } catch (Exception e) {
      return null;
    }
  }
}
