// Stand-in for WMRouter's OnCompleteListener (com.sankuai.waimai.router.core.OnCompleteListener,
// obfuscated h.u.a.a.g.d; not served): b = onSuccess (the activity was started), c = onError with
// an HTTP-like code (404 no such route, 400 bad request, 403 forbidden, 500 other failure).
package h.u.a.a.g;

public interface d {
  void b(i_2 request);

  void c(i_2 request, int code);
}
