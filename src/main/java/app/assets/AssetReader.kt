/*
 * Loads a packaged asset and decodes it as UTF-8 text. readAssetText opens the file through the
 * context's AssetManager and hands the stream to readAllBytes. That helper copies the stream into
 * memory in fixed-size chunks, then closes it. A failure to open or read the asset is printed and
 * returned as null, so callers get null rather than an exception.
 */
package app.assets

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class AssetReader {
    companion object{
        const val BUFFER_SIZE = 8192
        /**
         * Returns null for a null stream or on an IOException. Once the try is entered, the
         * finally block closes the stream on success and failure alike, so callers must not reuse
         * it.
         */
        private fun readAllBytes(stream: InputStream?): ByteArray? {
            if (stream == null) {
                return null
            }
            var out: ByteArrayOutputStream? = null
            try {
                out = ByteArrayOutputStream()
                val buffer = ByteArray(BUFFER_SIZE)
                var rh = 0
                // read returns -1 at end of stream, and rh holds how many bytes were actually
                // filled. That can be fewer than 8192, so only rh bytes are written each pass.
                while (stream.read(buffer, 0, buffer.size).also { rh = it } != -1) {
                    out.write(buffer, 0, rh)
                }
                return out.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        fun readAssetText(context: Context, path: String?): String? {
            if (path == null) return null
            val stream: InputStream = try {
                context.assets.open(path)
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            val bytes: ByteArray = readAllBytes(stream) ?: return null
            return try {
                String(bytes,Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

}
