/*
 * Copies image files into the external camera folder and registers them with the media scanner,
 * along with helpers for cache paths and deletion. saveImage and saveImages name each copy after
 * System.nanoTime with a .png suffix and scan it; scanMedia and getCacheDir depend on
 * ShareConfig.application being set. Errors are printed or turned into false rather than thrown.
 */
package app.share.util

import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import app.share.ShareConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils2 {
    /** The object itself, under the name callers use. */
    @JvmField
    val instance: FileUtils2 = this

    /**
     * Deletes children depth first and stops at the first one that cannot be removed, leaving the
     * rest in place; a plain file is deleted directly.
     */
    private fun deleteRecursively(file: File?): Boolean {
        if (file != null && file.isDirectory) {
            for (child in file.list()) {
                if (!deleteRecursively(File(file, child))) {
                    return false
                }
            }
        }
        return file!!.delete()
    }

    /**
     * Streams the file across in 1 KB chunks and runs the media scan before the streams are
     * closed; open and read errors are only printed.
     */
    fun copyFile(sourcePath: String?, destinationPath: String?, scanAfterCopy: Boolean) {
        val sourceFile: FileInputStream?
        val destinationFile: FileOutputStream?
        try {
            sourceFile = FileInputStream(sourcePath)
            destinationFile = FileOutputStream(destinationPath)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns the count of bytes filled, or -1 at end of file; only that many bytes
            // are written, so a short last chunk is copied exactly.
            while ((sourceFile.read(buffer).also { length = it }) != -1) {
                destinationFile.write(buffer, 0, length)
            }
            if (scanAfterCopy) {
                scanMedia(destinationPath)
            }
            sourceFile.close()
            destinationFile.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same walk as deleteRecursively, made public: true only if the directory with all its
     * contents, or the single file, was removed.
     */
    fun deleteFile(file: File?): Boolean {
        if (file != null && file.isDirectory) {
            for (child in file.list()) {
                if (!deleteRecursively(File(file, child))) {
                    return false
                }
            }
        }
        return file!!.delete()
    }

    fun getCacheDir(): String {
        // Builds the external Android/data/<package>/cache/ path and creates it if missing; the
        // result ends with a slash so callers can append a file name.
        val cachePath = (Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Android/data/" + ShareConfig.application?.getPackageName() + "/cache/")
        val cacheDir = File(cachePath)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cachePath
    }

    fun getCameraDir(): String {
        val cameraPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/"
        val cameraDir = File(cameraPath)
        if (!cameraDir.exists()) {
            cameraDir.mkdirs()
        }
        return cameraPath
    }

    fun saveImages(imageList: ArrayList<String>) {
        for (image in imageList) {
            // nanoTime gives each copy in the loop its own name; the extension is .png whatever
            // the source format.
            copyFile(image, getCameraDir() + System.nanoTime() + ".png", true)
        }
    }

    fun saveImage(filePath: String): Boolean {
        val imagePath = getCameraDir() + System.nanoTime() + ".png"
        try {
            val sourceFile: FileInputStream?
            val destinationFile: FileOutputStream?
            sourceFile = FileInputStream(filePath)
            destinationFile = FileOutputStream(imagePath)
            val buffer = ByteArray(1024)
            var length: Int
            while ((sourceFile.read(buffer).also { length = it }) != -1) {
                destinationFile.write(buffer, 0, length)
            }
            scanMedia(imagePath)
            sourceFile.close()
            destinationFile.close()
            // Unlike copyFile, any failure here is reported as false.
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun scanMedia(filePath: String?) {
        // Null or empty paths, and paths that are not existing regular files, are ignored.
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        val file = File(filePath)
        if (file.exists() && file.isFile) {
            MediaScannerConnection.scanFile(
                ShareConfig.application, arrayOf<String>(file.getAbsolutePath()),
                null, null
            )
        }
    }
}
