// Stand-in for WMRouter's Router with its DefaultRootUriHandler and RouterComponents
// (com.sankuai.waimai.router.*; not served; the obfuscated names of these entry points did not
// survive, so they keep readable names). WMRouter's annotation processor would generate the
// path -> activity table; none runs here, so the table is read from the app's manifest: each
// activity the PackageManager lists for the app's package whose class carries @d(path) is the
// page for scheme://host + path. The table is kept per application.
//
// A request for scheme://host/path (scheme and host as set by init) starts that activity with
// the URL as data, its query parameters and the request's extras as intent extras, and the
// request's flags; the complete listener hears b (started) or c(code): 404 for a URL with no
// route.
package h.u.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import h.u.a.a.g.i_2;

public final class Router {
  private static String scheme;
  private static String host;
  private static h.u.a.a.f.d launcher = new h.u.a.a.f.d();
  private static Context routesOf;
  private static Map<String, Class<?>> routes;

  private Router() {}

  /** Router.init(new DefaultRootUriHandler(context, scheme, host)): the app's own links. */
  public static void init(String defaultScheme, String defaultHost) {
    scheme = defaultScheme;
    host = defaultHost;
  }

  /** RouterComponents.setActivityLauncher. */
  public static void setActivityLauncher(h.u.a.a.f.d activityLauncher) {
    launcher = activityLauncher == null ? new h.u.a.a.f.d() : activityLauncher;
  }

  public static void startUri(i_2 request) {
    int code = route(request);
    h.u.a.a.g.d listener = request.getOnCompleteListener();
    if (listener != null) {
      if (code == 200) {
        listener.b(request);
      } else {
        listener.c(request, code);
      }
    }
  }

  private static int route(i_2 request) {
    Context context = request.getContext();
    Uri uri = request.getUri();
    if (context == null || uri == null || !uri.isHierarchical()) {
      return 400;
    }
    // Only the scheme and host set by init are served; WMRouter's default root handler also
    // answers its page scheme and regex routes, which here all give 404.
    if (scheme == null || !scheme.equalsIgnoreCase(uri.getScheme())
        || host == null || !host.equalsIgnoreCase(uri.getHost())) {
      return 404;
    }
    Class<?> target = routes(context).get(normalize(uri.getPath()));
    if (target == null) {
      return 404;
    }
    Intent intent = new Intent(context, target);
    intent.setData(uri);
    for (String name : uri.getQueryParameterNames()) {
      intent.putExtra(name, uri.getQueryParameter(name));
    }
    Bundle extras = request.d(Bundle.class, h.u.a.a.f.d.FIELD_INTENT_EXTRA);
    if (extras != null) {
      intent.putExtras(extras);
    }
    Integer flags = request.d(Integer.class, h.u.a.a.f.d.FIELD_START_ACTIVITY_FLAGS);
    if (flags != null) {
      intent.setFlags(flags);
    }
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return launcher.startActivity(request, intent);
  }

  private static synchronized Map<String, Class<?>> routes(Context context) {
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    if (routes != null && routesOf == app) {
      return routes;
    }
    Map<String, Class<?>> found = new HashMap<>();
    try {
      PackageInfo info = app.getPackageManager()
          .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
      if (info.activities != null) {
        for (ActivityInfo activity : info.activities) {
          try {
            Class<?> type = Class.forName(activity.name, false, Router.class.getClassLoader());
            h.u.a.a.d.d page = type.getAnnotation(h.u.a.a.d.d.class);
            if (page != null) {
              found.put(normalize(page.path()), type);
            }
          } catch (ClassNotFoundException | LinkageError e) {
            // declared in the manifest but not in this build: no route
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // no package info: no routes
    }
    routes = found;
    routesOf = app;
    return found;
  }

  private static String normalize(String path) {
    if (path == null || path.isEmpty()) {
      return "/";
    }
    String p = path.startsWith("/") ? path : "/" + path;
    return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
  }
}
