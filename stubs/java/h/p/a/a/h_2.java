// Stand-in for the Walle channel reader (not served), under the name the app calls:
// c(context) reads the channel that a packaging step wrote into the APK signing block
// (ID 0x71777777, a JSON object with "channel"); null when the APK has none.
package h.p.a.a;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class h_2 {
  private static final int CHANNEL_BLOCK_ID = 0x71777777;

  private h_2() {}

  public static String c(Context context) {
    try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
      long length = apk.length();
      // End of central directory: the last 22 bytes when the zip has no comment.
      ByteBuffer eocd = read(apk, length - 22, 22);
      // An APK that carries a zip comment fails this check and gives null, whereas Walle's reader
      // searches backwards for the end-of-central-directory record and still finds the channel.
      if (eocd.getInt(0) != 0x06054b50) return null;
      long centralDir = eocd.getInt(16) & 0xffffffffL;
      ByteBuffer footer = read(apk, centralDir - 24, 24);
      if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
        return null; // no "APK Sig Block 42"
      }
      long blockSize = footer.getLong(0);
      ByteBuffer pairs = read(apk, centralDir - blockSize, (int) blockSize - 24);
      while (pairs.remaining() >= 12) {
        long size = pairs.getLong();
        int id = pairs.getInt();
        byte[] value = new byte[(int) size - 4];
        pairs.get(value);
        if (id == CHANNEL_BLOCK_ID) {
          return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
        }
      }
    } catch (Exception ignored) {
      // not an APK with a channel block
    }
    return null;
  }

  private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
    byte[] bytes = new byte[size];
    file.seek(offset);
    file.readFully(bytes);
    return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
  }
}
