// The same RouterUtils as h.u.a.a.n.e, under the name the decompiler gave it in
// JumpDistributionActivity ("_2" added because a local was also called e).
package h.u.a.a.n;

public final class e_2 {
  private e_2() {}

  public static String e(String scheme, String host) {
    return h.u.a.a.n.e.e(scheme, host);
  }
}
