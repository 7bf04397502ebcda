// Stand-in for Alibaba HttpDNS's degradation filter (not served).
package com.alibaba.sdk.android.httpdns;

public interface DegradationFilter {
  boolean shouldDegradeHttpDNS(String hostName);
}
