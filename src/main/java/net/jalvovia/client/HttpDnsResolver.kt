/*
 * OkHttp DNS resolver that asks the Alibaba HttpDNS service for a host's IP and falls back to the
 * system resolver when no IP comes back. The constructor configures the service once. It allows
 * expired IPs, skips HttpDNS while a system HTTP proxy is set, and re-resolves hosts after network
 * changes.
 */
package net.jalvovia.client

import android.content.Context
import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import util.log.Logger

class HttpDnsResolver(context: Context) : Dns {
    private var service: HttpDnsService?

    init {
        service = HttpDns.getService(context)
        service?.setExpiredIPEnabled(true)
        // 存在系统代理时降级，不使用 HttpDNS
        service?.setDegradationFilter { domain: String? ->
           Logger.log("shouldDegradeHttpDNS: " + domain);
           return@setDegradationFilter hasSystemProxy()
        }
        service?.setPreResolveAfterNetworkChanged(true)
        service?.setExpiredIPEnabled(true)
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // A null service or a null or empty IP result falls through to Dns.SYSTEM below.
        var ip = service?.getIpByHostAsync(hostname)
        Logger.i("lookup $hostname ;ip: ${ip}")
        if (ip == null || ip?.length == 0) {
            return Dns.SYSTEM.lookup(hostname)
        }

        // Because the argument is an IP literal, getAllByName returns that one address without
        // another DNS query.
        val address = InetAddress.getAllByName(ip).asList()
        Logger.i("lookup: $address")
        return address
    }
    companion object{
        private fun hasSystemProxy(): Boolean {
            val host = System.getProperty("http.proxyHost")
            val portStr = System.getProperty("http.proxyPort")
            // A proxy counts only when both the host and port properties are set; if the port
            // property is absent, the port becomes -1.
            val port: Int = portStr?.toInt() ?: -1
            return host != null && port != -1
        }
    }
}
