/*
 * Turns a View into a bitmap, and writes a bitmap as a JPEG file that is then made visible in the
 * device's media store. saveBitmapToFile writes the file first. Depending on the platform level,
 * it then either asks the media scanner to index the file or inserts a MediaStore row and copies
 * the file's bytes into it. On that newer path, getMimeType and getFileExtension derive the MIME
 * type from the file name.
 */
package app.util2

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class ImageUtils {
    companion object {

        /**
         * 将图片保存到文件并加入相册
         */
        private fun saveBitmapToFile(context: Context, bitmap: Bitmap, file: File) {
            try {
                val bos = BufferedOutputStream(FileOutputStream(file))
                // Quality 100 keeps the most detail. The buffered stream must be closed before the
                // file is read back further down.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                try {
                    bos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The caller's bitmap is recycled after writing, so the caller must not draw or
                // reuse it after this call.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                // Below Android 10 the file path goes to the media scanner with a fixed JPEG type.
                // From Android 10 a new entry is created under DCIM in shared storage instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(
                        "image/jpeg"
                    )) { _, _ -> }
                } else {
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file))
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM
                    )
                    val resolver = context.contentResolver
                    // If the insert yields no URI, the method returns without copying, which
                    // leaves only the file written above.
                    val uri =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                            ?: return
                    // A FileNotFoundException from opening the source file is an IOException, so
                    // it is caught here. The outer catch only sees a failure to open the output
                    // file.
                    try {
                        val os = resolver.openOutputStream(uri)
                        val isStream = FileInputStream(file)
                        if (os != null) {
                            FileUtils.copy(isStream, os)
                        }
                        isStream.close()
                        os?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * 获取文件mimeType
         *
         * @param file 文件路径
         * @return MIME_TYPE
         */
        private fun getMimeType(file: File?): String? {
            val extension = getFileExtension(file) ?: return "file/*"
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            return mimeType?.takeIf { it.isNotBlank() } ?: "file/*"
        }

        private fun getFileExtension(file: File?): String? {
            return if (file != null && file.exists() && !file.isDirectory) {
                val fileName =
                    file.name.takeIf { it != "" } ?: return null
                // Takes everything after the first dot, in lower case: IMG_1.JPG gives jpg, while
                // a.tar.gz gives tar.gz.
                if (fileName.startsWith(".")) null
                else fileName.indexOf(".").takeIf { it != -1 }
                    ?.let { fileName.substring(it + 1).lowercase(Locale.US) }
            } else null
        }

        /**
         * 将View绘制为Bitmap
         * @param v
         * @return Bitmap
         */
        fun captureView(v: View): Bitmap? {
            // The bitmap takes the view's current size, so the view must already be laid out;
            // Bitmap.createBitmap throws when the width or height is zero.
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
