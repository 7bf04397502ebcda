// Stand-in for WMRouter's @RouterUri (com.sankuai.waimai.router.annotation.RouterUri, obfuscated
// h.u.a.a.d.d; WMRouter is not served): marks an activity as the page for a path under the
// router's scheme and host. Kept at run time, since no annotation processor runs here: the
// stand-in router (h.u.a.a.Router) reads it by reflection from the manifest's activities.
// The app writes @d(path = "/x"), so path is a single String here (String[] in WMRouter).
package h.u.a.a.d;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface d {
  String path();
}
