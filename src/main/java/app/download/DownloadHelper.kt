/*
 * Downloads remote files and starts APK installs. downloadUrl wraps one URL in a list and passes
 * it to downloadFiles. downloadFiles shows a loading dialog and starts one Glide download per URL,
 * each with its own ImageDownloadListener; all listeners in a batch share the same counters and
 * path list. The listeners call notifyIfAllDone, which runs the caller's callback and closes the
 * dialog once every URL has finished. downloadApk instead hands an APK URL to the system
 * DownloadManager, and installApk or installApkFromUri open the package installer for a saved file
 * or a content URI.
 */
package app.download

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.fx.alife.ALifeApplication

import app.share.ui.LoadingDialogManager
import app.util2.DownloadDirProvider
import app.util2.ToastUtils
import app.paging.LogUtils

import java.io.File
import java.util.ArrayList

import kotlin.jvm.internal.Ref

object DownloadHelper {
    /**
     * Recognised image suffixes; the first entry is also the fallback that getFileSuffix returns
     * for any suffix it does not recognise.
     */
    @JvmField
    val IMAGE_SUFFIXES = arrayOf(".png", ".jpg", ".jpeg")
    const val MP4_SUFFIX = ".mp4"

    //判断是否为视频
    private fun isVideoUrl(fileUrl: String): Boolean {
        val suffix = getFileSuffix(fileUrl)
        return suffix == MP4_SUFFIX
    }

    /**
     * A null or empty URL only shows a toast, and the callback is never called. Otherwise the
     * one-element batch goes through downloadFiles, so the callback gets either the one saved path
     * or a failCount of 1.
     */
    fun downloadUrl(activity: Activity, fileUrl: String?, isSaveToGallery: Boolean, function: ((isSucceed: Boolean, downSuccessAbsolutePath: ArrayList<String>, failCount: Int) -> Unit)) {
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.showShortText("下载地址不能为空")
            return
        }

        val fileUrls = ArrayList<String>()
        fileUrl?.apply {
            fileUrls.add(this)
        }

        downloadFiles(activity, fileUrls, isSaveToGallery, function)
    }

    @SuppressLint("CheckResult")
    fun downloadFiles(activity: Activity, fileUrls: ArrayList<String>, isSaveToGallery: Boolean, function: ((isSucceed: Boolean, downSuccessAbsolutePath: ArrayList<String>, failCount: Int) -> Unit)) {
        // counters shared by all listeners of this batch
        val finishCount = Ref.IntRef()
        val failCount = Ref.IntRef()
        val succeedCount = Ref.IntRef()
        // Only successful listeners add to this list, in the order they complete rather than the
        // order of fileUrls.
        val downSuccessAbsolutePath = ArrayList<String>()

        // The caller must pass a FragmentActivity; any other Activity makes this cast throw before
        // the dialog is shown.
        val fragmentActivity = activity as FragmentActivity
        LoadingDialogManager.showLoading(fragmentActivity, "正在下载...")
        // Each request only fetches the file into Glide's cache, and preload starts it without a
        // view, so the listener is the only thing that reports the outcome.
        for (fileUrl in fileUrls) {
            Glide.with(fragmentActivity)
                .downloadOnly()
                .load(fileUrl)
                .listener(ImageDownloadListener(finishCount, failCount, fileUrl, fileUrls, downSuccessAbsolutePath, function, succeedCount, isSaveToGallery))
                .preload()
        }
    }

    fun downloadApk(url: String) {
        // Only URLs that begin with http, which includes https, are queued; any other URL returns
        // silently.
        if (!url.startsWith("http")) {
            return
        }
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle("更新")
        request.setDescription("云帆正在下载")
        request.setAllowedOverRoaming(false)
        // A nanosecond timestamp makes it unlikely that the name matches an earlier download in
        // the same directory.
        val fileName = System.nanoTime().toString() + ".apk"
        val downloadDir: String = DownloadDirProvider.instance.getDownloadDir()
        // The file is saved in the app's external files directory, under the subdirectory that
        // DownloadDirProvider returns.
        request.setDestinationInExternalFilesDir(ALifeApplication.instance, downloadDir, fileName)
        val downloadManager = ALifeApplication.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * 如果doneCount == totalCount就通知
     */
    fun notifyIfAllDone(totalCount: Int, doneCount: Int, downSuccessAbsolutePath: ArrayList<String>, failCount: Int, function: (isSucceed: Boolean, downSuccessAbsolutePath: ArrayList<String>, failCount: Int) -> Unit): Boolean {
        // Listeners call this after every completion, but it only fires when doneCount reaches
        // totalCount. For example, with 3 URLs, the third listener to finish triggers it,
        // whichever ones failed.
        if (totalCount == doneCount) {
            LogUtils.logError("全部下载成功")
            val downSuccessAbsolutePathSize = downSuccessAbsolutePath.size;
            // Success means at least one file was saved. With 3 URLs and 2 failures, the callback
            // gets true, one path and a failCount of 2.
            function.invoke(downSuccessAbsolutePathSize > 0, downSuccessAbsolutePath, failCount)
            LoadingDialogManager.dismissLoading()
            return true
        }
        return false
    }

    /**
     * Takes the text from the last dot to the end and keeps it only if it is exactly .mp4 or one
     * of IMAGE_SUFFIXES. Anything else yields .png, including a URL with no dot, where substring
     * throws and the exception is caught. Matching is case-sensitive and exact, so "a.JPG" and
     * "v.mp4?x=1" both become .png.
     */
    fun getFileSuffix(fileUrl: String): String? {
        var suffix: String? = null
        try {
            suffix = fileUrl.substring(fileUrl.lastIndexOf("."), fileUrl.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (suffix.equals(MP4_SUFFIX)) {
            return suffix
        }
        for (fileSuffix in IMAGE_SUFFIXES) {
            if (suffix == fileSuffix) {
                return suffix
            }
        }
        return IMAGE_SUFFIXES[0]
    }

    /**
     * true 开启安装界面成功
     */
    fun installApk(intentString: String?, context: Context): Boolean {
        // The method returns true only when startActivity returns without throwing; a null path or
        // any exception leaves it false.
        var isSucceed = false
        try {
            if (null != intentString) {
                val install = Intent(Intent.ACTION_VIEW)
                val downloadedFile = File(intentString)
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // From Android N, a file URI cannot be handed to another app. The file is
                // therefore exposed through the FileProvider authority, with temporary read access
                // granted to the installer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val apkUri = FileProvider.getUriForFile(context, "com.fx.alife.provider", downloadedFile)
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    install.setDataAndType(apkUri, "application/vnd.android.package-archive")
                } else {
                    install.setDataAndType(Uri.fromFile(downloadedFile), "application/vnd.android.package-archive")
                }
                context.startActivity(install)
                isSucceed = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSucceed
    }

    /**
     * true 开启安装界面成功
     */
    fun installApkFromUri(contentUri: Uri?, context: Context): Boolean {
        var isSucceed = false
        try {
            if (null != contentUri) {
                val installIntent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK lets a context that is not an Activity start the installer.
                installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The URI is used unchanged on both branches; only N and above add the temporary
                // read grant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                } else {
                    installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                }
                context.startActivity(installIntent)
                isSucceed = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSucceed
    }
}
