/*
 * A lazily made single instance hands out the name of the standard downloads directory.
 */
package app.util2

import android.os.Environment

/**
 * The folder, under the app's external files, that downloaded APKs go to.
 */
class DownloadDirProvider {

    /**
     * Returns Environment's directory-type name, not an absolute path.
     */
    fun getDownloadDir(): String = Environment.DIRECTORY_DOWNLOADS

    companion object {
        val instance: DownloadDirProvider by lazy { DownloadDirProvider() }
    }
}
