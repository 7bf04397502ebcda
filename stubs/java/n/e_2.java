// Stand-in for the obfuscated okhttp3.Call type (n.e) that okhttputils hands to
// FileCallBack.onError; callers only take it as a parameter. It carries the real OkHttp call.
package n;

public final class e_2 {
  public final okhttp3.Call call;

  public e_2(okhttp3.Call call) {
    this.call = call;
  }
}
