// Stand-in for WMRouter's DefaultActivityLauncher
// (com.sankuai.waimai.router.components.DefaultActivityLauncher, obfuscated h.u.a.a.f.d; not
// served): starts the intent the router built for a request. The app's ActivityRouteHandler
// extends it and overrides f = startActivityByDefault and e = startActivityByAction, and calls
// c = doAnimation; the field keys are WMRouter's own.
package h.u.a.a.f;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import h.u.a.a.g.i_2;

public class d {
  public static final String FIELD_INTENT_EXTRA = "com.sankuai.waimai.router.activity.intent_extra";
  public static final String FIELD_START_ACTIVITY_FLAGS = "com.sankuai.waimai.router.activity.flags";
  public static final String FIELD_START_ACTIVITY_OPTIONS = "com.sankuai.waimai.router.activity.options";
  public static final String FIELD_REQUEST_CODE = "com.sankuai.waimai.router.activity.request_code";
  public static final String FIELD_START_ACTIVITY_ANIMATION = "com.sankuai.waimai.router.activity.animation";
  public static final String FIELD_STARTED_ACTIVITY = "com.sankuai.waimai.router.activity.started_activity";

  public d() {}

  /** Tries e (a start action) first, then f (the plain start); returns 200 when one started it. */
  public int startActivity(i_2 request, Intent intent) {
    if (request == null || intent == null) {
      return 400;
    }
    int code = e(request, intent, true);
    if (code == 200) {
      return code;
    }
    return f(request, request.getContext(), intent, request.d(Integer.class, FIELD_REQUEST_CODE), true);
  }

  /** startActivityByDefault. */
  protected int f(i_2 request, Context context, Intent intent, Integer requestCode, boolean internal) {
    try {
      Bundle options = request.d(Bundle.class, FIELD_START_ACTIVITY_OPTIONS);
      if (requestCode != null && context instanceof Activity) {
        ((Activity) context).startActivityForResult(intent, requestCode, options);
      } else {
        context.startActivity(intent, options);
      }
      c(request);
      request.s(FIELD_STARTED_ACTIVITY, internal ? 1 : 2);
      return 200;
    } catch (ActivityNotFoundException e) {
      return 404;
    } catch (SecurityException e) {
      return 403;
    } catch (RuntimeException e) {
      return 500;
    }
  }

  /** startActivityByAction: no start action is ever set here, so it never starts anything. */
  protected int e(i_2 request, Intent intent, boolean internal) {
    return 500;
  }

  /** doAnimation: applies an [enter, exit] animation pair kept on the request. */
  protected void c(i_2 request) {
    int[] anim = request.d(int[].class, FIELD_START_ACTIVITY_ANIMATION);
    if (request.getContext() instanceof Activity && anim != null && anim.length == 2) {
      ((Activity) request.getContext()).overridePendingTransition(anim[0], anim[1]);
    }
  }
}
