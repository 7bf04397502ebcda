/*
 * Bitmap helpers that encode bitmaps to JPEG or PNG bytes, draw one bitmap over another, load raw
 * resources, and render views or drawables into PNG files in the application cache directory. Most
 * methods that can fail return null rather than throw. saveViewAsPng depends on captureView, so
 * the view must already have a nonzero size.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.fx.alife.ALifeApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class BitmapUtils  {
    companion object {

        /**
         * bmp转换成byte[]
         */
        @JvmStatic
        fun toJpegBytes(bmp: Bitmap, recycle: Boolean): ByteArray {
            // Encodes at JPEG quality 90. When recycle is true, bmp is freed only after
            // compression and must not be used afterwards.
            val baos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos)
            if (recycle) {
                bmp.recycle()
            }
            val bs = baos.toByteArray()
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bs
        }
        /**
         * 原bitmap作为背景层
         * */
        fun overlayForeground(bitmap: Bitmap?, foreground: Bitmap): Bitmap? {
            if (bitmap == null) {
                return null
            }
            var target: Bitmap? = null
            return try {
                // The target takes the background's size, so any part of foreground past its edges
                // is cut off.
                target = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(target)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                // The foreground sits at a fixed pixel offset from the top-left corner, whatever
                // the sizes.
                canvas.drawBitmap(foreground, 450f, 580f, null)
                canvas.save()
                canvas.restore()
                target
            } catch (e: Exception) {
                // On failure a partly built target is recycled and null is returned.
                if (target != null && !target.isRecycled) {
                    target.recycle()
                }
                null
            }
        }

        /**
         * 压缩图片大小在maxByte以内
         */
        fun compressToSizeLimit(bitmap: Bitmap, maxByte: Int): ByteArray? {
            // A recycled bitmap gives null.
            if (!bitmap.isRecycled) {
                val os = ByteArrayOutputStream()
                // PNG ignores the quality value, so this is the lossless size; if it already fits
                // maxByte, these PNG bytes are returned.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                var currentQuality = 100
                // Otherwise it re-encodes as JPEG at quality 100, 90 and so on down to 20,
                // stopping at the first that fits. Once quality reaches 10 the loop ends, so the
                // result can still exceed maxByte.
                while (os.toByteArray().size > maxByte && currentQuality != 10) {
                    os.reset()
                    // 质量压缩比率
                    val compressQuality = 10
                    bitmap.compress(Bitmap.CompressFormat.JPEG, currentQuality, os)
                    currentQuality -= compressQuality
                }
                return os.toByteArray()
            }
            return null
        }

        /**
         * 从Raw中加载bitmap
         */
        fun decodeRawResource(context: Context, res: Int): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val `in` = context.resources.openRawResource(res)
                // Any failure, such as an unknown id, is swallowed and gives null.
                bitmap = BitmapDrawable(`in`).bitmap
            } catch (e: Exception) {
            }
            return bitmap
        }

        /**
         * 保存view为png格式图片
         */
        fun saveViewAsPng(view: View): String? {
            // This runs outside the try, so a view with zero width or height makes createBitmap
            // throw to the caller.
            val bitmap = captureView(view)
            var path: String? = null
            try {
                // The file name is the current time in milliseconds, so two saves in the same
                // millisecond write the same file.
                path = ALifeApplication.instance.cacheDir.absolutePath+"/"+System.currentTimeMillis()+".png"
                val fos = FileOutputStream(File(path))
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // A write failure returns null instead of a path.
                path = null
            }
            return path
        }
        /**
         * 保存drawable为png格式图片
         */
        fun saveDrawableAsPng(drawable: Drawable): String? {
            // Only BitmapDrawable is handled; other drawables, and ones without a bitmap, give
            // null.
            val bitmap = drawable as? BitmapDrawable
            if (bitmap?.bitmap == null) {
                return null
            }
            var path: String? = null
            try {
                path = ALifeApplication.instance.cacheDir.absolutePath+"/"+System.currentTimeMillis()+".png"
                val fos = FileOutputStream(File(path))
                bitmap?.bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
                path = null
            }
            return path
        }

        /**
         * 截图
         */
        fun captureView(view: View): Bitmap {
            val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(b)
            // A white fill comes first, so transparent areas of the view come out white rather
            // than clear.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return b
        }
    }
}
