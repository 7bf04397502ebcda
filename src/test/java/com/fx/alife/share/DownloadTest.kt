/*
 * Robolectric tests that start downloads through the app's own helpers against TestShop's local
 * server, then check what lands on disk, what the callbacks report and which intents or download
 * requests come out. Each download runs asynchronously. The test stores the callback's outcome in
 * a local variable and blocks in TestShop.waitUntil until that variable is set, so no assertion
 * runs before the callback. deadUrl supplies the failing case. FindScreen supplies the activity
 * and the share-panel steps, and gallery saves are checked by listing the camera folder. tearDown
 * runs TestShop.settle() after every test.
 */
package com.fx.alife.share

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.download.DownloadHelper
import app.share.ui.LoadingDialogManager
import com.fx.alife.R
import com.fx.alife.TestShop
import com.fx.alife.find.FindScreen
import com.fx.module_download_files.DownloadFileBean
import com.fx.module_download_files.DownloadFilesManager
import h.z.a.a.b
import h.z.a.a.e.c
import n.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.junit.After

/** Downloads: a video saved to the gallery from the material centre, failures, an APK to the installer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadTest {
    @After
    fun tearDown() = TestShop.settle()

    /**
     * This is a getter, so each read builds the path from the running test's external storage
     * directory instead of fixing it once when the instance is made.
     */
    private val camera get() = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")

    /** A port nothing listens on: every request to it fails. */
    private val deadUrl = "http://127.0.0.1:1/static/none.png"

    @Test
    fun sharingAVideoPostDownloadsTheVideoIntoTheGallery() {
        val screen = FindScreen()
        screen.grantStorage()
        screen.openSharePanel("804")
        screen.pickChannel("朋友圈")
        // The post has pictures and a video: the user picks the video.
        screen.dialogWith(R.id.tvSelectVideo).view!!.findViewById<TextView>(R.id.tvSelectVideo).performClick()

        // The dialog holding tvContent is the one shown after the save. Its title must report that
        // the video reached the gallery.
        val done = screen.dialogWith(R.id.tvContent)
        assertEquals("视频已保存到相册", done.view!!.findViewById<TextView>(R.id.tvTitle).text.toString())
        // single() fails on zero or on several .mp4 files, so exactly one video must have been
        // written to DCIM/Camera.
        val video = camera.listFiles()!!.single { it.name.endsWith(".mp4") }
        // Comparing the full text, trailing newline included, checks that the saved file holds the
        // served body exactly, not just that some file exists.
        assertEquals("Stand-in file moment_804.mp4 served by the local shop server.\n", video.readText())
        // LoadingDialogManager must hold no dialog once the save has finished.
        assertNull(LoadingDialogManager.dialog)
    }

    @Test
    fun aFailedDownloadIsCountedAndStillEndsTheBatch() {
        val screen = FindScreen()
        val good = TestShop.server.baseUrl() + "static/moment_802.png"
        var result: Triple<Boolean, List<String>, Int>? = null
        // One reachable URL and one failing URL. The callback copies paths into a new ArrayList,
        // so the recorded result is a snapshot taken when the callback ran.
        DownloadHelper.downloadFiles(screen.activity, arrayListOf(good, deadUrl), false) { ok, paths, failed ->
            result = Triple(ok, ArrayList(paths), failed)
        }
        TestShop.waitUntil { result != null }
        // One of two arrived: the batch still counts as a success, with the failure reported.
        assertTrue(result!!.first)
        // Worked case: of 2 URLs, 1 succeeds, so ok is true, paths holds 1 entry and failed is 1.
        assertEquals(1, result!!.second.size)
        assertEquals(1, result!!.third)
        // A batch that contained a failure must also leave no loading dialog behind.
        assertNull(LoadingDialogManager.dialog)

        // The reset makes the next wait end only on the second call's callback, not on the first
        // result.
        result = null
        DownloadHelper.downloadUrl(screen.activity, deadUrl, true) { ok, paths, failed ->
            result = Triple(ok, ArrayList(paths), failed)
        }
        TestShop.waitUntil { result != null }
        // A single failing URL gives ok false, no paths and one counted failure.
        assertEquals(Triple(false, emptyList<String>(), 1), result)
        // This passes when DCIM/Camera is missing or empty, so the failed download put no file
        // into the gallery.
        assertFalse(camera.exists() && camera.listFiles()!!.isNotEmpty())
    }

    @Test
    fun theFileManagerMarksFailuresAndNeedsNoStoragePermissionFromAndroid13() {
        val screen = FindScreen()
        val good = TestShop.server.baseUrl() + "static/moment_802.png"
        var list: List<DownloadFileBean>? = null
        // Android 13 never grants the storage permission; only the app's cache is written.
        val video = "http://127.0.0.1:1/static/none.mov"
        // Three URLs go in: a reachable picture, a failing .png and a failing .mov. The callback
        // delivers the beans that the checks below look up by URL.
        DownloadFilesManager(screen.activity).startDownload(listOf(good, deadUrl, video)) { list = it }
        // This is checked before any waiting: starting the download must show no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast())
        TestShop.waitUntil { list != null }
        // Keying by download URL makes the checks independent of the list's order. Three distinct
        // URLs give three keys.
        val byUrl = list!!.associateBy { it.downloadUrl }
        assertTrue(byUrl[good]!!.isSuccess)
        assertEquals(DownloadFilesManager.IMAGE_TYPE, byUrl[good]!!.fileType)
        // The good picture's cache path must name a file on disk with non-zero length.
        assertTrue(File(byUrl[good]!!.cacheFileUrl!!).length() > 0)
        assertFalse(byUrl[deadUrl]!!.isSuccess)
        // A failed download keeps isSuccess false and leaves cacheFileUrl null.
        assertNull(byUrl[deadUrl]!!.cacheFileUrl)
        // The type is asserted for a download that failed, so it is decided without any downloaded
        // bytes.
        assertEquals(DownloadFilesManager.VIDEO_TYPE, byUrl[video]!!.fileType)
    }

    @Test
    fun anApkIsDownloadedAndHandedToTheInstaller() {
        val screen = FindScreen()
        val context: Context = RuntimeEnvironment.getApplication()
        // The upgrade dialog's download: okhttputils' file callback into the download folder.
        var apk: File? = null
        var error: Exception? = null
        // The APK is written into the app-specific external Downloads folder under the name
        // alife_122.apk.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath
        b.d().h(TestShop.server.baseUrl() + "files/alife_122.apk").d().e(object : c(dir, "alife_122.apk") {
            // Only one override is expected to fire: the d override records the exception and the
            // e override records the returned file.
            override fun d(call: e_2?, e: Exception?, id: Int) { error = e }
            override fun e(file: File?, id: Int) { apk = file }
        })
        // Waiting on either field lets a failed request end the wait too. The next line then
        // reports the recorded error instead of waiting for a file that never comes.
        TestShop.waitUntil { apk != null || error != null }
        assertNull(error)

        // The true result is checked together with the intent read next from the shadow activity's
        // started activities.
        assertTrue(DownloadHelper.installApk(apk!!.absolutePath, screen.activity))
        val install = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is passed as a content URI under the com.fx.alife.provider authority, not as a
        // file path. The read-grant flag checked below is what lets the receiving installer open
        // it.
        assertEquals("content", install.data!!.scheme)
        assertEquals("com.fx.alife.provider", install.data!!.authority)
        // Kotlin's infix and binds tighter than !=, so this checks that the read-permission bit is
        // set in flags.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // No file, no installer.
        assertFalse(DownloadHelper.installApk(null, screen.activity))

        // The system download path: a request for the APK is queued with the download manager.
        DownloadHelper.downloadApk(TestShop.server.baseUrl() + "files/alife_122.apk")
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The shadow download manager records queued requests, and index 0 is the one from the
        // http URL above.
        val request = shadowOf(manager).getRequest(0)
        assertNotNull(request)
        assertEquals(TestShop.server.baseUrl() + "files/alife_122.apk", shadowOf(request).uri.toString())
        // Not an http address: ignored.
        DownloadHelper.downloadApk("ftp://example/alife.apk")
        // The count is still 1 after the ftp call, so only the http request was ever queued.
        assertEquals(1, shadowOf(manager).requestCount)
    }
}
