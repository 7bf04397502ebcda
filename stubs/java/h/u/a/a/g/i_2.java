// Stand-in for WMRouter's UriRequest (com.sankuai.waimai.router.core.UriRequest, obfuscated
// h.u.a.a.g.i; the decompiler added "_2"; not served): a context, a URI, fields and a complete
// listener. d(Class, key) = getField, s(key, value) = putField, the names the app calls.
package h.u.a.a.g;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class i_2 {
  private final Context context;
  private final Uri uri;
  private final HashMap<String, Object> fields = new HashMap<>();
  private d onCompleteListener;

  public i_2(Context context, String url) {
    this.context = context;
    this.uri = url == null ? null : Uri.parse(url);
  }

  public Context getContext() {
    return context;
  }

  public Uri getUri() {
    return uri;
  }

  /** getField: the value kept under key, or null when there is none or it has another type. */
  public <T> T d(Class<T> type, String key) {
    Object value = fields.get(key);
    return type.isInstance(value) ? type.cast(value) : null;
  }

  /** putField; a null value removes the field. */
  public <T> i_2 s(String key, T value) {
    if (value == null) {
      fields.remove(key);
    } else {
      fields.put(key, value);
    }
    return this;
  }

  public d getOnCompleteListener() {
    return onCompleteListener;
  }

  public void setOnCompleteListener(d listener) {
    this.onCompleteListener = listener;
  }
}
