// Stand-in for okhttputils' FileCallBack (obfuscated h.z.a.a.e.c; okhttputils is not served):
// c(dirPath, fileName) saves the response body as dirPath/fileName. a(progress, total, id) =
// inProgress, d(call, e, id) = onError, e(file, id) = onResponse; all three run on the main looper.
package h.z.a.a.e;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import android.os.Handler;
import android.os.Looper;

import n.e_2;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class c {
  private final String destFileDir;
  private final String destFileName;
  private final Handler main = new Handler(Looper.getMainLooper());

  public c(String destFileDir, String destFileName) {
    this.destFileDir = destFileDir;
    this.destFileName = destFileName;
  }

  /** inProgress(progress 0..1, total bytes, id). */
  public void a(float progress, long total, int id) {}

  /** onError(call, exception, id); call is null when the request could not be built. */
  public abstract void d(e_2 call, Exception e, int id);

  /** onResponse(file, id). */
  public abstract void e(File file, int id);

  /** Writes the body to dirPath/fileName, reporting progress as okhttputils does. */
  public File saveFile(Response response, final int id) throws IOException {
    ResponseBody body = response.body();
    if (body == null) throw new IOException("empty body");
    final long total = body.contentLength();
    File dir = new File(destFileDir);
    if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
    File file = new File(dir, destFileName);
    byte[] buf = new byte[2048];
    long sum = 0;
    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
      int len;
      while ((len = is.read(buf)) != -1) {
        fos.write(buf, 0, len);
        sum += len;
        final long done = sum;
        // With an unknown length (total -1 or 0) every chunk reports progress 1, whereas
        // okhttputils divides by total anyway and reports negative or infinite values.
        main.post(() -> a(total > 0 ? done * 1.0f / total : 1f, total, id));
      }
      fos.flush();
    }
    return file;
  }
}
