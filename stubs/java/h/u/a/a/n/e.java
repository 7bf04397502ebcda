// Stand-in for WMRouter's RouterUtils (com.sankuai.waimai.router.utils.RouterUtils, obfuscated
// h.u.a.a.n.e; not served): e(scheme, host) = schemeHost, "alife", "page_router" ->
// "alife://page_router".
package h.u.a.a.n;

public final class e {
  private e() {}

  public static String e(String scheme, String host) {
    return scheme + "://" + host;
  }
}
