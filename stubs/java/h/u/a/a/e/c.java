// Stand-in for WMRouter's DefaultUriRequest (com.sankuai.waimai.router.common.DefaultUriRequest,
// obfuscated h.u.a.a.e.c; not served), under the names the app calls: c(context, url),
// p0 = setIntentFlags, q = onComplete, O / S = putExtra(String, int / Serializable), A = start.
package h.u.a.a.e;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

import h.u.a.a.Router;
import h.u.a.a.g.d;
import h.u.a.a.g.i_2;

public class c extends i_2 {
  public c(Context context, String url) {
    super(context, url);
  }

  public c p0(int flags) {
    s(h.u.a.a.f.d.FIELD_START_ACTIVITY_FLAGS, flags);
    return this;
  }

  public c q(d listener) {
    setOnCompleteListener(listener);
    return this;
  }

  public c O(String key, int value) {
    extras().putInt(key, value);
    return this;
  }

  public c S(String key, Serializable value) {
    extras().putSerializable(key, value);
    return this;
  }

  /** Starts the request; the complete listener hears the outcome before this returns. */
  public void A() {
    Router.startUri(this);
  }

  private Bundle extras() {
    Bundle extras = d(Bundle.class, h.u.a.a.f.d.FIELD_INTENT_EXTRA);
    if (extras == null) {
      extras = new Bundle();
      s(h.u.a.a.f.d.FIELD_INTENT_EXTRA, extras);
    }
    return extras;
  }
}
