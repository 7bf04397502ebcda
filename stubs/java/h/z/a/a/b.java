// Stand-in for hongyangAndroid okhttputils' OkHttpUtils (obfuscated h.z.a.a.b; okhttputils is not
// served), under the names the app calls: b.d() = OkHttpUtils.get() -> GetBuilder, .h(url) =
// url(String), .d() = build() -> RequestCall, .e(callback) = execute(Callback). The request really
// runs on OkHttp; the callback's methods are called on the main looper, as okhttputils does.
package h.z.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import h.z.a.a.e.c;
import n.e_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class b {
  private static final OkHttpClient CLIENT = new OkHttpClient();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private b() {}

  /** OkHttpUtils.get(): a GET request builder. */
  public static a d() {
    return new a();
  }

  /** GetBuilder. */
  public static final class a {
    private String url;

    /** url(String). */
    public a h(String url) {
      this.url = url;
      return this;
    }

    /** build(). */
    public C d() {
      return new C(url);
    }
  }

  /** RequestCall. */
  public static final class C {
    private final String url;

    C(String url) {
      this.url = url;
    }

    /** execute(Callback): runs the request, then calls back (id 0) on the main looper. */
    public void e(final c callback) {
      // okhttputils would call onBefore first and onAfter after either outcome; this callback has
      // neither, so only progress, error and response are reported.
      final Request request;
      try {
        request = new Request.Builder().url(url).get().build();
      } catch (RuntimeException e) {
        MAIN.post(() -> callback.d(null, e, 0));
        return;
      }
      CLIENT.newCall(request).enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          MAIN.post(() -> callback.d(new e_2(call), e, 0));
        }

        @Override
        public void onResponse(Call call, Response response) {
          try {
            if (!response.isSuccessful()) {
              throw new IOException("request failed , reponse's code is : " + response.code());
            }
            final java.io.File file = callback.saveFile(response, 0);
            MAIN.post(() -> callback.e(file, 0));
          } catch (Exception e) {
            MAIN.post(() -> callback.d(new e_2(call), e, 0));
          } finally {
            response.close();
          }
        }
      });
    }
  }
}
