/*
 * Saves a bitmap to a file and returns its absolute path.
 */
package app.share.util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object ImageUtil {
    /**
     * Writes the bitmap into dir, under name or a time-based name when name is null, and returns
     * the file's path.
     */
    fun saveBitmap(dir: String, bitmap: Bitmap, format: Bitmap.CompressFormat, name: String?): String {
        val suffix = if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
        // A given name is used exactly as passed, with no suffix added; only the generated name
        // gets .png for PNG and .jpg for every other format.
        val file = File(dir, name ?: (System.currentTimeMillis().toString() + suffix))
        file.parentFile?.mkdirs()
        // use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        return file.absolutePath
    }
}
